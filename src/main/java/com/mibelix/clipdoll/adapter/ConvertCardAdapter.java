/*
 * Shows a MyDollEntity's picture in the item_convert_card layout, and blanks the image for entries
 * whose id is 0.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.util.ImageLoader2;

import java.util.List;

public class ConvertCardAdapter extends BaseQuickAdapter {
    
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The data list must hold MyDollEntity objects only, or the cast throws.
        MyDollEntity doll = (MyDollEntity) o;
        bindCard(baseViewHolder,doll);
    }
    
    public ConvertCardAdapter(@Nullable List data) {
        super(R.layout.item_convert_card,data);
    }
    
    protected void bindCard(BaseViewHolder helper, MyDollEntity item){
        // An id of 0 clears the image instead of loading one, so a recycled card never keeps an
        // old picture. Any other id needs a non-null picture with a URL.
        if(item.getId()!=0){
            ImageLoader2.loadImage(mContext,item.getPicture().getUrl(),(ImageView)helper.getView(R.id.doll_pic));
        }else{
            ((ImageView)helper.getView(R.id.doll_pic)).setImageDrawable(null);
        }
    }
}
