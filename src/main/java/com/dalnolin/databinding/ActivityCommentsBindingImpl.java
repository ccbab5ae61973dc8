/*
 * Builds the comments screen's binding in one pass. The static tables tell mapBindings where to
 * put each view in a six-slot array, and the private constructor hands the slots to the parent's
 * fields. Slot 3 holds the included layout_comments binding, which is the single observed local
 * field. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * it after handling this binding's own mDirtyFlags, and a change reported by comments with field
 * id 0 sets bit 0x1 so the next rebind reruns the child.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ActivityCommentsBindingImpl extends ActivityCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include found under slot 0, the root, is bound as layout_comments and stored at slot
        // 3, which the constructor reads as comments.
        sIncludes.setIncludes(0, 
            new String[] {"layout_comments"},
            new int[] {3},
            new int[] {R.layout.layout_comments});
        // The toolbar and toolbar title take slots 4 and 5; slots 1 and 2 do not appear in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
    }
    // views
    @Nullable
    private final com.dalnolin.databinding.ViewOfflineBinding mboundView1;

    public ActivityCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for comments, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.dalnolin.databinding.LayoutCommentsBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.dalnolin.app.widget.TextView) bindings[5]
            );
        this.appbar.setTag(null);
        // Registers comments as an observed child, so that its change notifications arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.comments);
        this.mainLayout.setTag(null);
        // When slot 2 is empty, mboundView1 stays null; otherwise that view is wrapped with
        // ViewOfflineBinding.bind.
        this.mboundView1 = (bindings[2] != null) ? com.dalnolin.databinding.ViewOfflineBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit; the child binding is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        comments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in comments also counts: with mDirtyFlags at 0 and the child dirty,
        // this still returns true.
        if (comments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        comments.setLifecycleOwner(lifecycleOwner);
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
                return onChangeComments((com.dalnolin.databinding.LayoutCommentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComments(com.dalnolin.databinding.LayoutCommentsBinding Comments, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags alone. For example, flags of 0x2 become 0x3 after the OR.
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
        // The flags are cleared under the lock first, and then comments runs its own pending
        // bindings outside the lock.
        executeBindingsOn(comments);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comments
        flag 1 (0x2L): null
    flag mapping end*/
}
