/*
 * Shows a full-screen, dimmed week or month card image. Tapping the confirm image asks the service
 * for the daily VIP money, and a status of 0 or 1 closes this dialog and shows a
 * VipMoneyGetTipsDialogFragment. setCardType must be called before the dialog is shown, because
 * setupViews reads cardType during onCreate. setFragmentManager must be called before a successful
 * reply arrives, because the tips fragment is shown with it. onStop cancels any pending request
 * through the stored Disposable.
 */
package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.fragment.VipMoneyGetTipsDialogFragment;
import com.mibelix.clipdoll.model.entity.Status;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import io.reactivex.disposables.Disposable;

public class VipCardDialog extends Dialog implements View.OnClickListener  {
    /**
     * Compared case-insensitively with "week"; any other non-null value selects the month card.
     */
    private String cardType;
    private Context context;
    FrameLayout cardLayout;
    ImageView sureButton;
    private FragmentManager fragmentManager;
    /**
     * Set from onSubscribe on each query; only the latest subscription is kept, and onStop
     * disposes it.
     */
    private Disposable vipDisposable;


    public interface VipCardDialogListener {
        void onChoice(Dialog dialog, boolean isCoin);
    }

    private VipCardDialogListener listener;

    public VipCardDialog(Context context) {
        super(context);
        this.context = context;
    }

    public VipCardDialog(Context context, int themeResId, String text) {
        super(context, themeResId);
        this.context = context;
    }

    public VipCardDialog(Context context, int themeResId, String contentText, VipCardDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    protected VipCardDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public VipCardDialog setCardType(String text) {
        this.cardType = text;
        return this;
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onStop() {
        // Disposing here stops a reply that arrives after the dialog has stopped from dismissing
        // it again or showing the tips fragment.
        if (vipDisposable != null) {
            vipDisposable.dispose();
        }
        super.onStop();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置window属性
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT in both directions, zero decor padding and a transparent background let the
        // card layout fill the whole screen, while dimAmount 0.7 darkens the activity behind it.
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        View v = window.getDecorView();
        v.setPadding(0, 0, 0, 0);
        params.dimAmount = 0.7f;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(params);

        setContentView(R.layout.vipcat_dialog);
        cardLayout = (FrameLayout) findViewById(R.id.Rl_type);
        sureButton = (ImageView) findViewById(R.id.Iv_sure);
        setupViews();
    }

    private void setupViews() {
        // For example, "WEEK" or "week" picks the week card and "month" falls to the month card; a
        // null cardType throws NullPointerException here.
        if (cardType.equalsIgnoreCase("week")){
            cardLayout.setBackground(context.getResources().getDrawable(R.mipmap.weekcard));
        }else {
            cardLayout.setBackground(context.getResources().getDrawable(R.mipmap.monthcard));

        }
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryVipStatus();

            }
        });
    }

    public void queryVipStatus() {
        // ResultTransformer is applied before subscribing, and onNext casts each emitted value to
        // Status, so any other type emitted here throws ClassCastException.
        ClipDollApplication.getClipDollService()
                .getVipEveryDayMoney()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        vipDisposable = d;

                    }

                    @Override
                    public void onNext(Object o) {
                        handleStatus((Status) o);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleStatus(Status status) {
                        // Only statuses 0 and 1 close the card and show the tips; any other status
                        // leaves the dialog open with no message.
                        if (status.getStatus() == 0 || status.getStatus() == 1) {
                            VipCardDialog.this.dismiss();
                            VipMoneyGetTipsDialogFragment instance =
                                    VipMoneyGetTipsDialogFragment.newInstance(true);
                            // Shown through the manager stored by setFragmentManager, under the
                            // tag "111".
                            instance.show(fragmentManager,"111");

                        }
                    }
                });
    }

    public VipCardDialog setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }
}
