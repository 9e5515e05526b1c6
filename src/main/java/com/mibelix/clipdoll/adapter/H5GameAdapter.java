/*
 * Binds H5 game entries into rows with a name and a cover image, which Glide loads from the
 * entry's picture URL.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.H5GameBean;

import java.util.List;

public class H5GameAdapter extends BaseQuickAdapter<H5GameBean, BaseViewHolder> {
    public H5GameAdapter(@Nullable List<H5GameBean> data) {
        super(R.layout.item_html_game, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, H5GameBean item) {
        bindH5Game(holder, item);
    }
    protected void bindH5Game(BaseViewHolder holder, H5GameBean entity) {
        holder.setText(R.id.h5GameName, entity.getGame_name());
        ImageView imageView = holder.getView(R.id.h5GameImg);
        Glide.with(mContext)
                .load(entity.getPicture_url())
                .dontAnimate()
                .into(imageView);

    }
}
