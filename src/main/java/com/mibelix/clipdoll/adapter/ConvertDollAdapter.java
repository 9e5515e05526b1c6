/*
 * Renders MyDollEntity rows in item_convert_dolls, showing each doll's name, an
 * exchange-requirement line and its picture. Tapping a row's convert view starts ConvertActivity
 * with that doll, plus its category id when there is one.
 */
package com.mibelix.clipdoll.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.MVP.convert.ConvertActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.util.ImageLoader2;

import java.io.Serializable;
import java.util.List;

public class ConvertDollAdapter extends BaseQuickAdapter {
    private int selectedIndex = 0;
    
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        MyDollEntity doll = (MyDollEntity) o;
        bindDoll(baseViewHolder,doll);
    }
    
    public ConvertDollAdapter(@Nullable List data) {
        super(R.layout.item_convert_dolls,data);
    }
    
    protected void bindDoll(BaseViewHolder baseViewHolder, final MyDollEntity doll) {
        baseViewHolder.setText(R.id.doll_name,doll.getDoll_name());
        // The doll with id 491 gets a fixed text instead of the change_number count.
        if(doll.getId()==491){
            baseViewHolder.setText(R.id.convert_num,"集齐五种即可兑换");
        }else{
            // The count goes straight into the text; for example, change_number 3 gives
            // "3个19币及以上的娃娃兑换".
            baseViewHolder.setText(R.id.convert_num,doll.getChange_number()+"个19币及以上的娃娃兑换");
        }
        // A new listener is set on every bind and captures the final doll parameter. A recycled
        // row therefore always opens the doll it currently shows.
        baseViewHolder.getView(R.id.convert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ConvertActivity.class);
                // The doll must implement Serializable or this cast throws. A doll without a
                // category opens with no type id.
                intent.putExtra("data",(Serializable) doll);
                if (doll.getCategory() != null) {
                    intent.putExtra("convertTypeId",doll.getCategory().getId());
                }
                mContext.startActivity(intent);
            }
        });

        // getPicture() must not be null here, because the URL is read unconditionally.
        ImageLoader2.loadImage(mContext,doll.getPicture().getUrl(),(ImageView)baseViewHolder.getView(R.id.doll_pic));
    }
    
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
