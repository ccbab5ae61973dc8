/*
 * Maps the views of clicker_view into the fields declared by ClickerViewBinding. A static table
 * gives each view id a slot in the array that mapBindings fills while it walks the view tree, and
 * the private constructor casts each slot to its field type. The layout declares no variables and
 * observes no fields. The dirty flag therefore only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ClickerViewBindingImpl extends ClickerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view, read below as mboundView0, so these ids use slots 1 to 10
        // and mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.awayTeamName, 3);
        sViewsWithIds.put(R.id.homeTeamName, 4);
        sViewsWithIds.put(R.id.awayCount, 5);
        sViewsWithIds.put(R.id.homeCount, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.voteButtonsLayout, 8);
        sViewsWithIds.put(R.id.awayButton, 9);
        sViewsWithIds.put(R.id.homeButton, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ClickerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClickerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange has nothing to handle.
        // Arguments follow the superclass parameter order, not slot order: awayButton is slot 9
        // but the first view passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.dalnolin.app.widget.TextView) bindings[5]
            , (com.dalnolin.app.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalnolin.app.widget.TextView) bindings[10]
            , (com.dalnolin.app.widget.TextView) bindings[6]
            , (com.dalnolin.app.widget.TextView) bindings[4]
            , (com.vanniktech.emoji.EmojiTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can return the same
        // binding for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, and it replaces the field's initial all-ones value
                // during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from an invalidateAll call until the next executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the method ignores the id and the value and still returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so execution only resets the flags, and hasPendingBindings reports
            // false again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
