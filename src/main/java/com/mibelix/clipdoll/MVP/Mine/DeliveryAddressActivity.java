/*
 * Lists the user's delivery addresses in one of two modes, chosen by the boolean "data" extra. In
 * pick mode a tapped address is returned to the caller as a result. Otherwise a tap, or the add
 * button, opens PersonalAddressActivity with an AddressEditorEntity describing the edit. The
 * presenter is attached in initStatusBar and detached in onDestroy. Loads are triggered from
 * onResume, so the list reloads each time the screen comes back to the front, including after an
 * edit.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.MVP.Mine.contract.AddressContract;
import com.mibelix.clipdoll.adapter.AddressAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.model.entity.AddressEditorEntity;
import com.mibelix.clipdoll.model.entity.AddressEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 修改个人收货地址
 */
public class DeliveryAddressActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
        , AddressContract.View2 {

    @BindView(R.id.deliver_address_rv)
    RecyclerView mDeliverAddressRv;
    @BindView(R.id.delivery_address_swipe)
    SwipeRefreshLayout mDeliveryAddressSwipe;
    private AddressAdapter adapter;
    /**
     * True when launched to pick an address; read once in initStatusBar and checked on every row
     * tap.
     */
    private boolean pickMode;

    @Inject
    AddressContract.Presenter presenter;

    public DeliveryAddressActivity() {
        super(R.layout.activity_delivery_address);
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        presenter.takeView(this);
        showTip("收货地址", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSlideOut();
            }
        });

        mDeliveryAddressSwipe.setOnRefreshListener(this);
        mDeliverAddressRv.setLayoutManager(new LinearLayoutManager(context));
        List<AddressEntity> list = new ArrayList<>();
        adapter = new AddressAdapter(list);
        mDeliverAddressRv.setAdapter(adapter);

        // Defaults to false, so a caller that passes no extra gets the editing behaviour.
        pickMode = getIntent().getBooleanExtra("data", false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (pickMode) {//选择模式,选择地址返回
                    Intent intent = new Intent();
                    // Uses the outer adapter field because the listener's parameter shadows it;
                    // the tapped row goes back under result code 4, which the caller has to match
                    // in its result handler.
                    intent.putExtra("data", (Serializable) DeliveryAddressActivity.this.adapter.getItem(position));
                    setResult(4, intent);
                    finishSlideOut();
                } else {//编辑模式
                    // Edit mode passes the tapped address to the editor with firstAdd false and
                    // type "edit".
                    AddressEntity item = (AddressEntity) adapter.getItem(position);
                    AddressEditorEntity entity = new AddressEditorEntity();
                    entity.setFirstAdd(false);//不是第一次添加
                    entity.setEditType("edit");
                    entity.setAddressEntity(item);
                    navigateTo(PersonalAddressActivity.class, entity);
                }
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @OnClick(R.id.add_new_address)
    public void onViewClicked() {
        // firstAdd is true only when there is no adapter or it holds zero addresses; with two
        // addresses listed, for example, it is false. Both branches use type "add".
        if (adapter == null || adapter.getData().size() == 0) {
            AddressEditorEntity entity = new AddressEditorEntity();
            entity.setFirstAdd(true);//是第一次添加
            entity.setEditType("add");
            navigateTo(PersonalAddressActivity.class, entity);
        } else {
            AddressEditorEntity entity = new AddressEditorEntity();
            entity.setFirstAdd(false);//不是第一次添加
            entity.setEditType("add");
            navigateTo(PersonalAddressActivity.class, entity);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initStatusBar covers both the first display and every
        // return from the editor.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.loadAddresses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void showAddresses(List<AddressEntity> list) {
        // Selection is reset to the first row before the new list replaces the old one.
        adapter.setSelectedPosition(0);
        adapter.setNewData(list);
    }


    @Override
    public void showRefreshing(boolean loading) {
        // Skips the spinner update when the swipe layout field is null.
        if (mDeliveryAddressSwipe != null)
            mDeliveryAddressSwipe.setRefreshing(loading);
    }
}
