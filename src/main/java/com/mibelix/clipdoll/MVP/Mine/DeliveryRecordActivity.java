/*
 * Shows an account's delivery records in a refreshable list, and tapping a record opens a dialog
 * listing that record's dolls. The account id comes from the int "account" extra and is formatted
 * through the application instance for the header. The presenter is attached at the start of
 * initStatusBar, drives showRecords and showRefreshing, and is detached in onDestroy.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.MVP.Mine.contract.DeliveryRecordContract;
import com.mibelix.clipdoll.adapter.DeliveryRecordAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.fragment.DeliveryDollsDialogFragment;
import com.mibelix.clipdoll.model.entity.DeliveryRecordEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 配送记录
 */
public class DeliveryRecordActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, DeliveryRecordContract.View2 {

    /**
     * Account id from the intent; it is 0 when the "account" extra is missing, and that 0 is still
     * formatted and displayed.
     */
    int accountId;

    @BindView(R.id.game_record_swipe)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.game_record_rv)
    RecyclerView mGameRecordRv;
    @BindView(R.id.Tv_accout)
    TextView mTvAccout;
    private DeliveryRecordAdapter adapter;

    @Inject
    DeliveryRecordContract.Presenter presenter;

    public DeliveryRecordActivity() {
        super(R.layout.activity_game_record);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        presenter.takeView(this);
        showTip("配送记录", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSlideOut();
            }
        });

        accountId = getIntent().getIntExtra("account", 0);

        mTvAccout.setText(ClipDollApplication.instance.formatAccount(accountId));
        mGameRecordRv.setLayoutManager(new LinearLayoutManager(context));
        List<DeliveryRecordEntity> list = new ArrayList<>();
        adapter = new DeliveryRecordAdapter(list);
        // The listener is set before the adapter is attached to the list, so taps are handled from
        // the first render.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeliveryDollsDialogFragment dollsDialogFragment = new DeliveryDollsDialogFragment();
                // Reads the record from the adapter's current data at the tapped position, so it
                // follows the latest list passed to setNewData.
                dollsDialogFragment.setDolls(((DeliveryRecordEntity) adapter.getData().get(position)).getDolls());
                // Shows the dialog with an empty tag.
                dollsDialogFragment.show(getFragmentManager(), "");
            }
        });
        mGameRecordRv.setAdapter(adapter);
        // Reuses the bill empty layout, which is shown while the list holds no records.
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view_bill, null);
        adapter.setEmptyView(view);
        mRefreshLayout.setOnRefreshListener(this);
        // Starts the first load straight away; later loads come from swipe gestures.
        onRefresh();

    }

    @Override
    public void showRecords(List<DeliveryRecordEntity> list) {
        adapter.setNewData(list);
    }

    @Override
    public void showRefreshing(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void onRefresh() {
        presenter.loadRecords();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }
}
