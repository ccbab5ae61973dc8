/*
 * Concrete binding for a league stats row: mapBindings collects the root and six children with ids
 * into an array, the constructor passes them to the parent, and one long tracks whether a binding
 * pass is owed. Unlike the other concrete classes here, it keeps no separate root field, because
 * the parent's linearLayout already is the root.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ItemLeagueStatsBindingImpl extends ItemLeagueStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 come from this map and slot 0 from the root, so mapBindings is told 7
        // entries.
        sViewsWithIds.put(R.id.number, 1);
        sViewsWithIds.put(R.id.logo_wrap, 2);
        sViewsWithIds.put(R.id.team_alias, 3);
        sViewsWithIds.put(R.id.team_logo, 4);
        sViewsWithIds.put(R.id.player_name, 5);
        sViewsWithIds.put(R.id.value, 6);
    }

    public ItemLeagueStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLeagueStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, playerName is the fourth parent parameter but takes bindings[5], because
        // player_name was mapped to 5. The order here follows the parent's parameters, not the
        // slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root tag through linearLayout, which is bindings[0]; setRootTag then attaches
        // this binding to the root for later lookup.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 under the lock and asks for a rebind; hasPendingBindings
                // returns true until executeBindings zeroes it.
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
        // Takes no variables: the argument is dropped and true returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
