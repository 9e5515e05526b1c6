/*
 * Binds each data item, a CharSequence, to the danmuTv text view of item_danmu_layout; subclasses
 * can change the row through bindText.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;

import java.util.List;

public class DanmuAdapter extends BaseQuickAdapter {
    public DanmuAdapter(@Nullable List data) {
        super(R.layout.item_danmu_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The list must hold CharSequence items, such as Strings or spanned text, or this cast
        // throws.
        CharSequence charSequence =(CharSequence)o;
        bindText(baseViewHolder,charSequence);
    }

    protected void bindText(BaseViewHolder baseViewHolder, CharSequence charSequence){
        baseViewHolder.setText(R.id.danmuTv,charSequence);
    }
}
