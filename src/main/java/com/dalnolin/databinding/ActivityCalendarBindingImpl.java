/*
 * Concrete binding for activity_calendar that nests two included bindings. sIncludes tells
 * mapBindings to create an app_bar binding in slot 2 under the root (slot 0) and a view_empty
 * binding in slot 3 under the FrameLayout in slot 1, and the id table fills slots 4 to 6. The
 * layout has no variables of its own, so its work is forwarding to the two children: invalidation,
 * pending checks, the lifecycle owner and execution all reach both. A change reported by either
 * child sets that child's dirty bit.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the FrameLayout, the two included bindings and the three id'd
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the view that holds the include; the arrays give the
        // layout name, the target slot and the layout id.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        sIncludes.setIncludes(1, 
            new String[] {"view_empty"},
            new int[] {3},
            new int[] {R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.progressView, 6);
    }
    /**
     * The slot-1 FrameLayout has no id entry; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are the included bindings, watched as local field 0 (app bar) and 1
        // (empty view), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarBinding) bindings[2]
            , (ViewEmptyBinding) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[5]
            , (View) bindings[4]
            );
        // Registers each included binding as contained by this one.
        setContainedBinding(this.appbarLayout);
        setContainedBinding(this.emptyViewLayout);
        this.mainLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks this binding itself; the child bits are not set because the children
                // are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        appbarLayout.invalidateAll();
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
        // Pending if this binding's own flags are set or either child still has pending bindings.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appbarLayout.setLifecycleOwner(lifecycleOwner);
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((AppBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyViewLayout((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeAppbarLayout(AppBarBinding AppbarLayout, int fieldId) {
        // Only fieldId 0 counts; it ORs in bit 0x1 so the bits of the other child are kept, and
        // any other field id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(ViewEmptyBinding EmptyViewLayout, int fieldId) {
        // Same as the app bar case, but with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared first, then each child runs its pending
            // bindings; no view of this layout is written here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayout);
        executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): emptyViewLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
