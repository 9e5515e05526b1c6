/*
 * Renders BillEntity rows into the item_user_bill layout. Each row gets a title chosen from its
 * bill type, a time from DateUtils.formatDate on its creation time, and an amount coloured by its
 * sign. convert only casts and delegates, so subclasses can override bindBillItem to change the
 * row without touching the cast.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.util.DateUtils;
import com.mibelix.clipdoll.model.entity.BillEntity;

import java.util.List;

public class BillAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Every element of the data list must be a BillEntity, or this cast throws
        // ClassCastException.
        BillEntity billEntity = (BillEntity) o;

        bindBillItem(baseViewHolder, billEntity);
    }

    public BillAdapter(@Nullable List data) {
        // The list is handed to BaseQuickAdapter with the layout id; this class keeps no copy of
        // it.
        super(R.layout.item_user_bill,data);
    }

    protected void bindBillItem(BaseViewHolder baseViewHolder, BillEntity billEntity) {
        // A String switch throws NullPointerException when getBillType() returns null. Types not
        // listed clear bill_item_title.
        switch (billEntity.getBillType()) {
            case "RECHARGE":
                baseViewHolder.setText(R.id.bill_item_title,"微信充值");
                break;
            case "POSTAGE":
                baseViewHolder.setText(R.id.bill_item_title,"邮费");
                break;
            case "GRAB_DOLL":
                // A doll-grab bill prefers the goods' doll name. When there is no goods it falls
                // back to the device entity's name, which must then be non-null.
                if (billEntity.getmGoods() != null) {
                    baseViewHolder.setText(R.id.bill_item_title, billEntity.getmGoods().getDoll_name());
                } else {
                    baseViewHolder.setText(R.id.bill_item_title, billEntity.getDeviceEntity().getDollName());
                }
                break;
            case "RECHARGE_ALI":
                baseViewHolder.setText(R.id.bill_item_title,"支付宝充值");
                break;
            case "FREE_SIGNUP":
                baseViewHolder.setText(R.id.bill_item_title,"注册送金币");
                break;
            case "TASK_REWARD":
                baseViewHolder.setText(R.id.bill_item_title,"任务奖励");
                break;
            case "MINI_GAME_XNFF":
                baseViewHolder.setText(R.id.bill_item_title,"小鸟游戏奖励");
                break;
            case "INVITATION_REWARD":
                baseViewHolder.setText(R.id.bill_item_title,"邀请奖励");
                break;
            case "WX_WEEK_VIP":
                baseViewHolder.setText(R.id.bill_item_title,"微信购买周卡");
                break;
            case "ALI_WEEK_VIP":
                baseViewHolder.setText(R.id.bill_item_title,"支付宝购买周卡");
                break;
            case "WX_MONTH_VIP":
                baseViewHolder.setText(R.id.bill_item_title,"微信购买月卡");
                break;
            case "ALI_MONTH_VIP":
                baseViewHolder.setText(R.id.bill_item_title,"支付宝购买月卡");
                break;
            case "WEEK_VIP_REWARD":
                baseViewHolder.setText(R.id.bill_item_title,"周卡奖励");
                break;
            case "MONTH_VIP_REWARD":
                baseViewHolder.setText(R.id.bill_item_title,"月卡奖励");
                break;
            case "MINI_GAME_RPS":
                baseViewHolder.setText(R.id.bill_item_title,"猜拳游戏");
                break;
            default:
                // The title is set to an empty string rather than left alone. Otherwise a recycled
                // row would keep the previous bill's title.
                baseViewHolder.setText(R.id.bill_item_title,"");
                break;
        }
        // The time text comes from DateUtils.formatDate, called with the creation time and a null
        // second argument.
        baseViewHolder.setText(R.id.bill_item_time,DateUtils.formatDate(billEntity.getCreateTime(),null));
        TextView billItemValueTv = baseViewHolder.getView(R.id.bill_item_value);
        // The amount string is computed once from getMoney through scaleToIntString and is shared
        // by all three sign branches.
        String value = ClipDollApplication.instance.scaleToIntString(billEntity.getMoney());
        // The sign of the amount picks the colour: negative is green and positive is
        // text_main_color. Zero also uses text_main_color.
        if(billEntity.getMoney()<0){
            billItemValueTv.setText(value);
            billItemValueTv.setTextColor(mContext.getResources().getColor(R.color.green));
        }else if(billEntity.getMoney()==0){
            billItemValueTv.setText(value);
            billItemValueTv.setTextColor(mContext.getResources().getColor(R.color.text_main_color));
        }else{
            // Only the text of a positive POSTAGE amount is checked. If its scaled text is exactly
            // "120", the row shows "-12元"; any other postage amount, such as "80", shows the
            // scaled value as is.
            if("POSTAGE".equals(billEntity.getBillType()) && value.equals("120")){
                billItemValueTv.setText("-12元");
            }else{
                billItemValueTv.setText(value);
            }


            // The colour is set after either text choice, so the special postage text still uses
            // text_main_color.
            billItemValueTv.setTextColor(mContext.getResources().getColor(R.color.text_main_color));
        }
    }
}
