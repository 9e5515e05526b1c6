/*
 * Binds a user's won dolls into item_my_doll rows: name, creation time, picture, a days-left or
 * invalid marker, and, in edit mode, a shipped or unshipped label with a checkbox. Selection lives
 * in each MyDollEntity's checked flag, so checkAll, uncheckAll and getCheckedItems work on the
 * data list and the checkbox only mirrors it. The days-left count depends on the tier string
 * stored in SpUtils under "USER_LEVEL".
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.constants.UserTier;
import com.mibelix.clipdoll.util.DateUtils;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class MyDollAdapter2 extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {

    /**
     * Read on every bind; after changing it, call notifyDataSetChanged so visible rows show or
     * hide the checkbox and label.
     */
    public boolean editMode = false;

    // 按用户等级决定的保留天数
    private int expireDays = 0;

    @Override
    protected void convert(BaseViewHolder helper, MyDollEntity item) {
        bindView(helper, item);
    }

    public MyDollAdapter2(@Nullable List<MyDollEntity> data) {
        super(R.layout.item_my_doll, data);
    }

    protected void bindView(BaseViewHolder helper, MyDollEntity item) {
        // Checked again on each bind; if the stored level matches none of the three tiers,
        // expireDays keeps its last value, which starts at 0.
        String userLevel = SpUtils.getString("USER_LEVEL");

        if (userLevel.equals(UserTier.HIGH_USER.toString()))
            expireDays = 17;
        if (userLevel.equals(UserTier.MIDDLE_USER.toString()))
            expireDays = 12;
        if (userLevel.equals(UserTier.REGISTER_USER.toString()))
            expireDays = 7;

        helper.setText(R.id.my_doll_name, item.getName())
                .setText(R.id.my_doll_time, DateUtils.formatTime(item.getCreateTime(), null));

        ImageView dollPic = helper.getView(R.id.my_doll_pic);
        ImageLoader2.loadImage(mContext, item.getPicture().getUrl(), dollPic);

        TextView inOrder = helper.getView(R.id.my_doll_in_order);
        CheckBox chk = helper.getView(R.id.my_doll_chk);

        ImageView outdataIv = helper.getView(R.id.outdataIv);

        // Rows are recycled, so every branch sets both the expiry text visibility and the invalid
        // icon visibility explicitly.
        if (item.isIn_invalid()) {
            helper.setVisible(R.id.my_doll_past_time, false);
            outdataIv.setVisibility(View.VISIBLE);
        } else {
            outdataIv.setVisibility(View.GONE);
            if (item.isInOrder()) {
                helper.setVisible(R.id.my_doll_past_time, false);
            } else {
                //剩余天数
                int p_days = (int) (expireDays - (ClipDollApplication.startTime
                        - item.getCreateTime()) / 1000 / 60 / 60 / 24);
                //显示过期时间
                helper.setVisible(R.id.my_doll_past_time, true);
                // Days left are expireDays minus the whole days between
                // ClipDollApplication.startTime and the creation time, both in milliseconds; for
                // example, a 12-day tier with 3 full days elapsed shows 9天后过期.
                helper.setText(R.id.my_doll_past_time, p_days + "天后过期");
            }
        }

        if (editMode) {
            chk.setVisibility(View.VISIBLE);
            inOrder.setVisibility(View.VISIBLE);
            // Shipped items get a grey label and lose their checkbox, so only unshipped items can
            // be selected in edit mode.
            if (item.isInOrder()) {
                inOrder.setText("已发货");
                inOrder.setTextColor(mContext.getResources().getColor(R.color.grey));
                chk.setVisibility(View.GONE);
            } else {
                inOrder.setText("未发货");
                inOrder.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                chk.setVisibility(View.VISIBLE);
            }
        } else {
            chk.setVisibility(View.GONE);
            inOrder.setVisibility(View.GONE);
        }
        // Set outside the edit-mode branch so a recycled checkbox never keeps another row's
        // checked state.
        chk.setChecked(item.isChecked());
    }

    public List<MyDollEntity> getCheckedItems() {
        List<MyDollEntity> dolls = new ArrayList<>();
        for (MyDollEntity doll : mData) {
            if (doll.isChecked())
                dolls.add(doll);
        }
        return dolls;
    }

    public void checkAll() {
        for (MyDollEntity doll : getData()) {
            doll.setChecked(true);
        }
        notifyDataSetChanged();
    }

    public void uncheckAll() {
        for (MyDollEntity doll : getData()) {
            doll.setChecked(false);
        }
        notifyDataSetChanged();
    }
}
