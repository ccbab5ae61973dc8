/*
 * Gives the bettings list layout its concrete binding. The layout has one include, view_empty,
 * which is nested inside the FrameLayout at slot 1. mapBindings fills five slots: root
 * CoordinatorLayout 0, FrameLayout 1, the included binding 2, the banner 3 and the RecyclerView 4.
 * The included binding is watched as local field 0. A change in it sets dirty bit 0x1, while
 * invalidateAll sets 0x2 and also invalidates the include. executeBindings clears the flags and
 * then runs the include's pending bindings. hasPendingBindings and setLifecycleOwner carry over to
 * the include the same way.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.BR;
import com.dalnolin.R;

public class FragmentBettingsBindingImpl extends FragmentBettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 5 so that it covers every slot in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Means that the view at slot 1 holds an include tagged view_empty; its binding goes into
        // slot 2 and is inflated from R.layout.view_empty.
        sIncludes.setIncludes(1, 
            new String[] {"view_empty"},
            new int[] {2},
            new int[] {R.layout.view_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come after the two untagged containers and the include slot.
        sViewsWithIds.put(R.id.fan_duel_banner, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentBettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the two containers, the include, and the two views that have IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included empty-view binding.
        super(bindingComponent, root, 1
            , (com.dalnolin.databinding.ViewEmptyBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Links the included binding to this one as its container, so it is rebound and notified
        // through this binding rather than on its own.
        setContainedBinding(this.emptyViewLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The FrameLayout at slot 1 wraps the include and has no field of its own in the base
        // class.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit; 0x1 is kept for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also refreshes the empty view.
        emptyViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on, so the include observes with the same lifecycle as
        // this binding.
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered field, the included binding; any other ID returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewLayout((com.dalnolin.databinding.ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(com.dalnolin.databinding.ViewEmptyBinding EmptyViewLayout, int fieldId) {
        switch (fieldId) {
            // BR._all means any change in the include; this sets bit 0x1 and returns true so a
            // rebind is scheduled.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change that arrives while the include is still
            // executing marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, since this layout has no
        // expressions of its own.
        executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
