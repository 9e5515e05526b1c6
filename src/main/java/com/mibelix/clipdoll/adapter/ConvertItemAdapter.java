/*
 * Binds each MyDollEntity to an item_convert_card row that shows only the doll picture. An entity
 * whose id is zero gets an empty image instead of a load.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.utils.GlideUtil;

import java.util.List;

public class ConvertItemAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {

    public ConvertItemAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.item_convert_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDollEntity item) {
        // When the id is zero, nothing is loaded and the drawable is cleared, so a recycled holder
        // does not keep the picture from the row it showed before.
        if(item.getId() !=0){
            GlideUtil.loadWithPlaceHolder(mContext, item.getPicture().getUrl(), (ImageView) helper.getView(R.id.doll_pic));
        }else{
            ((ImageView)helper.getView(R.id.doll_pic)).setImageDrawable(null);
        }

    }
}
