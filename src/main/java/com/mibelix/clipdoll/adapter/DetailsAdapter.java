/*
 * Binds MyDollEntity items to item_my_doll rows and provides bulk selection helpers. Each row
 * shows the item name, a relative creation time, the picture and a checkbox. Selection state lives
 * on the entities themselves: setChooseAll and cancelChooseAll set every item's flag and redraw,
 * and getSelectedList gathers the flagged items.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.utils.TimeUtils;
import com.mibelix.common.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailsAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {
    public boolean isSelect = false;

    public DetailsAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.item_my_doll, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDollEntity item) {
        helper.setText(R.id.my_doll_name, item.getName()).
                setText(R.id.my_doll_time, TimeUtils.getFriendlyTimeArticleByNow(item.getCreateTime(), null));
        ImageView imageView = helper.getView(R.id.my_doll_pic);
        GlideUtil.loadWithPlaceHolder(mContext, item.getPicture().getUrl(), imageView);
        TextView time = helper.getView(R.id.my_doll_time);
        CheckBox checkBox = helper.getView(R.id.my_doll_chk);
        // The checkbox is hidden on every bind, but its checked state is still copied from the
        // item so a recycled row never shows a previous item's state.
        checkBox.setVisibility(View.GONE);
        checkBox.setChecked(item.isChecked());
    }

    public List<MyDollEntity> getSelectedList() {
        List<MyDollEntity> mSelectedList = new ArrayList<>();
        // The loop variable shadows the adapter's mData field, but the expression after the colon
        // is resolved before the local is in scope, so this iterates the adapter's list.
        for (MyDollEntity mData : mData) {
            if (mData.isChecked()) {
                mSelectedList.add(mData);
            }
        }
        return mSelectedList;
    }

    public void setChooseAll() {
        for (MyDollEntity data : getData()) {
            data.setChecked(true);
        }
        // Redrawing makes the visible rows run convert again and pick up the new flags.
        notifyDataSetChanged();
    }

    public void cancelChooseAll() {
        for (MyDollEntity data : getData()) {
            data.setChecked(false);
        }
        notifyDataSetChanged();
    }
}
