/*
 * Screen for adding or editing a delivery address, picked by the edit type in the intent's "data"
 * extra. initStatusBar attaches the view, wires back and submit, and reads that extra; initData
 * pre-fills fields for an edit. The region row loads provinces on first tap, and showProvinces
 * builds a picker whose choice sets countyId and the region text. Submit validates and calls
 * saveAddress or updateAddress, answered by showSaveSuccess or showUpdateSuccess.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.mibelix.clipdoll.MVP.Mine.contract.ProvinceAddressContract;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.model.entity.AddressEditorEntity;
import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.clipdoll.util.LogUtil;
import com.mibelix.common.util.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class PersonalAddressActivity extends BaseActivity implements ProvinceAddressContract.View2 {

    @Inject
    ProvinceAddressContract.Presenter presenter;

    @BindView(R.id.personal_address_name)
    EditText mPersonalAddressName;
    @BindView(R.id.personal_address_city_tv)
    TextView mCityTv;
    @BindView(R.id.personal_address_phone)
    EditText mPersonalAddressPhone;
    @BindView(R.id.personal_address_detail)
    EditText mPersonalAddressDetail;
    @BindView(R.id.add_address_default_switch)
    Switch mAddAddressDefaultSwitch;
    @BindView(R.id.add_address_default_ll)
    LinearLayout mAddAddressDefaultLl;

    /**
     * Region id sent with the address. It starts empty and is set from the picked county or from
     * the address being edited; submit validates the region text, not this id.
     */
    private String countyId = "";
    private cn.qqtheme.framework.picker.AddressPicker picker;
    /**
     * Starts empty so the first region tap triggers loadProvinces; showProvinces replaces it with
     * the presenter's list.
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    private AddressEditorEntity addressEditor;

    public PersonalAddressActivity() {
        super(R.layout.activity_personal_address);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Attached before any button can reach the presenter; onDestroy detaches it.
        presenter.takeView(this);
        showTip("编辑地址", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });
        titleBar.setRightButton("提交", R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mPersonalAddressName.getText().toString();
                String phone = mPersonalAddressPhone.getText().toString();
                String cityId = countyId;
                String city = mCityTv.getText().toString();
                String detailAdress = mPersonalAddressDetail.getText().toString();
                // All four text fields must be non-empty; after that the phone is checked by
                // isPhoneNumber, which is inherited since this class does not define it.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) ||
                        TextUtils.isEmpty(city) || TextUtils.isEmpty(detailAdress)) {
                    ToastUtil.show("请补全信息重试");
                } else {
                    if (!isPhoneNumber(phone)) {
                        ToastUtil.show("请输入正确手机号");
                    } else {
                        AddressEntity addressEntity = new AddressEntity();
                        addressEntity.setName(name);
                        addressEntity.setPhone(phone);
                        addressEntity.setCountyId(cityId);
                        addressEntity.setDetailAddress(detailAdress);
                        // An edit type other than "add" or "edit" builds the entity but sends
                        // nothing.
                        if ("add".equals(addressEditor.getEditType())) {
                            presenter.saveAddress(addressEntity);
                        } else if ("edit".equals(addressEditor.getEditType())) {
                            // For an edit, the existing id is copied so the update targets the
                            // record being edited.
                            addressEntity.setId(addressEditor.getAddressEntity().getId());
                            presenter.updateAddress(addressEntity);
                        }
                    }
                }
            }
        });
        // Read last, after the buttons are wired. initData dereferences addressEditor, so it
        // relies on this line having run and on the intent carrying the extra.
        addressEditor = (AddressEditorEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initData() {
        super.initData();
        if ("add".equals(addressEditor.getEditType())) {
            // 新增地址
        } else if ("edit".equals(addressEditor.getEditType())) {
            // 编辑地址
            AddressEntity addressEntity = addressEditor.getAddressEntity();
            mPersonalAddressName.setText(addressEntity.getName());
            mPersonalAddressName.setSelection(addressEntity.getName().length());
            mPersonalAddressPhone.setText(addressEntity.getPhone());
            mPersonalAddressPhone.setSelection(addressEntity.getPhone().length());
            // Region text joins province, city and county names with no separator, in the same
            // form the picker listener writes.
            mCityTv.setText(addressEntity.getCounty().getCity().getProvince().getName() +
                    addressEntity.getCounty().getCity().getName() + addressEntity.getCounty().getName());
            mPersonalAddressDetail.setText(addressEditor.getAddressEntity().getDetailAddress());
            mPersonalAddressDetail.setSelection(addressEntity.getDetailAddress().length());
            // 设置地址编号
            countyId = addressEntity.getCounty().getId() + "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @OnClick(R.id.personal_address_city)
    public void onViewClicked() {
        // The first tap loads the list and showProvinces then shows the picker; later taps reuse
        // the picker already built.
        if (provinces.size() == 0) {
            presenter.loadProvinces();
        } else if (picker != null) {
            picker.show();
        }
    }

    @Override
    public void showSaveSuccess() {
        ToastUtil.show("添加新地址成功");
        // Result code 6 tells the caller a new address was saved; the update path finishes without
        // setting a result.
        setResult(6);
        finishSlideOut();
    }

    @Override
    public void showUpdateSuccess() {
        ToastUtil.show("修改地址成功");
        finishSlideOut();
    }

    @Override
    public void showProvinces(ArrayList<Province> provinces) {
        this.provinces = provinces;
        // An empty list leaves picker null and provinces empty, so the next region tap calls
        // loadProvinces again.
        if (this.provinces.size() > 0) {
            picker = new cn.qqtheme.framework.picker.AddressPicker((Activity) context, this.provinces);
            picker.setLineSpaceMultiplier(3.0f);
            // Weights 0.25, 0.375 and 0.375 sum to 1, giving the province column a quarter of the
            // width and the city and county columns three eighths each.
            picker.setColumnWeight(0.25f, 0.375f, 0.375f);
            picker.setSelectedItem("北京", "北京", "东城");
            picker.setOnAddressPickListener(new cn.qqtheme.framework.picker.AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // Only a pick that includes a county changes countyId and the region text;
                    // otherwise the previous values stay.
                    if (county != null) {
                        LogUtil.e("地址区号:" + county.getAreaId());
                        countyId = String.valueOf(county.getAreaId());
                        mCityTv.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                    }
                }
            });
            picker.show();
        } else {
            ToastUtil.show("获取地址列表失败");
        }
    }
}
