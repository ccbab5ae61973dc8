/*
 * Builds the league stats page binding from an inflated view tree and keeps it in step with the
 * embedded empty-state binding. The public constructor has mapBindings walk the tree into a
 * four-slot array, which the private constructor unpacks into the inherited fields. Slot 0 is the
 * FrameLayout root and slot 1 holds the included layout's binding. A two-bit dirty mask, guarded
 * by this object's lock, records whether a full rebind was requested or the child reported a
 * change. executeBindings clears that mask and forwards the pass to the child.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class FragmentLeagueStatsPageBindingImpl extends FragmentLeagueStatsPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all. On the view at slot 0, the include tag view_empty marks a
        // layout whose binding goes to slot 1 and is built from view_empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty"},
            new int[] {1},
            new int[] {R.layout.view_empty});
        // Maps plain view ids to their slots so mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLeagueStatsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLeagueStatsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 of the observer table, taken by setContainedBinding for
        // emptyViewLayout.
        super(bindingComponent, root, 1
            , (com.dalnolin.databinding.ViewEmptyBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the child so that its change notifications arrive through onFieldChange as
        // local field 0.
        setContainedBinding(this.emptyViewLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
        // the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending full pass, so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2) and replaces any earlier bits; the child is invalidated
                // separately just below.
                mDirtyFlags = 0x2L;
        }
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
        // Even when its own flags are clear, this binding still has pending work if the included
        // binding has any.
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle.
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewLayout((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(ViewEmptyBinding EmptyViewLayout, int fieldId) {
        // Only a whole-object change (BR._all) dirties flag 0; any other field id is ignored and
        // returns false.
        if (fieldId == com.dalnolin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change raised during the child's pass is
        // kept for the next rebind.
        executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
