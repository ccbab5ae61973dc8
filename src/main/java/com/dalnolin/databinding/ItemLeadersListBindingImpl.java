/*
 * Concrete binding for a leaderboard row that resolves seven views with ids plus the root, hands
 * them to the parent and keeps one long as a dirty marker. The marker starts as all ones, is set
 * to 1 by the constructor's invalidateAll and drops to 0 in executeBindings, which writes nothing
 * to the views. hasPendingBindings therefore turns false after the first pass.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ItemLeadersListBindingImpl extends ItemLeadersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each index is the array slot for that view. Slot 0 is the root LinearLayout, so the size
        // passed to mapBindings is 8, one past the highest index, 7.
        sViewsWithIds.put(R.id.position, 1);
        sViewsWithIds.put(R.id.authorInitial, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.level, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.nickName, 6);
        sViewsWithIds.put(R.id.karmaPoints, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLeadersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLeadersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot of its field: authorInitial is slot 2, avatar 3, karmaPoints 7,
        // level 4, nickName 6, position 1 and userName 5. Changing the map without changing these
        // casts would misassign views or fail a cast.
        super(bindingComponent, root, 0
            , (com.dalnolin.app.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.dalnolin.app.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared first, then setRootTag records this binding on the root, then
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id.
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
            // Clearing the marker is all a pass does here, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
