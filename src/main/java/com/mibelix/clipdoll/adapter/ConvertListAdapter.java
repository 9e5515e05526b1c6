/*
 * Lists dolls that can be exchanged, each row showing the name, a line about what the exchange
 * requires, and a picture loaded through GlideUtil with a placeholder. Tapping a row's convert
 * button opens ConvertActivity and passes the whole entity and its category id as Intent extras.
 * The list and the exchange screen share data only through that Intent.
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
import com.mibelix.common.utils.GlideUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Description:娃娃交换下的兑换列表
 */

public class ConvertListAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {
    private int listTypeId = 0;

    public ConvertListAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.item_convert_dolls, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDollEntity item) {
        helper.setText(R.id.doll_name, item.getDoll_name());
        // Exactly one id gets a fixed requirement text; every other row builds its text from
        // getChange_number().
        if (item.getId() == 491)
            helper.setText(R.id.convert_num, "集齐五种即可兑换");
        else
            helper.setText(R.id.convert_num, item.getChange_number() + "个19币及以上的娃娃兑换");

        helper.getView(R.id.convert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ConvertActivity.class);
                // The entity goes in as Serializable, so MyDollEntity must implement Serializable
                // or this cast throws a ClassCastException when the button is tapped.
                intent.putExtra("data", (Serializable) item);
                intent.putExtra("convertTypeId", item.getCategory().getId());
                mContext.startActivity(intent);
            }
        });

        GlideUtil.loadWithPlaceHolder(mContext, item.getPicture().getUrl(), (ImageView) helper.getView(R.id.doll_pic));
    }

    public void setListTypeId(int listTypeId) {
        this.listTypeId = listTypeId;
    }
}
