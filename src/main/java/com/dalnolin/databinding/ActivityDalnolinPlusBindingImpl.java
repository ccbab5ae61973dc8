/*
 * Builds the binding for activity_dalnolin_plus. mapBindings fills an 11-slot array with the root
 * NestedScrollView at slot 0 and the ten id-mapped views in slots 1 to 10, and the private
 * constructor casts them into the parent's fields. There are no includes, variables or observed
 * fields, so the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears
 * without changing any view.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ActivityDalnolinPlusBindingImpl extends ActivityDalnolinPlusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // For example, R.id.button maps to slot 9, which the constructor casts to Button and
        // passes as the third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.restore, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.benefits, 7);
        sViewsWithIds.put(R.id.variants, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.bottomText, 10);
    }

    public ActivityDalnolinPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDalnolinPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange nothing to handle; the casts follow the
        // parent's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // scrollView is slot 0, the root; its tag is cleared before setRootTag links root to this
        // binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Called last so that the flags are set only after every field is assigned, and a rebind
        // is requested.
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
                // Any set bit counts as pending; after executeBindings resets the flags to 0, this
                // returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
