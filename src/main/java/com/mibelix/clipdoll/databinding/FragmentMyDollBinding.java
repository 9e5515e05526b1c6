/*
 * Gives typed access to the fragment_my_doll layout's views. The constructor resolves 14 slots:
 * slot 0 is the root, found by its binding tag, and slots 1 to 13 are found by resource id through
 * sViewsWithIds. There are no variables or observed fields, so executeBindings only clears the
 * dirty flags and callers drive every view through the public fields.
 */
package com.mibelix.clipdoll.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibelix.clipdoll.R;

public class FragmentMyDollBinding extends ViewDataBinding {

    /**
     * Passed to mapBindings as null, so no included-layout bindings are resolved.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llSend;
    @NonNull
    public final RadioButton rbAll;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TabLayout dollStateTab;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final Button orderButton;
    @NonNull
    public final RecyclerView dollRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final View titleDivision;
    @NonNull
    public final TextView addFunctionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView userLevelTips;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 1, the
     * only bit the class uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyDollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 0 means no observed local fields, so nothing can reach onFieldChange.
        super(bindingComponent, view, 0);
        // Slot 0 is the root and slots 1 to 13 come from sViewsWithIds, giving 14 slots; each cast
        // below must match the slot given to that id.
        Object[] objects = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        this.llSend = (LinearLayout) objects[9];
        this.rbAll = (RadioButton) objects[10];
        this.tvAll = (TextView) objects[11];
        this.dollStateTab = (TabLayout) objects[6];
        this.llTitle = (LinearLayout) objects[2];
        this.rootLayout = (FrameLayout) objects[0];
        // Only the root's tag is cleared, because the other views are matched by id rather than by
        // binding tag.
        this.rootLayout.setTag(null);
        this.orderButton = (Button) objects[13];
        this.dollRecyclerView = (RecyclerView) objects[8];
        this.swipeRefreshLayout = (SwipeRefreshLayout) objects[7];
        this.titleBar = (RelativeLayout) objects[1];
        this.titleDivision = (View) objects[5];
        this.addFunctionText = (TextView) objects[4];
        this.titleText = (TextView) objects[3];
        this.userLevelTips = (TextView) objects[12];
        // Links the root view back to this binding so the data binding library can find it from
        // the view.
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentMyDollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyDollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
                                                @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_my_doll, attaching it to parent only when
        // attach is true, and creates the binding for it.
        return (FragmentMyDollBinding)DataBindingUtil.<FragmentMyDollBinding>inflate(inflater, R.layout.fragment_my_doll, parent, attach, bindingComponent);
    }

    public static FragmentMyDollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyDollBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through the same root-tag check as
        // bind.
        return bind(inflater.inflate(R.layout.fragment_my_doll, null, false), bindingComponent);
    }

    public static FragmentMyDollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyDollBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's root carries this tag. Any other view throws with the tag it actually
        // has.
        if ("layout/fragment_my_doll_0".equals(view.getTag())) {
            return new FragmentMyDollBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending pass so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 1L;
        }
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
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags is the whole pass: there are no expressions to evaluate,
        // so views set through the public fields are never overwritten.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    static {
        // Each id is paired with the slot the constructor casts, for example my_doll_rv to slot 8
        // (dollRecyclerView) and my_doll_order_btn to slot 13 (orderButton).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tvAddFunction, 4);
        sViewsWithIds.put(R.id.title_division, 5);
        sViewsWithIds.put(R.id.dollStateTb, 6);
        sViewsWithIds.put(R.id.my_doll_swipe, 7);
        sViewsWithIds.put(R.id.my_doll_rv, 8);
        sViewsWithIds.put(R.id.Ll_send, 9);
        sViewsWithIds.put(R.id.Rb_all, 10);
        sViewsWithIds.put(R.id.Tv_all, 11);
        sViewsWithIds.put(R.id.userLevelTips, 12);
        sViewsWithIds.put(R.id.my_doll_order_btn, 13);
    }
}
