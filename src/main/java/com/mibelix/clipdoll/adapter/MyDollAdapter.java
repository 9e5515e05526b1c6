/*
 * Lists the user's dolls with name, time and picture, and keeps a checked flag on each entity.
 * selectAll, deselectAll and getCheckedDolls all work on that flag. The check box is bound to the
 * flag, but every bind hides it.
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
import com.mibelix.clipdoll.util.DateUtils;
import com.mibelix.common.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:个人中心-我的玩偶
 */
public class MyDollAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {
    public boolean editMode = false;

    public MyDollAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.item_my_doll, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyDollEntity item) {
        bindMyDoll(holder, item);

    }

    protected void bindMyDoll(BaseViewHolder holder, MyDollEntity entity) {
        holder
                .setText(R.id.my_doll_name, entity.getName())
                .setText(R.id.my_doll_time, DateUtils.format(entity.getCreateTime(), null));
        ImageView avatar = holder.getView(R.id.my_doll_pic);
        ImageLoader2.load(mContext, entity.getPicture().getUrl(), avatar);
        TextView tw = holder.getView(R.id.my_doll_time);
        CheckBox checkBox = holder.getView(R.id.my_doll_chk);
        checkBox.setVisibility(View.GONE);

        // The box still mirrors the entity's flag, so the selection lives in the entities, not in
        // the views.
        checkBox.setChecked(entity.isChecked());

    }


    /**
     * Returns a new list of the checked entities in display order. When none are checked, the list
     * is empty.
     */
    public List<MyDollEntity> getCheckedDolls() {
        List<MyDollEntity> dollEntities = new ArrayList<>();
        for (MyDollEntity entity : mData) {
            if (entity.isChecked()) {
                dollEntities.add(entity);
            }
        }
        return dollEntities;

    }

    /**
     * 全选玩偶
     */
    public void selectAll() {
        // Marks every entity as checked, then redraws all rows, because binding is where the flag
        // reaches the check boxes.
        for (MyDollEntity goods : getData()) {
            goods.setChecked(true);
        }
        notifyDataSetChanged();

    }

    /**
     * 取消全选玩偶
     */
    public void deselectAll() {
        // Clears the flag on every entity and redraws, so getCheckedDolls returns an empty list
        // afterwards.
        for (MyDollEntity goods : getData()) {
            goods.setChecked(false);
        }
        notifyDataSetChanged();
    }
}
