/*
 * Builds the concrete binding for activity_photo. It maps the root FrameLayout, the included
 * toolbar and two id-bearing views into a four-slot array and also manages the included
 * ToolbarBinding as a child. The child is observed as local field 0. mDirtyFlags uses bit 0x1 for
 * "toolbarLayout changed" and bit 0x2 for a full invalidation, and it is guarded by synchronizing
 * on this. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the child, so callers drive both bindings through this object.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 4, the same as the bindings array. At slot 0, the root, the
        // include tagged toolbar goes to slot 1 and is built from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Plain views take the slots after the include: image gets 2 and progressBar gets 3.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: toolbarLayout is observed as local field 0, the case that onFieldChange
        // routes.
        super(bindingComponent, root, 1
            , (it.sephiroth.android.library.imagezoom.ImageViewTouch) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.dalnolin.databinding.ToolbarBinding) bindings[1]
            );
        // Must come after super, because toolbarLayout is only assigned there. This links the
        // child to this binding so it can be driven from here.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 because bit 0x1 is reserved for child changes. The child keeps its
                // own flags, so it has to be invalidated separately.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, so callers need only ask
        // the outer binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the child, so both bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other fieldId
        // returns false and leaves the flags untouched.
        if (fieldId == com.dalnolin.BR._all) {
            synchronized(this) {
                    // Worked example: starting from 0, the flags become 0x1. Starting after
                    // invalidateAll's 0x2, they become 0x3. Either value makes hasPendingBindings
                    // true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, whatever bits were set, such as 0x3. The child then
            // runs its own pending bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
