/*
 * Concrete binding for item_betting_history. A static table gives each of the twelve ids a slot
 * from 1 to 12, and mapBindings fills a 13-slot array with slot 0 reserved for the root. The
 * private constructor casts each slot and passes it to the parent in the parent's parameter order.
 * With no variables or observed fields, binding work reduces to setting and clearing the dirty
 * flag.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;

public class ItemBettingHistoryBindingImpl extends ItemBettingHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order; the constructor below reorders them, for example
        // bettingAmount is slot 10 but the parent's second view parameter.
        sViewsWithIds.put(R.id.betting_card, 1);
        sViewsWithIds.put(R.id.awayTeamWrap, 2);
        sViewsWithIds.put(R.id.betting_away_team, 3);
        sViewsWithIds.put(R.id.betting_away_team_score, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.homeTeamWrap, 6);
        sViewsWithIds.put(R.id.betting_home_team, 7);
        sViewsWithIds.put(R.id.betting_home_team_score, 8);
        sViewsWithIds.put(R.id.betting_info, 9);
        sViewsWithIds.put(R.id.betting_amount, 10);
        sViewsWithIds.put(R.id.betting_status, 11);
        sViewsWithIds.put(R.id.betting_prize, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBettingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus slot 0 for the root; a view added to the table needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBettingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, consistent with onFieldChange ignoring
        // every change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and a rebind requested, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value and the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only clears the flag; no view is written here, so what the views show comes from the
            // layout or from code that sets them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
