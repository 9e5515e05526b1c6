/*
 * Confirms shipment of the dolls passed in the "data" extra: it lists them, shows the first
 * address the presenter returns, and submits the order once postage is known. The pay button runs
 * submitOrder, which asks the presenter for postage; showPostage then submits directly or, for
 * status 2 with too few cached coins, opens MyMoneyActivity with request 7. Address picking and
 * adding run as child screens and report back through onActivityResult with requests 3 and 5.
 * addressId is the state shared by these paths: it is null until an address is shown or picked,
 * and submitOrder goes no further without it.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.MVP.Mine.contract.OrderConfirmContract;
import com.mibelix.clipdoll.adapter.OrderConfirmAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.dialog.PayShipDialog;
import com.mibelix.clipdoll.dialog.WarnDialog;
import com.mibelix.clipdoll.fragment.PayTipFragment;
import com.mibelix.clipdoll.model.entity.AddressEditorEntity;
import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.clipdoll.model.entity.AddressSortEntity;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.model.entity.OrderPostageEntity;
import com.mibelix.clipdoll.model.entity.PaySuccessEventEntity;
import com.mibelix.clipdoll.util.RxBus;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.base.BaseModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderConfirmActivity extends BaseActivity implements OrderConfirmContract.View2 {
    @Inject
    OrderConfirmContract.Presenter presenter;

    @BindView(R.id.order_confirm_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.add_address_rl)
    RelativeLayout mAddAddressRl;

    private List<MyDollEntity> dolls;
    /**
     * An Integer so that null can mean no address chosen yet; set by showAddresses and by the
     * request-3 result.
     */
    private Integer addressId;

    @BindView(R.id.order_confirm_address)
    TextView mOrderConfirmAddress;

    @BindView(R.id.order_confirm_phone)
    TextView mOrderConfirmPhone;

    @BindView(R.id.order_confirm_receiver)
    TextView mOrderConfirmReceiver;

    @BindView(R.id.order_confirm_default_address)
    LinearLayout mOrderConfirmDefaultAddress;
    OrderPostageEntity postageEntity;
    AddressSortEntity addressSortEntity;
    AddressSortEntity postageSortEntity;

    public OrderConfirmActivity() {
        super(R.layout.activity_order_confirm);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // The presenter is attached here, before initData asks it for addresses.
        presenter.takeView(this);
        showTip("确认订单", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // A pay success event whose success value is "2" opens the shipment success screen while this screen lives.
        addDisposable(RxBus.getInstance().toObservable(PaySuccessEventEntity.class).subscribe(
                new Consumer<PaySuccessEventEntity>() {
                    @Override
                    public void accept(PaySuccessEventEntity paySuccessEventEntity) throws Exception {
                        if (paySuccessEventEntity.getSuccess().equals("2")) {
                            Intent intent = new Intent(OrderConfirmActivity.this, ShipmentSuccessActivity.class);
                            startActivity(intent);
                        }
                    }
                }));
    }

    @Override
    protected void initData() {
        super.initData();
        // 获取娃娃数据
        dolls = new ArrayList<>();
        // The same doll list feeds the adapter and the id lists built in submitOrder and
        // showPostage.
        dolls = getIntent().getParcelableArrayListExtra("data");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setNestedScrollingEnabled(false);
        OrderConfirmAdapter adapter = new OrderConfirmAdapter(dolls);
        mRecyclerView.setAdapter(adapter);
        //获取地址列表
        presenter.loadAddresses();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is reloaded on every resume, for example after returning from the recharge
        // screen.
        presenter.loadUserInfo();
    }

    /**
     * Adding an address uses request 5, answered by result 6; picking one uses request 3, answered
     * by result 4 with the chosen address.
     */
    @OnClick({R.id.order_confirm_pay_btn, R.id.add_address_rl, R.id.order_confirm_default_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_confirm_pay_btn:
                //确认支付
                submitOrder();
                break;
            case R.id.add_address_rl:
                //新增地址
                AddressEditorEntity addressEditorEntity = new AddressEditorEntity();
                addressEditorEntity.setFirstAdd(true);
                addressEditorEntity.setEditType("add");
                navigateForResult(PersonalAddressActivity.class, addressEditorEntity, 5);
                break;
            case R.id.order_confirm_default_address:
                navigateForResult(DeliveryAddressActivity.class, true, 3);
                break;
            default:
                break;
        }
    }

    private void submitOrder() {
        // Without an address only a warning dialog is shown and no postage is requested.
        if (addressId == null) {
            new WarnDialog(this).show();
        } else {
            // 先获取邮费
            List<Integer> doolsId = new ArrayList<>();
            for (MyDollEntity doll : dolls) {
                doolsId.add(doll.getId());
            }

            // Kept in the field so showPayShipDialog can pass it on to PayWayActivity.
            addressSortEntity = new AddressSortEntity();
            addressSortEntity.setIds(doolsId);
            presenter.loadPostage(addressSortEntity);

        }
    }

    @Override
    public void showAddresses(List<AddressEntity> addresses) {

        // A null or empty list shows the add-address row and hides the address card; addressId is
        // not changed, so it stays null unless set before.
        if (addresses == null || addresses.size() == 0) {
            mAddAddressRl.setVisibility(View.VISIBLE);
            mOrderConfirmDefaultAddress.setVisibility(View.GONE);
        } else {
            // The first entry is treated as the default address.
            AddressEntity defaultAddress = addresses.get(0);
            addressId = defaultAddress.getId();
            mOrderConfirmReceiver.setText("收件人:" + defaultAddress.getName());
            mOrderConfirmPhone.setText(defaultAddress.getPhone());
            mOrderConfirmAddress.setText("收货地址:" + defaultAddress.getCounty().getCity().getProvince().getName() +
                    defaultAddress.getCounty().getCity().getName() + defaultAddress.getCounty().getName() + defaultAddress.getDetailAddress());
            mOrderConfirmDefaultAddress.setVisibility(View.VISIBLE);
            mAddAddressRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderResult(BaseModel result) {
        // State "0" counts as success; any other state shows the server's message.
        if ("0".equals(result.getState())) {
            Intent i2 = new Intent(OrderConfirmActivity.this, ShipmentSuccessActivity.class);
            startActivity(i2);
        } else {
            ToastUtil.showError(result.getMsg());
        }
    }

    @Override
    public void showPostage(OrderPostageEntity orderPostageEntity) {

        // Status 0 only shows this warning; neither branch below matches it, so nothing is
        // submitted.
        if (orderPostageEntity.getStatus() == 0) {
            ToastUtil.showWarning("不满足配送条件");
        }
        // 准备获取sortid
        List<Integer> doolsId = new ArrayList<>();
        for (MyDollEntity doll : dolls) {
            doolsId.add(doll.getId());
        }
        // This local list shadows the field. showPayShipDialog still uses the field set in
        // submitOrder.
        AddressSortEntity addressSortEntity = new AddressSortEntity();
        addressSortEntity.setIds(doolsId);

        // Status 1 submits at once with the postage as a string and the free-shipping message.
        if (orderPostageEntity.getStatus() == 1) {
            presenter.submitOrder(String.valueOf(orderPostageEntity.getPostage()), addressId,
                    addressSortEntity, "本次包邮，您的娃娃已经在配送的过程中~");
        }
        if (orderPostageEntity.getStatus() == 2) {
            // Postage is divided by 10 before the comparison with the coins cached by
            // MyMoneyActivity. With postage 150 and 12 cached coins, 15 > 12, so the user is
            // warned and sent to recharge; with 20 coins the order is submitted.
            if (orderPostageEntity.getPostage() / 10 > SpUtils.getInt("USER_COIN")) {
                ToastUtil.showWarning("娃娃3个起包邮，不然就要支付" + orderPostageEntity.getPostage() / 10 + "金币邮费哦！");
                Intent intent7 = new Intent(this, MyMoneyActivity.class);
                //使用startActivityForResult。"7"为标识
                startActivityForResult(intent7, 7);
            } else {
                presenter.submitOrder(String.valueOf(orderPostageEntity.getPostage()), addressId,
                        addressSortEntity, "您的娃娃已经在配送的过程中~");
            }
        }
    }

    @Override
    public void showPayShipDialog() {
        // Dialog 支付运费
        new PayShipDialog(context, R.style.dialog, new PayShipDialog.PayShipDialogListener() {
            @Override
            public void onChoice(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    // The price sent to PayWayActivity is this fixed value, not the postage from
                    // showPostage.
                    Long count = 1200l;
                    // 支付或充值
                    Intent intent = new Intent(OrderConfirmActivity.this.context, PayWayActivity.class);
                    intent.putExtra("price", count);
                    intent.putExtra("rechargeState", "");
                    // 传递订单参数去下单
                    intent.putExtra("addressId", OrderConfirmActivity.this.addressId);
                    // Reads the field filled in submitOrder; it is null if submitOrder has not run
                    // yet.
                    intent.putExtra("addressSortEntity", OrderConfirmActivity.this.addressSortEntity);
                    OrderConfirmActivity.this.context.startActivity(intent);
                }
            }
        }).setTitle("").show();
    }

    @Override
    public void showPayTip(boolean show) {
        if (show) {
            // Nothing is shown when show is false.
            new PayTipFragment().show(getFragmentManager(), "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so later results do not reach this destroyed activity.
        presenter.dropView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 3:
                if (resultCode == 4) {
                    // Result 4 carries the chosen AddressEntity as a Serializable under "data"; it
                    // is shown the same way as in showAddresses and also sets addressId.
                    AddressEntity addressEntity = (AddressEntity) data.getSerializableExtra("data");
                    addressId = addressEntity.getId();
                    mOrderConfirmReceiver.setText("收件人:" + addressEntity.getName());
                    mOrderConfirmPhone.setText(addressEntity.getPhone());
                    mOrderConfirmAddress.setText("收货地址:" + addressEntity.getCounty().getCity().getProvince().getName() +
                            addressEntity.getCounty().getCity().getName() + addressEntity.getCounty().getName() + addressEntity.getDetailAddress());
                    mOrderConfirmDefaultAddress.setVisibility(View.VISIBLE);
                    mAddAddressRl.setVisibility(View.GONE);

                }
                break;
            case 5:
                if (resultCode == 6) {
                    // Reloading goes through showAddresses, which again takes the first address in
                    // the list.
                    presenter.loadAddresses();
                }
                break;
            case 7:
                // The new-user gift is asked again after returning from MyMoneyActivity, whatever
                // the result code.
                presenter.loadNewUserGift();
            default:
                break;
        }
    }
}
