/*
 * Lists the dolls in a delivery; each row shows the doll's name and its picture, loaded through
 * GlideUtil with a placeholder.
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

public class DeliveryDollsAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {

    public DeliveryDollsAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.item_delivery_dolls_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDollEntity item) {

        // The name comes from getName() here, while the exchange list reads getDoll_name() from
        // the same entity type.
        helper.setText(R.id.doll_name, item.getName());

        ImageView imageView = helper.getView(R.id.doll_Im);


        // getPicture() is read without a check, so every entity shown here needs a picture object.
        GlideUtil.loadWithPlaceHolder(mContext, item.getPicture().getUrl(), imageView);

    }


}
