/*
 * Lists another user's dolls with name, time and picture. A marker image is shown on rows whose
 * entity reports isIn_invalid.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.util.DateUtils;
import com.mibelix.common.util.ImageLoader2;

import java.util.List;

/**
 * Title:个人中心-娃娃
 */

public class OtherDollAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {
    public boolean editMode = false;

    public OtherDollAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.dollother_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyDollEntity item) {
        bindOtherDoll(holder, item);
    }

    protected void bindOtherDoll(BaseViewHolder holder, MyDollEntity entity) {
        holder
                .setText(R.id.my_doll_name, entity.getName())
                .setText(R.id.my_doll_time, DateUtils.format(entity.getCreateTime(), null));
        ImageView marketing = holder.getView(R.id.other_statr);
        // Visibility is set both ways on every bind, so a recycled row doesn't keep another row's
        // marker.
        if (entity.isIn_invalid() == true) {
            marketing.setVisibility(View.VISIBLE);
        } else {
            marketing.setVisibility(View.GONE);
        }
        ImageView iv_url = holder.getView(R.id.Iv_bollurl);//娃娃图片
        // getPicture() must be non-null, or binding the row throws.
        ImageLoader2.load(mContext, entity.getPicture().getUrl(), iv_url);
    }


}
