/*
 * Concrete binding for item_match_compact. It builds a six-slot array of views from a static
 * ID-to-slot table and passes them on in the parent's parameter order. It also keeps one dirty
 * flag. The layout has no variables, so the binding work reduces to setting the flag in
 * invalidateAll and clearing it in executeBindings.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;

public class ItemMatchCompactBindingImpl extends ItemMatchCompactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root CardView and the five IDs take slots 1 to 5, which is why mapBindings
        // is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.awayTeam, 1);
        sViewsWithIds.put(R.id.scoreText, 2);
        sViewsWithIds.put(R.id.liveIndicator, 3);
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.homeTeam, 5);
    }

    public ItemMatchCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMatchCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent constructor's order: awayTeam comes from slot 1, cardView from 0,
        // homeTeam from 5, liveIndicator from 3, scoreText from 2 and statusText from 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root's old tag is cleared, then setRootTag attaches this binding to it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind; requestRebind then asks the base class to schedule
                // executeBindings.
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
        // Nothing is stored, yet every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
