/*
 * Lists SKUs as gift choices with a name, a picture and a check box. Only the row whose layout
 * position equals selectedPosition is checked.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.common.util.ImageLoader2;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<SkuEntity, BaseViewHolder> {
    /**
     * Public and written by callers; -1 means no row is checked. Binding is the only place it is
     * read, so after a change the caller must trigger a notify call before the rows redraw.
     */
    public int selectedPosition = -1;

    public GiftAdapter(@Nullable List<SkuEntity> data) {
        super(R.layout.item_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SkuEntity item) {
        bindGift(holder, item);
    }

    protected void bindGift(BaseViewHolder holder, SkuEntity entity) {
        holder
                .setText(R.id.doll_name, entity.getDoll_name());
        ImageView imgv = holder.getView(R.id.my_doll_pic);
        ImageLoader2.load(mContext, entity.getPicture().getUrl(), imgv);

        // Every bind sets the box one way or the other, so recycled rows lose a stale check.
        if (holder.getLayoutPosition() == selectedPosition) {
            holder.setChecked(R.id.checkbox, true);
        } else {
            holder.setChecked(R.id.checkbox, false);
        }

    }
}
