// Stands in for MZBannerView (com.github.pinguo-zhouwei) MZHolderCreator: makes one page holder per banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
