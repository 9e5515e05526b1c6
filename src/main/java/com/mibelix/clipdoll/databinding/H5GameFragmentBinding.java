/*
 * Exposes the game list and the game_x button of h5_game_fragment as typed fields: mapBindings
 * fills three slots from the static id table, the constructor casts them and schedules a first
 * pass, and mDirtyFlags, changed only under the binding's own lock, is all the rebind cycle
 * tracks.
 */
package com.mibelix.clipdoll.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mibelix.clipdoll.R;

/**
 * View holder for h5_game_fragment: the game grid and the start button, with no variables and no
 * observed objects.
 */
public class H5GameFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: h5Rv goes to 1 and game_x to 2, the indices the constructor casts.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1 with all bits set, so work is pending from the start; only bit 0 matters
     * afterwards.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView h5Rv;
    @NonNull
    public final Button gameX;

    public H5GameFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 3 slots: the root at 0 and the id-mapped views at 1..2 from the static table.
        Object[] objects = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) objects[0];
        // The root's layout tag is cleared once the views have been mapped.
        rootLayout.setTag(null);
        h5Rv = (RecyclerView) objects[1];
        gameX = (Button) objects[2];
        // Records this binding on the root view for later lookup from the view.
        setRootTag(view);
        invalidateAll();
    }

    public static H5GameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Falls back to the default DataBindingComponent set for the app, which may be null.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    public static H5GameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
                                                @Nullable DataBindingComponent bindingComponent) {
        return (H5GameFragmentBinding)DataBindingUtil.<H5GameFragmentBinding>inflate(inflater, R.layout.h5_game_fragment, parent, attach, bindingComponent);
    }

    public static H5GameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static H5GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root unattached and ignores its XML layout_
        // attributes.
        return bind(inflater.inflate(R.layout.h5_game_fragment, null, false), bindingComponent);
    }

    public static H5GameFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static H5GameFragmentBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including a null tag, throws.
        if ("layout/h5_game_fragment_0".equals(view.getTag())) {
            return new H5GameFragmentBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock guards only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Worked case: -1 or 1 returns true, and 0, after executeBindings, returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is reported as set while the value is ignored, since the layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can trigger a rebind.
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
        // Runs once per class load, before mapBindings first reads the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h5Rv, 1);
        sViewsWithIds.put(R.id.game_x, 2);
    }
}
