/*
 * Concrete binding for activity_betting, which has no variables and no observed fields. The static
 * id table assigns eleven views to slots 1 to 11 of the array that mapBindings fills, and slot 0
 * is the root. The private constructor casts each slot to the type the parent constructor expects.
 * Binding work is only dirty-flag bookkeeping: invalidateAll sets the single flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnolin.R;

public class ActivityBettingBindingImpl extends ActivityBettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads; for example,
        // R.id.balanceCps lands in slot 9, which becomes balanceCps.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.betting_container, 5);
        sViewsWithIds.put(R.id.moneyLineContainer, 6);
        sViewsWithIds.put(R.id.spreadContainer, 7);
        sViewsWithIds.put(R.id.totalContainer, 8);
        sViewsWithIds.put(R.id.balanceCps, 9);
        sViewsWithIds.put(R.id.hint, 10);
        sViewsWithIds.put(R.id.fan_duel_banner, 11);
    }

    public ActivityBettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (NestedScrollView) bindings[5]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[6]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (SwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (com.dalnolin.app.widget.TextView) bindings[2]
            , (FrameLayout) bindings[8]
            );
        // After the views are mapped, the root's tag is cleared, and setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since flag 0 is the only flag and stands for the
                // whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
