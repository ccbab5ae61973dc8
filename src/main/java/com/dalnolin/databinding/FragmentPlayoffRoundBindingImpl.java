/*
 * Concrete binding for fragment_playoff_round whose only logic is keeping the included empty-state
 * binding in step with itself. The constructor maps the root, three views with ids and the include
 * into a five-slot array, registers emptyViewLayout as a contained binding and schedules a first
 * rebind. Invalidation, the pending-bindings check, the lifecycle owner and executeBindings are
 * each passed on to emptyViewLayout. A whole-object change reported by emptyViewLayout sets bit
 * 0x1 of the dirty flags.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlayoffRoundBindingImpl extends FragmentPlayoffRoundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. setIncludes records that the view in slot 0, the root
        // FrameLayout, holds an include tagged view_empty whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty"},
            new int[] {1},
            new int[] {com.dalnolin.R.layout.view_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // These take slots 2 to 4, because slot 0 is the root and slot 1 the include, which is why
        // mapBindings below gets a length of 5.
        sViewsWithIds.put(com.dalnolin.R.id.linear_layout, 2);
        sViewsWithIds.put(com.dalnolin.R.id.recyclerView, 3);
        sViewsWithIds.put(com.dalnolin.R.id.progressView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPlayoffRoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlayoffRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included binding, which arrives as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalnolin.databinding.ViewEmptyBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes rebind requests from emptyViewLayout go through this binding, so they run when
        // this one executes.
        setContainedBinding(this.emptyViewLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 is set by
                // onChangeEmptyViewLayout. The assignment drops a pending 0x1, while
                // executeBindings still runs the included binding every time.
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
        // Clear flags here are not enough, because the included binding keeps its own dirty flags
        // apart from this binding's.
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
        // The included binding gets the same owner, so any lifecycle-aware values in its own
        // expressions are observed with it.
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewLayout((com.dalnolin.databinding.ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(com.dalnolin.databinding.ViewEmptyBinding EmptyViewLayout, int fieldId) {
        // Only field id 0 marks a change: for example fieldId 0 ORs 0x1 into mDirtyFlags and
        // returns true, while any other id changes nothing and returns false.
        switch (fieldId) {
            case 0: {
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings right away, after this binding's flags are
        // cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
