/*
 * Binds the app bar layout. Its root AppBarLayout is itself a named field, and it includes a
 * toolbar layout with its own binding. mapBindings fills a two-slot array: slot 0 holds the root
 * and slot 1 the toolbar's binding. Refreshing, pending checks, the lifecycle owner and binding
 * execution are all forwarded to the toolbar binding so both update together. Bit 0x1 records a
 * toolbar change and 0x2 a full refresh.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class AppBarBindingImpl extends AppBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0 and is placed in slot 1; there are no views mapped by id
        // alone, so the id table stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }

    public AppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the AppBarLayout itself, not a wrapper, so it goes straight in as appbar; the
        // 1 local field covers the toolbar binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.dalnolin.databinding.ToolbarBinding) bindings[1]
            );
        // Must follow super, which sets this.toolbar, and come before invalidateAll, so the
        // toolbar's rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        // Because the root is the appbar field, its tag is cleared through that field.
        this.appbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwards the full refresh so the included toolbar is also marked dirty.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar alone is enough to report pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner, because super sets it only here.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Reacts only to BR._all. For example, 0x2 after invalidateAll becomes 0x3 once the
        // toolbar reports a change, and executeBindings later sets it to 0.
        if (fieldId == com.dalnolin.BR._all) {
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
        // The toolbar's bindings run in the same pass, after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
