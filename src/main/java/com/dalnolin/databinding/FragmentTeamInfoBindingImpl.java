/*
 * Builds the team info binding from an inflated fragment_team_info tree and manages one nested
 * binding for an included share layout. The static tables define ten slots. Slot 0 holds the root
 * SwipeRefreshLayout, slot 1 an id-less LinearLayout that contains the include in slot 2, and
 * slots 3 to 9 seven views found by id. No fields are observed, so the dirty flags only track a
 * refresh request, and each rebind hands the work to the nested binding.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class FragmentTeamInfoBindingImpl extends FragmentTeamInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is declared under slot 1, the LinearLayout, not under the root, and its
        // binding lands in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_share_team"},
            new int[] {2},
            new int[] {R.layout.layout_share_team});
        // Slots 3 to 9 plus the three structural slots give the array size of 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scheduleProgress, 3);
        sViewsWithIds.put(R.id.seeAll, 4);
        sViewsWithIds.put(R.id.scheduleList, 5);
        sViewsWithIds.put(R.id.coachWrap, 6);
        sViewsWithIds.put(R.id.headCoachName, 7);
        sViewsWithIds.put(R.id.venueWrap, 8);
        sViewsWithIds.put(R.id.venueName, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutShareTeamBinding mboundView11;

    public FragmentTeamInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTeamInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slot 1 has no entry in sViewsWithIds and no public field, so it is kept privately as the
        // parent of the include; its tag is reset after mapping.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dalnolin.databinding.LayoutShareTeamBinding) bindings[2];
        // Registers the share layout's binding as contained in this one, so it is not a standalone
        // binding.
        setContainedBinding(this.mboundView11);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists. Setting it replaces the all-ones start value from the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the share layout alone is dirty, even after this binding's own
        // flags were cleared.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding uses the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The share layout is the only part with work to run.
        executeBindingsOn(mboundView11);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
