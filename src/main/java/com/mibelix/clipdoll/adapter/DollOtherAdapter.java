/*
 * Binds MyDollEntity items to dollother_item rows showing the name, a relative creation time and
 * the picture. An extra marker image is shown only for items whose isIn_invalid flag is set.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.utils.TimeUtils;
import com.mibelix.common.utils.GlideUtil;

import java.util.List;

public class DollOtherAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {
    public boolean isSelect = false;

    public DollOtherAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.dollother_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDollEntity item) {
        helper.setText(R.id.my_doll_name, item.getName())
                .setText(R.id.my_doll_time, TimeUtils.getFriendlyTimeArticleByNow(item.getCreateTime(), null));
        ImageView outDataIv = helper.getView(R.id.other_statr);
        // Both branches set visibility so a recycled row never keeps the marker from an earlier
        // item.
        if(item.isIn_invalid()){
            outDataIv.setVisibility(View.VISIBLE);
        }else{
            outDataIv.setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.Iv_bollurl);
        GlideUtil.loadWithPlaceHolder(mContext,item.getPicture().getUrl(),imageView);
    }

}
