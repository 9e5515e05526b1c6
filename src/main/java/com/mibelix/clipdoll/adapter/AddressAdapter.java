/*
 * Binds delivery addresses into list rows and lets each row be edited, deleted or made the
 * default. The default row is tracked only by selectedPosition, and every bind reads it to check
 * that row's box, colour its label and copy the flag into the entity. Changing the default posts
 * every id to the server, with the chosen id first. Deleting calls the server, then shifts
 * selectedPosition, and sends a new default order when the deleted row was the default. Both
 * requests share one progress dialog and hand their Disposable to the hosting BaseActivity, so the
 * adapter's context must be a BaseActivity.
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
import com.mibelix.clipdoll.util.LogUtil;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Title:配送地址列表
 */

public class AddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    private AlertDialog alertDialog;
    /**
     * Layout position of the row drawn as default. It starts at 0, so the first row shows as
     * default until a caller sets another. It is a row index, not an address id, so it has to move
     * whenever rows above it are removed.
     */
    private int selectedPosition = 0;

    public AddressAdapter(@Nullable List<AddressEntity> data) {
        super(R.layout.item_delivery_address, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressEntity item) {
        //将操作封装
        fillAddress(holder, item);
    }

    /**
     * The click listeners call holder.getLayoutPosition() when clicked rather than keeping the
     * bind-time value. They therefore act on the row's current place after earlier removals have
     * shifted it.
     */
    protected void fillAddress(final BaseViewHolder holder, final AddressEntity address) {

        LogUtil.debug("selectedPosition:" + selectedPosition + "position:" + holder.getLayoutPosition());
        final TextView chk_text = holder.getView(R.id.delivery_address_chk_text);
        final CheckBox chk = holder.getView(R.id.delivery_address_chk);
        LinearLayout ll_default = holder.getView(R.id.delivery_address_default_ll);
        // The address line joins province, city, county and detail with no separator. A null
        // anywhere in the county, city or province chain throws here.
        holder.setText(R.id.delivery_address_receiver, address.getName())
                .setText(R.id.delivery_address_phone, address.getPhone())
                .setText(R.id.delivery_address_address, address.getCounty().getCity().getProvince().getName() + address.getCounty().getCity().getName()
                        + address.getCounty().getName() + address.getDetailAddress())
                //地址编辑
                .setOnClickListener(R.id.delivery_address_edit_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The editor screen gets the very entity this row shows, marked as an edit
                        // rather than a first add.
                        AddressEditorEntity addressEditorEntity = new AddressEditorEntity();
                        addressEditorEntity.setFirstAdd(false);
                        addressEditorEntity.setEditType("edit");
                        addressEditorEntity.setAddressEntity(address);
                        ((BaseActivity) mContext).navigateTo(PersonalAddressActivity.class, addressEditorEntity);
                    }
                })
                //地址删除
                .setOnClickListener(R.id.delivery_address_delete_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InquiryDialog dialog = new InquiryDialog(mContext, R.style.dialog, "确认删除该地址么？", new InquiryDialog.InquiryDialogListener() {
                            @Override
                            public void onChoice(Dialog dialog, boolean confirmed) {
                                if (confirmed) {
                                    // The position is read again when the user confirms, because
                                    // rows may have moved while the dialog was open.
                                    deleteAddress2(holder.getLayoutPosition());

                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("");
                        dialog.show();
                    }
                })
                //更改默认地址
                .setOnClickListener(R.id.delivery_address_default_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击非当前被选中地址时
                        if (holder.getLayoutPosition() != selectedPosition) {
                            // selectedPosition changes before the server replies; the rows redraw
                            // when the request succeeds, and it is restored if the request fails.
                            //默认地址设置
                            setDefaultAddress(holder.getLayoutPosition());
                            setSelectedPosition(holder.getLayoutPosition());
                        }
                    }
                });

        //判断是否为默认地址(resume)
        if (selectedPosition == holder.getLayoutPosition()) {
            chk.setChecked(true);
            chk_text.setText("默认地址");
            chk_text.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            // The entity's default flag is overwritten on every bind, so it follows
            // selectedPosition rather than whatever the server sent.
            address.setDefaultAddress(true);
        } else {
            chk.setChecked(false);
            chk_text.setText("设为默认");
            chk_text.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            address.setDefaultAddress(false);
        }
    }

    /**
     * 设置默认地址
     */
    private void setDefaultAddress(int position) {
        // Kept so that a failed request can put the previous default back.
        final int previousPosition = selectedPosition;
        showLoading();
        //请求参数：所选地址排在首位
        List<Integer> list = new ArrayList<>();
        // Example: ids [5, 8, 9] with position 2 give [9, 5, 8]. When the loop reaches the chosen
        // id, the contains check skips it, and it skips any repeated id the same way.
        list.add(mData.get(position).getId());
        for (AddressEntity address : mData) {
            if (!list.contains(address.getId())) {
                list.add(address.getId());
            }
        }
        AddressSortEntity addressSortEntity = new AddressSortEntity();
        addressSortEntity.setIds(list);
        Gson gson = new Gson();
        String json = gson.toJson(addressSortEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        // The request runs on the io scheduler and reports on the main thread, so the callbacks
        // below can touch the adapter and the dialogs.
        ClipDollApplication.getClipDollService().setDefault(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        handleSuccess(data);
                    }

                    public void handleSuccess(BaseModel data) {
                        hideLoading();
                        ToastUtil.showToast("设置默认地址成功");
                        // Redraws every row so the check boxes follow the selectedPosition the
                        // caller has already set.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        ((BaseActivity) mContext).addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                        // Rolls back only while selectedPosition still points at the row this
                        // request tried to set. A newer choice made in the meantime is left alone.
                        if (selectedPosition == position) {
                            setSelectedPosition(previousPosition);
                            notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * 删除地址
     */
    private void deleteAddress2(final int position) {
        showLoading();
        ClipDollApplication.getClipDollService().deleteAddress(mData.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        handleSuccess(data);
                    }

                    public void handleSuccess(BaseModel data) {
                        hideLoading();
                        LogUtil.debug("selectedPosition:" + selectedPosition + "position:" + position);

                        // remove shifts the rows after it up one place. After this call, position
                        // holds the next row and mData.size() is already one smaller.
                        remove(position);
                        // Case: the deleted row was the default and another row now sits in its
                        // place, so that row becomes the default. Example: deleting default row 0
                        // of three leaves size 2, and the former row 1, now at 0, is sent as the
                        // new default.
                        if ((position == selectedPosition) && (mData.size() >= 1) && (position < mData
                                .size())) {
                            setDefaultAddress(position);
                            setSelectedPosition(position);
                            LogUtil.debug("selectedPosition:" + selectedPosition + "position:" + position);

                        } else if ((position == selectedPosition) && (mData.size() >= 1) && (position == mData
                                .size())) {
                            setDefaultAddress(position - 1);
                            setSelectedPosition(position - 1);
                            LogUtil.debug("selectedPosition:" + selectedPosition + "position:" + position);

                        }
                        // After removing a row above the default, selectedPosition moves up one
                        // row with it; this branch sends no request of its own.
                        if (position < selectedPosition) {
                            setSelectedPosition(selectedPosition - 1);
                            LogUtil.debug("selectedPosition:" + selectedPosition + "position:" + position);


                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        ((BaseActivity) mContext).addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure no row is removed, so the list and selectedPosition stay as
                        // they were.
                        hideLoading();
                    }
                });
    }

    /**
    请求网络的对话框
         */
    protected ProgressDialog progressDialog;
    /**
     * Builds a new non-cancelable spinner only when none is showing, so overlapping calls don't
     * stack dialogs. The one field is shared with showLoadingMessage and hideLoading.
     */
    public void showLoading() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(mContext, R.style.ProgressDialogStyle);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在提交...");
            progressDialog.show();
        }
    }

    /**
     * Works like showLoading but takes the message from the caller. If a dialog is already
     * showing, its message is left as it was.
     */
    public void showLoadingMessage(String message) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(mContext, R.style.ProgressDialogStyle);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog is showing, so every callback can call it without checking
     * first.
     */
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }





}
