/*
 * Builds the converter screen's binding from an inflated view tree. mapBindings fills an 18-slot
 * array using the include table and the id table, and the private constructor casts each slot into
 * the parent's 17 fields. The root CoordinatorLayout is kept privately as mboundView0. The only
 * observed local field is the included app_bar binding, and a change it reports with field id 0
 * sets bit 0x1. Invalidation, pending checks, the lifecycle owner and execution all pass down to
 * appbarLayout, and this binding sets no view properties itself.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ActivityConverterBindingImpl extends ActivityConverterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 is the app_bar include, and 2 to 17 are the views named
        // in the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        // Slot numbers must match the casts in the private constructor; for example,
        // R.id.convertValue goes to slot 12, which is cast to EditText and passed as convertValue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.dalnolinBackground, 3);
        sViewsWithIds.put(R.id.dalnoLinValue, 4);
        sViewsWithIds.put(R.id.dalnoLinTitle, 5);
        sViewsWithIds.put(R.id.spacer, 6);
        sViewsWithIds.put(R.id.clutchCointsValue, 7);
        sViewsWithIds.put(R.id.clutchCointsTitle, 8);
        sViewsWithIds.put(R.id.spacer2, 9);
        sViewsWithIds.put(R.id.clutchcointsBackground, 10);
        sViewsWithIds.put(R.id.converterTitle, 11);
        sViewsWithIds.put(R.id.convertValue, 12);
        sViewsWithIds.put(R.id.changeCurrency, 13);
        sViewsWithIds.put(R.id.currency, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.hint, 16);
        sViewsWithIds.put(R.id.convertButton, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityConverterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers; for example,
        // changeCurrency comes second but reads slot 13.
        super(bindingComponent, root, 1
            , (com.dalnolin.databinding.AppBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (com.dalnolin.app.widget.TextView) bindings[8]
            , (com.dalnolin.app.widget.TextView) bindings[7]
            , (com.dalnolin.app.widget.TextView) bindings[5]
            , (com.dalnolin.app.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (com.dalnolin.app.widget.TextView) bindings[17]
            , (com.dalnolin.app.widget.EditText) bindings[12]
            , (com.dalnolin.app.widget.TextView) bindings[11]
            , (com.dalnolin.app.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.dalnolin.app.widget.TextView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Registers appbarLayout as the observed child, so that its notifications arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.appbarLayout);
        // The root is kept only in this private field; its tag is cleared before setRootTag links
        // root to this binding.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation; the included binding gets its own
                // invalidateAll next, before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the app bar makes this
        // return true.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding gives the included app bar the same lifecycle owner; otherwise only this
        // binding would receive it.
        super.setLifecycleOwner(lifecycleOwner);
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method keeps no value and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((com.dalnolin.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarLayout(com.dalnolin.databinding.AppBarBinding AppbarLayout, int fieldId) {
        // Field id 0 is the only one handled; for example, flags of 0 become 0x1, and
        // hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Clears the flags, then lets appbarLayout execute its pending bindings; no view on this
        // screen is set here.
        executeBindingsOn(appbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
