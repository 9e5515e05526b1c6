/*
 * Shows a full-screen dimmed dialog with one player's details: avatar, nickname, id in
 * parentheses, a catch count and a two-column grid of their dolls. The first constructor supplies
 * the DetailsEntity that initView reads during onCreate. The second constructor supplies only a
 * theme and an OnCloseListener, and the dialog's own onClick forwards clicks to that listener. The
 * close image dismisses the dialog, and touching outside it cancels it.
 */
package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.adapter.DetailsAdapter;
import com.mibelix.clipdoll.model.entity.DetailsEntity;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailsDialog extends Dialog implements View.OnClickListener {

    DetailsEntity detailsEntity;
    ImageView mDestroy;
    TextView mId;
    ImageView mHard;
    TextView mNickname;
    TextView mTimes;
    RecyclerView mRv;
    DetailsAdapter mdetailsAdapter;
    public int type;
    private OnCloseListener listener;
    private Context mContext;


    /**
     * Keeps the entity for initView, which dereferences it in onCreate, so it must be non-null
     * before show is called.
     */
    public DetailsDialog(Context context, DetailsEntity detailsEntity) {
        super(context);
        mContext = context;
        this.detailsEntity = detailsEntity;
    }

    public DetailsDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Stretches the window over the whole screen with no decor padding. It dims what lies
        // behind by 0.7 and sets a color-0 background, which is fully transparent, so only the
        // layout's own drawing shows.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The edited attributes are applied by passing them back here, after every field has been
        // set.
        window.setAttributes(lp);
        setContentView(R.layout.game_details);
        // Views can only be found after setContentView has inflated the layout.
        mDestroy = (ImageView) findViewById(R.id.details_destroy);
        mDestroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailsDialog.this.dismiss();
            }
        });
        mId = (TextView) findViewById(R.id.details_id);
        mHard = (ImageView) findViewById(R.id.details_hard);
        mNickname = (TextView) findViewById(R.id.details_nickname);
        mTimes = (TextView) findViewById(R.id.details_times);
        mRv = (RecyclerView) findViewById(R.id.details_rv);

        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // The adapter starts empty; the dolls reach it through setNewData once the RecyclerView
        // has both its layout manager and its adapter.
        List<MyDollEntity> list = new ArrayList<>();
        mdetailsAdapter = new DetailsAdapter(list);
        GlideUtil.load(getContext(), detailsEntity.getAvatar_picture().getUrl(), mHard);
        mNickname.setText(detailsEntity.getNickname());
        // The count is the size of the dolls list. For example, three dolls put the number 3
        // inside the label text.
        mTimes.setText("共抓中" + detailsEntity.getDolls().size() + "次");
        mId.setText("(" + detailsEntity.getId() + ")");
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRv.setAdapter(mdetailsAdapter);
        mdetailsAdapter.setNewData(detailsEntity.getDolls());
    }

    @Override
    public void onClick(View v) {
        // Forwards the clicked view unchanged to the listener from the second constructor.
        listener.onClick(v);
    }

    public interface OnCloseListener {
        void onClick(View v);
    }
}
