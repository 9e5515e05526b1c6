/*
 * Shows an account's grab records in a pull-to-refresh list, with the account id from the int
 * "account" extra formatted for the header. The presenter is attached at the start of
 * initStatusBar and loads records on each refresh. It returns them through showRecords and the
 * spinner state through showRefreshing, and is detached in onDestroy.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.MVP.Mine.contract.GameRecordContract;
import com.mibelix.clipdoll.adapter.GameRecordAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.model.entity.GameRecordEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 游戏记录
 */
public class GameRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        GameRecordContract.View2 {
    @BindView(R.id.game_record_swipe)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.game_record_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.Tv_accout)
    TextView mTvAccout;
    private GameRecordAdapter adapter;

    @Inject
    GameRecordContract.Presenter presenter;

    public GameRecordActivity() {
        super(R.layout.activity_game_record);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        presenter.takeView(this);
        showTip("抓取记录", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSlideOut();
            }
        });

        // The id is not kept in a field; a missing extra gives 0, which is still formatted and
        // shown.
        mTvAccout.setText(ClipDollApplication.instance.formatAccount(getIntent().getIntExtra("account", 0)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<GameRecordEntity> list = new ArrayList<>();
        adapter = new GameRecordAdapter(list);
        mRecyclerView.setAdapter(adapter);
        // Uses the game-record empty layout, shown while the adapter has no items, including
        // before the first load returns.
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view_game_record, null);
        adapter.setEmptyView(view);
        mRefreshLayout.setOnRefreshListener(this);
        // The first load is started here; later loads come only from swipe gestures.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.loadRecords();
    }

    @Override
    public void showRecords(List<GameRecordEntity> list) {
        // Replaces the list wholesale on each result.
        adapter.setNewData(list);
    }

    @Override
    public void showRefreshing(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }
}
