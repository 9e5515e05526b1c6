// Stands in for MZBannerView (com.github.pinguo-zhouwei) MZViewHolder: creates a page view and binds one item to it.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
