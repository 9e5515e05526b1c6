/*
 * Shows a full-screen dimmed card dialog. Its background is the week card when the type equals
 * "week" ignoring case, and the month card otherwise. Tapping the confirm image requests the VIP
 * daily money through the application's service. A reply status of 0 or 1 dismisses the dialog,
 * reports confirm as true to the OnCloseListener, and shows a VipMoneyGetTipsDialogFragment
 * through the FragmentManager set with setFragmentManager. The subscription handle is kept so that
 * onStop can dispose of it.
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
import com.mibelix.common.net.BaseObserver;
import com.mibelix.common.net.transformer.DefaultTransformer;

import io.reactivex.disposables.Disposable;

public class VipDialog extends Dialog implements View.OnClickListener {

    FrameLayout mRlType;
    ImageView mIvSure;
    private OnCloseListener listener;
    private String mType;
    private FragmentManager fragmentManager;
    private Context mContext;
    private Disposable mDisposable;

    public VipDialog(Context context) {
        super(context);
        mContext = context;
    }

    public VipDialog(Context context, int themeResId, String type) {
        super(context, themeResId);
        mContext = context;
        mType = type;

    }

    public VipDialog(Context context, int themeResId, String type, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        mContext = context;
        mType = type;

    }

    protected VipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;

    }

    /**
     * Returns this so the call can chain with setFragmentManager. It must run before show, because
     * onCreate reads mType.
     */
    public VipDialog setType(String type) {
        this.mType = type;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Same full-screen layout as the details dialog: no padding, 0.7 dim behind, and a
        // transparent color-0 background.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);
        setContentView(R.layout.vipcat_dialog);
        mRlType = (FrameLayout) findViewById(R.id.Rl_type);
        mIvSure = (ImageView) findViewById(R.id.Iv_sure);
        initView();
    }

    private void initView() {
        // mType is null unless setType or a typed constructor set it, so this line would throw.
        if (mType.equalsIgnoreCase("week")) {
            mRlType.setBackground(mContext.getResources().getDrawable(R.mipmap.weekcard));
        } else {
            mRlType.setBackground(mContext.getResources().getDrawable(R.mipmap.monthcard));
        }
        mIvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts only on tap, and the dialog stays open until a qualifying
                // reply arrives.
                getVipEveryDayMoney();
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onStop() {
        // Disposing stops a pending request from delivering callbacks after the dialog stops; null
        // means no request was ever made.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onStop();
    }

    public void getVipEveryDayMoney() {
        ClipDollApplication.getService().getVipEveryDayMoney()
                .compose(new DefaultTransformer<Status>())
                .subscribe(new BaseObserver<Status>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the latest handle is stored, so a second tap replaces the earlier
                        // subscription's handle.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Status o) {
                        // Only statuses 0 and 1 are treated as success. Any other status leaves
                        // the dialog open and does nothing more.
                        if (o.getStatus() == 0 || o.getStatus() == 1) {
                            VipDialog.this.dismiss();
                            if (listener != null) {
                                listener.onClick(VipDialog.this, true);
                            }
                            // This needs the manager from setFragmentManager, since no constructor
                            // sets it.
                            VipMoneyGetTipsDialogFragment.newInstance(true).show(fragmentManager, "111");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left entirely to BaseObserver.
                        super.onError(e);
                    }
                });


    }

    /**
     * Returns this so the call can chain with setType before show.
     */
    public VipDialog setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }


    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
