/*
 * Concrete play-by-play binding that maps the root views and two included layouts into a five-slot
 * array and registers the included bindings as contained in this one. Invalidation, pending
 * checks, lifecycle owner and execution are all passed on to both included bindings, so they
 * rebind together with their host. Dirty bits are 0x1 for a change in the new-events indicator,
 * 0x2 for a change in the empty view, and 0x4 for a full invalidation.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;

public class FragmentPlayByPlayBindingImpl extends FragmentPlayByPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array. setIncludes(0, ...) places both includes under slot
        // 0, the root FrameLayout, tagged new_events_indicator and view_empty at slots 1 and 2
        // with their layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"new_events_indicator", "view_empty"}
            , new int[] {1, 2}
            , new int[] {R.layout.new_events_indicator,
                R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take the remaining slots, 3 and 4.
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public FragmentPlayByPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlayByPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the two included bindings, observed as local field 0 (indicator) and 1
        // (empty view), as onFieldChange shows.
        super(bindingComponent, root, 2
            , (ViewEmptyBinding) bindings[2]
            , (FrameLayout) bindings[0]
            , (NewEventsIndicatorBinding) bindings[1]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // Links each included binding to this one as its container, so it is treated as part of
        // this binding.
        setContainedBinding(this.emptyViewLayout);
        this.fragmentPlaybyplayMain.setTag(null);
        setContainedBinding(this.newEventsIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is kept separate from the per-include bits 0x1 and 0x2 and marks a full
                // invalidation.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too; otherwise their views would not re-run on a
        // full invalidation.
        newEventsIndicator.invalidateAll();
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
        // A rebind is pending if this binding or either included binding still has dirty state.
        if (newEventsIndicator.hasPendingBindings()) {
            return true;
        }
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings receive the same owner, so any lifecycle-aware work inside them
        // follows this host.
        newEventsIndicator.setLifecycleOwner(lifecycleOwner);
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the indicator and 1 is the empty view; they map to dirty bits 0x1 and
        // 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeNewEventsIndicator((NewEventsIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeEmptyViewLayout((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included binding changed.
    private boolean onChangeNewEventsIndicator(NewEventsIndicatorBinding NewEventsIndicator, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; returning true tells the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(ViewEmptyBinding EmptyViewLayout, int fieldId) {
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
            // The flags are cleared first, and then both included bindings are executed in the
            // same pass so their pending work is flushed as well.
            mDirtyFlags = 0;
        }
        executeBindingsOn(newEventsIndicator);
        executeBindingsOn(emptyViewLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
