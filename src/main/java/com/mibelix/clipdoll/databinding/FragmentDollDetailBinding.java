/*
 * Maps fragment_doll_detail onto typed fields, its root layout and a WebView: the static id table
 * places the web view in slot 1 of the array mapBindings returns, the constructor casts the slots
 * and starts a first pass, and mDirtyFlags under the binding's own lock tracks whether a pass is
 * pending.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.mibelix.clipdoll.R;

/**
 * View holder for fragment_doll_detail: a root layout and one web view, with no variables and no
 * observed objects.
 */
public class FragmentDollDetailBinding extends ViewDataBinding {

    /**
     * No included layouts, so no include table.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at construction; invalidateAll and executeBindings then only write 1 or 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final WebView dollDetailWeb;

    public FragmentDollDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 0 observable fields, consistent with onFieldChange always returning false.
        super(bindingComponent, view, 0);
        // 2 slots: the root at 0 and the web view at 1, which comes from the id table.
        Object[] objects = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) objects[0];
        // Drops the layout tag that bind matched, since the mapped views no longer need it.
        rootLayout.setTag(null);
        dollDetailWeb = (WebView) objects[1];
        // Ties the binding to the root view so it can be looked up from that view.
        setRootTag(view);
        // First pass: flags become 1, so hasPendingBindings answers true until executeBindings
        // runs.
        invalidateAll();
    }

    public static FragmentDollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // With attach true the inflated root is added to parent as well as bound.
        return (FragmentDollDetailBinding)DataBindingUtil.<FragmentDollDetailBinding>inflate(inflater, R.layout.fragment_doll_detail, parent, attach, bindingComponent);
    }

    public static FragmentDollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDollDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout params from the root's XML layout_ attributes are not
        // applied and the view is not attached.
        return bind(inflater.inflate(R.layout.fragment_doll_detail, null, false), bindingComponent);
    }

    public static FragmentDollDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDollDetailBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including a null tag, throws.
        if ("layout/fragment_doll_detail_0".equals(view.getTag())) {
            return new FragmentDollDetailBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after leaving the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any id, although there are no variables and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Set up once at class load, before any constructor reads it through mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doll_detail_web, 1);
    }
}
