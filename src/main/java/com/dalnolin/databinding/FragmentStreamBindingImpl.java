/*
 * Connects the stream screen's inflated views to typed fields and keeps two nested layout bindings
 * in step with the outer one. The static tables put two included layouts in slots 1 and 2 and
 * three views found by id in slots 3 to 5. The public constructor has mapBindings fill a six-slot
 * array from the view tree, and the private constructor casts each slot into the superclass
 * fields. One dirty-flag long, guarded by synchronizing on the instance, records which nested
 * binding changed. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both nested bindings, so they refresh together.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStreamBindingImpl extends FragmentStreamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root FrameLayout, 1 and 2 hold the included layouts, and 3
        // to 5 the views found by id. This size must equal the 6 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both includes are declared under slot 0, the root. Each name pairs by position with a
        // slot and a layout resource, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"new_events_indicator", "view_empty"},
            new int[] {1, 2},
            new int[] {com.dalnolin.R.layout.new_events_indicator,
                com.dalnolin.R.layout.view_empty});
        // Keys are view ids and values are slot indexes. These slots must not collide with the
        // root slot 0 or the include slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnolin.R.id.progressView, 3);
        sViewsWithIds.put(com.dalnolin.R.id.recyclerView, 4);
        sViewsWithIds.put(com.dalnolin.R.id.backgroundImageView, 5);
    }

    public FragmentStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        // Each cast takes the object mapBindings placed in that slot; for example, slot 4 becomes
        // the VideoPlayerRecyclerView and slot 5 the ImageView.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.dalnolin.databinding.ViewEmptyBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dalnolin.databinding.NewEventsIndicatorBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.dalnolin.app.widget.VideoPlayerRecyclerView) bindings[4]
            );
        // Registers each included binding as contained in this one, so it belongs to this binding
        // rather than standing alone.
        setContainedBinding(this.emptyViewLayout);
        this.fragmentStreamMain.setTag(null);
        setContainedBinding(this.newEventsIndicator);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // By this point the field initializer has set every flag bit. invalidateAll narrows the
        // flags to 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any earlier bits. Bit 0x4 has no field of its own and
                // marks a full refresh, so hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
        }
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
        // The nested bindings are checked outside the lock. A clean outer binding still reports
        // pending work if either include has some.
        if (newEventsIndicator.hasPendingBindings()) {
            return true;
        }
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newEventsIndicator.setLifecycleOwner(lifecycleOwner);
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is stored, and every variable id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the indicator include and 1 the empty-view include. Any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewEventsIndicator((com.dalnolin.databinding.NewEventsIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeEmptyViewLayout((com.dalnolin.databinding.ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewEventsIndicator(com.dalnolin.databinding.NewEventsIndicatorBinding NewEventsIndicator, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids leave the flags alone and return false, so no
        // rebind follows from them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(com.dalnolin.databinding.ViewEmptyBinding EmptyViewLayout, int fieldId) {
        // Same rule as the indicator handler, but it sets bit 0x2.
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
            // The flags are cleared before the includes run. A change that arrives while they
            // execute sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(newEventsIndicator);
        executeBindingsOn(emptyViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newEventsIndicator
        flag 1 (0x2L): emptyViewLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
