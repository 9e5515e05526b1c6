/*
 * Shows recent play records in item_recently_record rows, each with the player's nickname, the
 * record time from DateUtils.formatTime, and the player's avatar.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.RecentlyRecordEntity;
import com.mibelix.clipdoll.util.DateUtils;
import com.mibelix.common.util.ImageLoader2;

import java.util.List;

public class RecentlyRecordAdapter extends BaseQuickAdapter<RecentlyRecordEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, RecentlyRecordEntity item) {
        bindView(helper, item);
    }

    public RecentlyRecordAdapter(@Nullable List<RecentlyRecordEntity> data) {
        super(R.layout.item_recently_record, data);
    }

    /**
     * Each record must carry a user with an avatar picture, because the chain
     * getUser().getAvatar_picture().getUrl() is read with no checks.
     */
    protected void bindView(BaseViewHolder helper, RecentlyRecordEntity record) {
        helper.setText(R.id.item_recently_record_name, record.getUser().getNickname())
                .setText(R.id.item_recently_record_time, DateUtils.formatTime(record.getCreateTime(), null));
        ImageView avatar = helper.getView(R.id.item_recently_record_avatar);
        ImageLoader2.loadAvatar(mContext, record.getUser().getAvatar_picture().getUrl(), avatar);
    }
}
