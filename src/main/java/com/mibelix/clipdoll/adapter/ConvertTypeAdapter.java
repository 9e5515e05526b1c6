/*
 * Lists GoodsType categories in item_convert_type and colours at most one of them with mainColor.
 * The highlighted one is the row whose layout position equals selectedPosition; every other row is
 * black.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.GoodsType;

import java.util.List;

public class ConvertTypeAdapter extends BaseQuickAdapter {
    /**
     * The start value -1 matches no layout position, since positions begin at 0, so nothing is
     * highlighted until a position is set.
     */
    int selectedPosition = -1;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        GoodsType type = (GoodsType) o;
        bindType(baseViewHolder, type);
    }

    public ConvertTypeAdapter(@Nullable List data) {
        super(R.layout.item_convert_type, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound, so the row that was highlighted before turns black again, not only
        // the new one changing colour.
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List data) {
        super.setNewData(data);
    }

    protected void bindType(BaseViewHolder baseViewHolder, GoodsType goodsType) {
        baseViewHolder.setText(R.id.convertType, goodsType.getCategory_name());
        // The match is against the holder's layout position, checked on each bind. Both colour
        // branches set a colour, so recycled rows never keep a stale one.
        if (selectedPosition == baseViewHolder.getLayoutPosition()) {

            ((TextView) baseViewHolder.getView(R.id.convertType)).setTextColor(ContextCompat.getColor(mContext, R.color.mainColor));
        } else {
            ((TextView) baseViewHolder.getView(R.id.convertType)).setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
    }
}
