/*
 * Shows the user's won dolls in three tabs: unsent, in a selectable grid; expired, in a list; and
 * shipped, in a list. MyDollPresenter reloads on every resume and on pull-to-refresh. showMyDolls
 * splits the result into three lists and pushes the one for the current tab to its adapter. A
 * toggle switches the grid into edit mode, where unsent dolls can be checked and the order button
 * passes them to OrderConfirmActivity. Separately, initView fetches the user profile and caches
 * the avatar, coin count and server time.
 */
package com.mibelix.clipdoll.MVP.Home;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Home.contract.MyDollContract;
import com.mibelix.clipdoll.MVP.Home.presenter.MyDollPresenter;
import com.mibelix.clipdoll.MVP.Mine.OrderConfirmActivity;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.adapter.MyDollAdapter2;
import com.mibelix.clipdoll.adapter.OtherDollAdapter;
import com.mibelix.clipdoll.base.BaseDataBindingFragment;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.model.entity.UserEntity;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.util.ArrayList;
import java.util.List;

public class MyDollFragment extends BaseDataBindingFragment implements SwipeRefreshLayout.OnRefreshListener, MyDollContract.View2 {
    @BindView(R.id.my_doll_swipe)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.my_doll_rv)
    RecyclerView mMyDollRv;
    @BindView(R.id.my_doll_order_btn)
    Button mOrderButton;
    @BindView(R.id.tvAddFunction)
    TextView tvAddFunction;
    @BindView(R.id.userLevelTips)
    TextView userLevelTips;
    @BindView(R.id.dollStateTb)
    TabLayout dollStateTb;
    @BindView(R.id.Ll_send)
    LinearLayout LlSend;
    @BindView(R.id.Rb_all)
    RadioButton mRball;
    @BindView(R.id.Tv_all)
    TextView mTvAll;
    /**
     * Serves the unsent tab. Its editMode flag is the single edit-mode switch, and the list
     * adapter's click handler reads it as well.
     */
    private MyDollAdapter2 gridAdapter;
    /**
     * Shared by the expired and shipped tabs, which differ only in the list handed to it.
     */
    private OtherDollAdapter listAdapter;

    /**
     * Comes from the ButterKnife bind in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder3;
    private boolean isEditMode = false;
    /**
     * Remembers whether the last select-all click checked everything; showMyDolls resets it on
     * each load.
     */
    private final SelectAllState selectAllState = new SelectAllState();
    MyDollPresenter presenter;

    /**
     * These three lists are cleared and refilled by classifyDolls and handed to the adapters on
     * tab change or reload.
     */
    private List<MyDollEntity> normalDolls = new ArrayList<>();
    private List<MyDollEntity> shippedDolls = new ArrayList<>();
    private List<MyDollEntity> expiredDolls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_doll;
    }

    @Override
    protected void initView() {
        super.initView();
        loadUserMessage();
    }

    @Override
    protected void setupBinding(ViewDataBinding viewDataBinding) {
        super.setupBinding(viewDataBinding);
        // The presenter is created during binding setup, so onResume's refresh and onDestroy's
        // dropView depend on this having run.
        presenter = new MyDollPresenter(this);
        presenter.setView(this);
        tvAddFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEditMode = !isEditMode;
                setEditMode(isEditMode);
            }
        });
        // A RadioButton cannot be unchecked by tapping it, so the checked state is set explicitly.
        // This lets the button act as a toggle that follows selectAllState.
        mRball.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selectAll = selectAllState.isSelectAll();
                if (selectAll) {
                    if (v == mRball) {
                        mRball.setChecked(false);
                    }
                    gridAdapter.uncheckAll();
                } else {
                    if (v == mRball) {
                        mRball.setChecked(true);
                    }
                    gridAdapter.checkAll();
                }
                selectAllState.setSelectAll((selectAll) ? false : true);
            }
        });
        // Tags "1", "2" and "3" mark unsent, expired and shipped. They sit at positions 0, 1 and
        // 2, which the switch in showMyDolls relies on.
        dollStateTb.addTab(dollStateTb.newTab().setText("未寄出").setTag("1"));
        dollStateTb.addTab(dollStateTb.newTab().setText("已过期").setTag("2"));
        dollStateTb.addTab(dollStateTb.newTab().setText("已发货").setTag("3"));
        dollStateTb.setSelected(true);
        // Switching tabs swaps the layout manager and adapter and always leaves edit mode.
        // Reselecting the current tab does nothing.
        dollStateTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getTag().equals("1")) {
                    mMyDollRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    mMyDollRv.setAdapter(gridAdapter);
                    gridAdapter.setNewData(normalDolls);
                    setEditMode(false);
                    tvAddFunction.setVisibility(View.VISIBLE);
                    mOrderButton.setVisibility(View.VISIBLE);
                    LlSend.setVisibility(View.VISIBLE);

                }
                if (tab.getTag().equals("2")) {
                    mMyDollRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    mMyDollRv.setAdapter(listAdapter);
                    listAdapter.setNewData(expiredDolls);
                    isEditMode = false;
                    setEditMode(false);
                    mOrderButton.setVisibility(View.GONE);
                    tvAddFunction.setVisibility(View.GONE);
                    LlSend.setVisibility(View.GONE);
                }
                if (tab.getTag().equals("3")) {
                    mMyDollRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    mMyDollRv.setAdapter(listAdapter);
                    listAdapter.setNewData(shippedDolls);
                    isEditMode = false;
                    setEditMode(false);
                    mOrderButton.setVisibility(View.GONE);
                    tvAddFunction.setVisibility(View.GONE);
                    LlSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first added tab is selected before the listener exists, so the grid setup for the
        // initial unsent tab is done here by hand.
        mMyDollRv.setLayoutManager(new GridLayoutManager(context, 2));
        // Both adapters start on one shared empty list until the first load replaces their data.
        final ArrayList<MyDollEntity> list = new ArrayList<>();
        gridAdapter = new MyDollAdapter2(list);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (adapter.getItem(position) != null && ((MyDollEntity) adapter.getItem(position)).isIn_invalid()) {
                    //已过期的娃娃不响应点击
                    return;
                }


                // In edit mode a tap toggles the check on dolls not already in an order. Otherwise
                // the doll's detail page opens, keyed by the goods id.
                if (gridAdapter.editMode) {
                    MyDollEntity item = (MyDollEntity) adapter.getItem(position);
                    if (!item.isInOrder()) {
                        item.setChecked(!item.isChecked());
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    String url = "https://api.example/webview/#/" + "skuPage" + "?id=" + ((MyDollEntity) adapter.getItem(position)).getGoods().getId();
                    WebActivity.start2(context, "娃娃详情", url);
                }
            }
        });
        listAdapter = new OtherDollAdapter(list);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (adapter.getItem(position) != null && ((MyDollEntity) adapter.getItem(position)).isIn_invalid()) {
                    //已过期的娃娃不响应点击
                    return;
                }
                // This reads the grid adapter's flag, which setEditMode(false) clears whenever tab
                // 2 or 3 is selected. Outside edit mode the detail page is keyed by the device id,
                // not the goods id.
                if (gridAdapter.editMode) {
                    MyDollEntity item = (MyDollEntity) adapter.getItem(position);
                    if (!item.isInOrder()) {
                        item.setChecked(!item.isChecked());
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    String url = "https://api.example/webview/#/" + "homePage" + "?id=" + ((MyDollEntity) adapter.getItem(position)).getDollDeviceEntity().getId();
                    WebActivity.start2(context, "娃娃详情", url);
                }
            }
        });
        mMyDollRv.setAdapter(gridAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // The tip text comes from preferences; onResume reads it again so later changes appear.
        userLevelTips.setText(SpUtils.getString("USER_TRANSPORT"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so dolls shipped or expired elsewhere show up when the user
        // returns.
        onRefresh();
        userLevelTips.setText(SpUtils.getString("USER_TRANSPORT"));
    }

    @Override
    public void showMyDolls(List<MyDollEntity> myDollEntities) {
        // Three dolls, one ordered, one invalid and one neither, fill each list with one doll.
        // Only the list for the visible tab goes to an adapter; the others wait for a tab change.
        classifyDolls(myDollEntities);
        // New data may hold items that were never checked, so the select-all state and button are
        // reset.
        selectAllState.setSelectAll(false);
        mRball.setChecked(false);
        switch (dollStateTb.getSelectedTabPosition()) {
            case 0:
                gridAdapter.setNewData(normalDolls);
                break;
            case 1:
                listAdapter.setNewData(expiredDolls);
                break;
            case 2:
                listAdapter.setNewData(shippedDolls);
                break;
        }
        // Stops the pull-to-refresh spinner only once the data is in place.
        mRefreshLayout.setRefreshing(false);
    }

    private void classifyDolls(List<MyDollEntity> myDollEntities) {
        normalDolls.clear();
        shippedDolls.clear();
        expiredDolls.clear();
        for (MyDollEntity doll: myDollEntities) {
            // The checks are independent, so a doll that is both ordered and invalid lands in the
            // shipped and the expired lists. Normal holds only dolls that are neither.
            if (doll.isInOrder()) {
                shippedDolls.add(doll);
            }
            if (doll.isIn_invalid()) {
                expiredDolls.add(doll);
            }
            if (!doll.isInOrder() && !doll.isIn_invalid()) {
                normalDolls.add(doll);
            }
        }
    }

    @Override
    public void showEmpty() {
        // Only stops the spinner; the lists keep whatever they showed before.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the ButterKnife fields to the inflated root; the unbinder is kept for
        // onDestroyView.
        unbinder3 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder3.unbind();
    }

    @Override
    public void onRefresh() {
        presenter.loadMyDolls();
    }

    @OnClick(R.id.my_doll_order_btn)
    public void onViewClicked() {
        // Only the grid's checked items are sent, so selections are possible only on the unsent
        // tab.
        List<MyDollEntity> checkedItems = gridAdapter.getCheckedItems();
        if (checkedItems.size() == 0) {
            ToastUtil.show("您还没有选择要寄送的娃娃");
            return;
        }
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        // Needs getCheckedItems to return an ArrayList of Parcelable items, because of the raw
        // cast and the parcelable extra.
        intent.putParcelableArrayListExtra("data", (ArrayList) checkedItems);
        startActivity(intent);
    }

    public void setEditMode(boolean editMode) {
        // The guard covers calls made before the grid adapter exists. The order button is enabled
        // only in edit mode.
        if (gridAdapter != null) {
            gridAdapter.editMode = editMode;
            gridAdapter.notifyDataSetChanged();
            mOrderButton.setEnabled(editMode);
        }
        if (editMode) {
            tvAddFunction.setText("取消");
            mTvAll.setVisibility(View.VISIBLE);
            mRball.setVisibility(View.VISIBLE);
        } else {
            tvAddFunction.setText("选择");
            // INVISIBLE rather than GONE keeps the select-all controls' space, so the layout does
            // not shift when edit mode toggles.
            mTvAll.setVisibility(View.INVISIBLE);
            mRball.setVisibility(View.INVISIBLE);
        }
    }

    public class SelectAllState {
        private boolean checked;

        public boolean isSelectAll() {
            return checked;
        }

        public void setSelectAll(boolean selectAll) {
            checked = selectAll;
        }
    }

    private void loadUserMessage() {
        // The transformer unwraps the result into a LoginEntity. On success saveUserInfo caches
        // it; errors fall through to ErrorObserver's default handling.
        ClipDollApplication.getClipDollService().getUserMessage()
                .compose(new ResultTransformer<LoginEntity>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(LoginEntity o) {
                        saveUserInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    private void saveUserInfo(LoginEntity o) {
        UserEntity user = o.getUser();
        SpUtils.put("heardimg", user.getAvatar_picture().getUrl());
        // The int cast truncates, so a balance of 255 is stored as 25 coins.
        SpUtils.put("USER_COIN", (int) (user.getBalance() / 10));
        // Stores the server's current time on the application for use elsewhere.
        ClipDollApplication.startTime = o.getCur_time();
    }
}
