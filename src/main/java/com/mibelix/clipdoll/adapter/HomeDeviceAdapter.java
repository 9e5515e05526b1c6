/*
 * Binds the home-screen list, where each SKU row is drawn either as a fold room or as a single
 * doll machine. A fold room has a nonzero room id and shows only its red, centred room name and
 * its room picture, with the bottom bar hidden. Any other row shows the doll name, its formatted
 * price and a machine status label with a matching icon. Each branch resets text size, colour,
 * gravity, margins and bar visibility, so a recycled row doesn't carry over the other layout.
 */
package com.mibelix.clipdoll.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.common.util.ImageLoader2;

import java.util.List;

/**
 * Title:首页娃娃列表
 */

public class HomeDeviceAdapter extends BaseQuickAdapter<SkuEntity, BaseViewHolder> {
    /**
     * Context passed in at construction and used here only for text colours; all other resources
     * come from mContext.
     */
    Context context;


    public HomeDeviceAdapter(@Nullable List<SkuEntity> data, Context activity) {
        super(R.layout.item_home_device, data);
        context = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuEntity item) {
        bindSku(helper, item);
    }


    protected void bindSku(BaseViewHolder holder, SkuEntity entity) {

        LinearLayout ll_botton = holder.getView(R.id.home_botten);
        TextView tv_name = holder.getView(R.id.doll_name);
        //根据是娃娃还是折叠房间来隐藏显示

        if (entity.getFoldRoom() != null && entity.getFoldRoom().getId() != 0) {
            holder
                    .setText(R.id.doll_name, entity.getFoldRoom().getRoom_name());
            //折叠房间特殊处理
            tv_name.setTextSize(14);
            tv_name.setTextColor(context.getResources().getColor(R.color.red));
            // The new params replace whatever the layout file set for the name view. FILL_PARENT
            // is the older name for MATCH_PARENT.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            tv_name.setGravity(Gravity.CENTER);
            // setMargins takes pixels, not dp, so this 30 px bottom margin looks different on
            // screens of different density.
            lp.setMargins(0, 0, 0, 30);
            tv_name.setLayoutParams(lp);
            ll_botton.setVisibility(View.GONE);
            ImageView duo_imgurl = holder.getView(R.id.doll_pic);
            ImageLoader2.load(mContext, entity.getFoldRoom().getPicture().getUrl(), duo_imgurl);
        } else {
            tv_name.setTextSize(12);
            tv_name.setTextColor(context.getResources().getColor(R.color.black));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            tv_name.setGravity(Gravity.LEFT);
            // The 18 px left margin is in pixels as well and undoes the fold-room bottom margin on
            // a recycled row.
            lp.setMargins(18, 0, 0, 0);
            tv_name.setLayoutParams(lp);
            ll_botton.setVisibility(View.VISIBLE);
            holder
                    .setText(R.id.doll_name, entity.getDoll_name())
                    .setText(R.id.doll_gold, ClipDollApplication.instance.scaleToIntString(entity.getPrice()));
            // The statuses idle, busy and error map to 空闲中, 使用中 and 维护中. Any other value falls
            // into default and leaves the label and icon as the recycled row last had them. A null
            // status throws, because switching on a null String fails.
            switch (entity.getGrab_doll_machine().getStatus()) {
                case "idle":
                    holder.setText(R.id.doll_state, "空闲中");
                    holder.setTextColor(R.id.doll_state, mContext.getResources().getColor(R.color.text_time));
                    holder.setImageDrawable(R.id.Iv_state, mContext.getResources().getDrawable(R.drawable.shape_nomandop));
                    break;
                case "busy":
                    holder.setText(R.id.doll_state, "使用中");
                    holder.setTextColor(R.id.doll_state, mContext.getResources().getColor(R.color.colorAccent));
                    holder.setImageDrawable(R.id.Iv_state, mContext.getResources().getDrawable(R.drawable.shape_leisuredop));
                    break;
                case "error":
                    holder.setText(R.id.doll_state, "维护中");
                    holder.setTextColor(R.id.doll_state, mContext.getResources().getColor(R.color.colorAccent));
                    holder.setImageDrawable(R.id.Iv_state, mContext.getResources().getDrawable(R.drawable.shape_usedop));
                    break;
                default:
                    break;
            }

            ImageView iv_url = holder.getView(R.id.doll_pic);
            // The doll branch uses the SKU's own picture, so getPicture() must be non-null here.
            ImageLoader2.load(mContext, entity.getPicture().getUrl(), iv_url);
        }


    }
}
