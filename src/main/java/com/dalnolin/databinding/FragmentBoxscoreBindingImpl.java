/*
 * Binds a fragment layout with a FrameLayout root, five views located by id and two included
 * layouts, an empty-state view and a team selector, each with its own child binding. Static tables
 * assign slots: the root at 0, the two includes at 1 and 2, and the id views at 3 to 7. The
 * constructor passes these in a fixed order to the parent class. Both children are registered as
 * contained bindings, and refreshing, pending checks, the lifecycle owner and execution are
 * forwarded to each. Bits 0x1 and 0x2 mark changes from the empty view and the selector, and 0x4 a
 * full refresh.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class FragmentBoxscoreBindingImpl extends FragmentBoxscoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the bindings array; both includes hang under the root, slot 0, and go to
        // slots 1 and 2 in the order their names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty", "item_team_selector"},
            new int[] {1, 2},
            new int[] {R.layout.view_empty, R.layout.item_team_selector});
        // The id views take slots 3 to 7, after the include slots, so no index is shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.blur, 4);
        sViewsWithIds.put(R.id.contentFilter, 5);
        sViewsWithIds.put(R.id.progressView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public FragmentBoxscoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBoxscoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is the empty-view binding and id 1 the selector, matching
        // onFieldChange. The arguments follow the parent constructor's order, not slot order, so
        // the root from slot 0 lands fifth, as frame.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (eightbitlab.com.blurview.BlurView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (com.dalnolin.databinding.ViewEmptyBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dalnolin.databinding.ItemTeamSelectorBinding) bindings[2]
            );
        // Both children are linked before invalidateAll below, which forwards to them.
        setContainedBinding(this.emptyViewLayout);
        setContainedBinding(this.selectorLayout);
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the two lower bits are kept for child changes.
                mDirtyFlags = 0x4L;
        }
        emptyViewLayout.invalidateAll();
        selectorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked in turn, and the first with pending work makes the result true.
        if (emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        if (selectorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, since super sets it only on this binding.
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
        selectorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is the empty view and 1 the selector; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewLayout((ViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeSelectorLayout((ItemTeamSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewLayout(ViewEmptyBinding EmptyViewLayout, int fieldId) {
        // Only BR._all counts. For example, 0x4 after invalidateAll becomes 0x5 when the empty
        // view reports a change.
        if (fieldId == com.dalnolin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectorLayout(ItemTeamSelectorBinding SelectorLayout, int fieldId) {
        // Sets bit 0x2; together with the case above, the flags can reach 0x7 before
        // executeBindings clears them to 0.
        if (fieldId == com.dalnolin.BR._all) {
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
            mDirtyFlags = 0;
        }
        // The children run in declaration order, empty view first, after this binding's flags are
        // cleared.
        executeBindingsOn(emptyViewLayout);
        executeBindingsOn(selectorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewLayout
        flag 1 (0x2L): selectorLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
