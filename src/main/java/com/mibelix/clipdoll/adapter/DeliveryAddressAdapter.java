/*
 * Shows the user's delivery addresses and lets each row be edited, deleted or made the default.
 * The single piece of shared state is selectedPosition: convert reads it for every row to draw the
 * checkbox and label, and writes the matching default flag back into that row's entity. Setting a
 * default sends the full list of ids to the server with the chosen id first. Deleting calls the
 * server, removes the row, then moves or re-requests the default. Both requests show a blocking
 * ProgressDialog owned by the adapter and hand their Disposable to the host, so mContext must be a
 * BaseActivity.
 */
package com.mibelix.clipdoll.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.PersonalAddressActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.dialog.InquiryDialog;
import com.mibelix.clipdoll.model.entity.AddressEditorEntity;
import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.clipdoll.model.entity.AddressSortEntity;
import com.mibelix.clipdoll.utils.L;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.net.BaseObserver;
import com.mibelix.common.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: Delivery address adapter
 */

public class DeliveryAddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {


    /**
     * Layout position of the row drawn as default. It starts at 0, so the first row shows as
     * default until a caller sets another value. Changing it does not redraw anything by itself; a
     * notify call is needed.
     */
    private int selectedPosition = 0;
    private AlertDialog mDialog;


    public DeliveryAddressAdapter(@Nullable List<AddressEntity> data) {
        super(R.layout.item_delivery_address, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        L.e("selectedPosition:" + selectedPosition + "position:" + helper.getLayoutPosition());
        TextView chkTv = helper.getView(R.id.delivery_address_chk_text);
        CheckBox chk = helper.getView(R.id.delivery_address_chk);
        LinearLayout view = helper.getView(R.id.delivery_address_default_ll);
        // The address line joins province, city, county and detail with no separators between
        // them; a null county, city or province throws here.
        helper.setText(R.id.delivery_address_receiver, item.getName())
                .setText(R.id.delivery_address_phone, item.getPhone())
                .setText(R.id.delivery_address_address, item.getCounty().getCity().getProvince().getName() + item.getCounty().getCity().getName() + item.getCounty().getName() + item.getDetailAddress())
                .setOnClickListener(R.id.delivery_address_edit_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The editor payload carries this row's own AddressEntity; the cast below
                        // needs mContext to be a BaseActivity.
                        AddressEditorEntity editorEntity = new AddressEditorEntity();
                        editorEntity.setFirstAdd(false);
                        editorEntity.setEditType("edit");
                        editorEntity.setAddressEntity(item);
                        ((BaseActivity) mContext).startActivity(PersonalAddressActivity.class, editorEntity);
                    }
                })
                .setOnClickListener(R.id.delivery_address_delete_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion runs only on confirm. The position is read through
                        // getLayoutPosition at confirm time, not captured at bind time, so rows
                        // removed earlier are accounted for.
                        new InquiryDialog(mContext, R.style.dialog, "确认删除该地址么？", new InquiryDialog.InquiryDialogListener() {
                            @Override
                            public void onChoice(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    deleteAddress(helper.getLayoutPosition());
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("").show();


                    }
                }).setOnClickListener(R.id.delivery_address_default_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row that is already default does nothing and sends no request.
                if (helper.getLayoutPosition() != selectedPosition) {
                    // The local mark moves when the request is sent. The redraw that shows it waits
                    // for onNext.
                    setDefaultAddress(helper.getLayoutPosition());
                    setSelectedPosition(helper.getLayoutPosition());
                }

            }
        });
        // Writing the flag into the entity here keeps it in step with selectedPosition only for
        // rows that are bound; rows never bound keep whatever flag they had.
        if (selectedPosition == helper.getLayoutPosition()) {
            chk.setChecked(true);
            chkTv.setText("默认地址");
            chkTv.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            item.setDefaultAddress(true);
        } else {
            chk.setChecked(false);
            chkTv.setText("设为默认");
            chkTv.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            item.setDefaultAddress(false);
        }

    }

    /**
     * Builds the id list with the chosen id first and all other ids after it in their current list
     * order; the contains check drops any repeated id. Example: ids [7, 3, 9] with position 2
     * gives [9, 7, 3]. previous is read before the caller moves selectedPosition, so onError can
     * restore it.
     */
    private void setDefaultAddress(int position) {
        showLoading();
        final int previous = selectedPosition;

        List<Integer> list = new ArrayList<>();

        list.add(mData.get(position).getId());

        for (AddressEntity entity : mData) {
            if (!list.contains(entity.getId())) {
                list.add(entity.getId());
            }
        }

        AddressSortEntity entity = new AddressSortEntity();
        entity.setIds(list);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(entity));
        ClipDollApplication.getService().setDefault(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((BaseActivity) mContext).addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        dismissLoading();
                        ToastUtils.showShort("设置默认地址成功");
                        // A full redraw is used because both the old and the new default rows
                        // change appearance.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                        // Reverts only if no later click has moved the mark again; if another row
                        // was chosen meanwhile, that newer choice stays.
                        if (selectedPosition == position) {
                            setSelectedPosition(previous);
                        }
                    }

                });
    }

    /**
     * The position is fixed when the call is made and is used again in onNext, so it must still
     * point to the same row when the response arrives.
     */
    private void deleteAddress(int position) {

        showLoading();

        ClipDollApplication.getService().deleteAddress(mData.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((BaseActivity) mContext).addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        dismissLoading();
                        L.e("selectedPosition:" + selectedPosition + "position:" + position);
                        // remove shifts every later row up by one index, and the checks below rely
                        // on that.
                        remove(position);
                        // If the deleted row was the default and a row now sits at the same index,
                        // that row becomes default. If the deleted row was last, the new last row
                        // takes it. Example: 3 rows with the default at 2; deleting 2 leaves a
                        // size of 2, which equals position, so row 1 is requested as default. If
                        // the list is now empty, neither branch runs.
                        if (position == selectedPosition && mData.size() >= 1 && position < mData.size()) {//如果删除的是默认地址！
                            setDefaultAddress(position);
                            setSelectedPosition(position);
                            L.e("selectedPosition:" + selectedPosition + "position:" + position);
                        }else if(position == selectedPosition && mData.size() >= 1 && position == mData.size()){
                            setDefaultAddress(position-1);
                            setSelectedPosition(position-1);
                            L.e("selectedPosition:" + selectedPosition + "position:" + position);
                        }
                        // Deleting a row above the default shifts the local mark up by one. No
                        // request is sent for this.
                        if (position < selectedPosition) {
                            setSelectedPosition(selectedPosition - 1);
                            L.e("selectedPosition:" + selectedPosition + "position:" + position);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }


    protected ProgressDialog dialog;

    /**
     * 显示加载动画
     */
    public void showLoading() {

        // A dialog is built only when none is showing, so overlapping requests share one spinner
        // and the first one to finish closes it for all of them.
        if (dialog == null || !dialog.isShowing()) {

            dialog = new ProgressDialog(mContext, R.style.ProgressDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touch-outside and back are both disabled, so only dismissLoading from onNext or
            // onError closes the spinner.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("正在提交...");
            dialog.show();
        }

    }

    /**
     * Same as showLoading() except the message is supplied by the caller.
     */
    public void showLoading(String message) {

        if (dialog == null || !dialog.isShowing()) {

            dialog = new ProgressDialog(mContext, R.style.ProgressDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage(message);
            dialog.show();
        }

    }

    /**
     * 隐藏加载动画
     */
    public void dismissLoading() {
        // Calling this with no dialog, or with one already hidden, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
