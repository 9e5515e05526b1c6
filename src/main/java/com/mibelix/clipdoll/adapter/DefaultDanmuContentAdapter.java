/*
 * Shows a list of preset danmu texts, one CharSequence per item_danmu_layout row, written into its
 * danmuTv view as given.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;

import java.util.List;

/**
 * Description:默认弹幕
 */

public class DefaultDanmuContentAdapter extends BaseQuickAdapter<CharSequence,BaseViewHolder> {

    public DefaultDanmuContentAdapter(@Nullable List<CharSequence> data) {
        super(R.layout.item_danmu_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharSequence item) {
        // The CharSequence is passed through unchanged, so any spans in the text keep their
        // styling in the row.
        helper.setText(R.id.danmuTv,item);
    }
}
