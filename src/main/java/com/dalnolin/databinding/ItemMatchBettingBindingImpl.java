/*
 * Concrete binding for item_match_betting. It finds each ID'd view through a static ID-to-slot
 * table, passes the views to the parent constructor in that constructor's order, and tracks one
 * dirty flag. The layout declares no variables, so setVariable, onFieldChange and executeBindings
 * do no view work. The flag only records that a rebind was requested and has not yet run:
 * invalidateAll sets it and asks the base class for a rebind, and executeBindings clears it.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;

public class ItemMatchBettingBindingImpl extends ItemMatchBettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root
        // CardView, so the 19 IDs take slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.matchStatus, 2);
        sViewsWithIds.put(R.id.totalHeader, 3);
        sViewsWithIds.put(R.id.spreadHeader, 4);
        sViewsWithIds.put(R.id.moneylineHeader, 5);
        sViewsWithIds.put(R.id.awayTeamLogo, 6);
        sViewsWithIds.put(R.id.awayTeamTitle, 7);
        sViewsWithIds.put(R.id.awayTeamLastValues, 8);
        sViewsWithIds.put(R.id.total_over, 9);
        sViewsWithIds.put(R.id.awayTeamSpread, 10);
        sViewsWithIds.put(R.id.awayTeamMoneyline, 11);
        sViewsWithIds.put(R.id.awayTeamScore, 12);
        sViewsWithIds.put(R.id.homeTeamLogo, 13);
        sViewsWithIds.put(R.id.homeTeamTitle, 14);
        sViewsWithIds.put(R.id.homeTeamLastValues, 15);
        sViewsWithIds.put(R.id.total_under, 16);
        sViewsWithIds.put(R.id.homeTeamSpread, 17);
        sViewsWithIds.put(R.id.homeTeamMoneyline, 18);
        sViewsWithIds.put(R.id.homeTeamScore, 19);
    }

    public ItemMatchBettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots: the root plus 19 IDs. This count must stay one above the
        // highest slot in sViewsWithIds, or that view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMatchBettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // awayTeamLastValues is the first argument but comes from slot 8, because
        // R.id.awayTeamLastValues was put at 8. Likewise total_over at slot 9 feeds totalOver.
        // Renumbering a slot means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag left on the root CardView before setRootTag attaches this binding to it.
        this.cardView.setTag(null);
        setRootTag(root);
        // Starts out with a pending rebind, so hasPendingBindings is true until executeBindings
        // first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables. This assignment replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable ID and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes to no view, so views keep whatever values callers
            // set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
