/*
 * Shows the bill list for the account passed in the launching intent, with pull-to-refresh. The
 * injected presenter is attached in initStatusBar and asked for bills on every refresh. It pushes
 * results back through showBills and showRefreshing, and is detached in onDestroy, so presenter
 * callbacks are expected only between those two points.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.MVP.Mine.contract.BillContract;
import com.mibelix.clipdoll.adapter.BillAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.model.entity.BillEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BillContract.View2 {
    @BindView(R.id.game_record_swipe)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.game_record_rv)
    RecyclerView mGameRecordRv;
    @BindView(R.id.Tv_accout)
    TextView mTvAccout;
    private BillAdapter adapter;
    /**
     * Account text from the "account" string extra, shown as is; it is null when the extra is
     * absent.
     */
    String account;

    @Inject
    BillContract.Presenter presenter;

    public BillActivity() {
        super(R.layout.activity_game_record);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Attaches this view before any load is requested, because onRefresh at the end of this
        // method calls the presenter at once.
        presenter.takeView(this);
        showTip("账单", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSlideOut();
            }
        });

        account = getIntent().getStringExtra("account");

        mTvAccout.setText(account);
        mGameRecordRv.setLayoutManager(new LinearLayoutManager(context));
        List<BillEntity> list = new ArrayList<>();
        // Starts with an empty list so the empty view is shown until the first result arrives.
        adapter = new BillAdapter(list);
        mGameRecordRv.setAdapter(adapter);
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view_bill, null);
        adapter.setEmptyView(view);
        mRefreshLayout.setOnRefreshListener(this);
        // Triggers the first load directly, since the swipe listener fires only on user pulls.
        onRefresh();
    }

    @Override
    public void showBills(List<BillEntity> list) {
        // Replaces the whole list instead of appending, so each refresh shows just the latest
        // result.
        adapter.setNewData(list);
    }

    @Override
    public void showRefreshing(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void onRefresh() {
        presenter.loadBills();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }


}
