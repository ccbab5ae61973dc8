/*
 * Builds the scores page binding from an inflated tree of seven slots and keeps it in step with an
 * embedded empty-state binding. Slot 0 is the container, which is passed first to the base
 * constructor. Slot 1 is the binding of the view_empty include held by the FrameLayout at slot 6,
 * and slots 2 to 5 are the carousel, progress bar, list and shadow view. One observed local field
 * ties the child's change reports into a two-bit dirty mask held under this object's lock.
 * executeBindings clears that mask and runs the child's pending pass.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class FragmentScoresPageBindingImpl extends FragmentScoresPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The include tag view_empty sits on the view at slot 6, and its binding,
        // inflated from view_empty, lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(6, 
            new String[] {"view_empty"},
            new int[] {1},
            new int[] {R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 2 to 5; these must match the casts in the private constructor.
        sViewsWithIds.put(R.id.liveEventsCarousel, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.shadow, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public FragmentScoresPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the container, the include binding, four id-bearing views and the include's
        // host frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScoresPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which setContainedBinding uses below for emptyViewLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.dalnolin.databinding.ViewEmptyBinding) bindings[1]
            , (com.dalnolin.app.socialfeed.liveevents.LiveEventsCarouselView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Registers the child as local field 0 so that its notifications reach onFieldChange.
        setContainedBinding(this.emptyViewLayout);
        // Both tag-mapped views have their mapping tags cleared once mapped; setRootTag then
        // attaches this binding to root.
        this.container.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the invalidate-all bit. It overwrites any earlier bits, and the
                // child gets its own invalidateAll call.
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
        // Pending work in the child counts as pending work for this binding.
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is emptyViewLayout; other ids are not registered and return false.
            case 0 :
                return onChangeEmptyViewLayout((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(ViewEmptyBinding EmptyViewLayout, int fieldId) {
        // Only a whole-object change sets flag 0 (0x1); individual field ids are not tracked.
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
            // The mask is cleared before the child runs, so changes raised during the pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
