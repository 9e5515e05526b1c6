/*
 * Gives item_html_game's picture and name views as typed fields: the static id table tells
 * mapBindings which of three slots each view fills, the constructor casts the slots and queues a
 * first pass, and mDirtyFlags, guarded by the binding's own lock, is the only state later passes
 * read and reset.
 */
package com.mibelix.clipdoll.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibelix.clipdoll.R;

/**
 * View holder for item_html_game: one game's picture and name, with no variables and no
 * observed objects.
 */
public class ItemHtmlGameBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no bound layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * h5GameImg maps to slot 1 and h5GameName to slot 2; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit set until the constructor's invalidateAll writes 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView h5GameImg;
    @NonNull
    public final TextView h5GameName;

    public ItemHtmlGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 0 is the count of observed fields; none are tracked.
        super(bindingComponent, view, 0);
        // 3 slots: the root at 0 and the id-mapped views at 1..2 from the static table.
        Object[] objects = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) objects[0];
        // Clears the root's layout tag, which has served its purpose once the views are mapped.
        rootLayout.setTag(null);
        h5GameImg = (ImageView) objects[1];
        h5GameName = (TextView) objects[2];
        setRootTag(view);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    public static ItemHtmlGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHtmlGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Attaches the inflated root to parent only when attach is true; either way it is bound.
        return (ItemHtmlGameBinding)DataBindingUtil.<ItemHtmlGameBinding>inflate(inflater, R.layout.item_html_game, parent, attach, bindingComponent);
    }

    public static ItemHtmlGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHtmlGameBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout_ attributes produce no layout params and the view
        // stays detached.
        return bind(inflater.inflate(R.layout.item_html_game, null, false), bindingComponent);
    }

    public static ItemHtmlGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHtmlGameBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including a null tag, throws.
        if ("layout/item_html_game_0".equals(view.getTag())) {
            return new ItemHtmlGameBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requested outside the lock, which covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Trace: 1 right after construction gives true; 0 after executeBindings gives
                // false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any id reports success; no variables exist and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never prompts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears pending flags only; nothing is bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h5GameImg, 1);
        sViewsWithIds.put(R.id.h5GameName, 2);
    }
}
