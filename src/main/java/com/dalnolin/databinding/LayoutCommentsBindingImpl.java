/*
 * Concrete binding for layout_comments. mapBindings fills a twelve-slot array from the inflated
 * tree, with the RelativeLayout root at slot 0 and the eleven ids of sViewsWithIds at slots 1 to
 * 11. The private constructor casts each slot into the base class's field order. No variables or
 * observables exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty flag under a lock on this instance.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;

public class LayoutCommentsBindingImpl extends LayoutCommentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order views are put here, not the base constructor's order; the
        // constructor must read the same indexes.
        sViewsWithIds.put(R.id.comment, 1);
        sViewsWithIds.put(R.id.addPhoto, 2);
        sViewsWithIds.put(R.id.commentImageView, 3);
        sViewsWithIds.put(R.id.imageFrame, 4);
        sViewsWithIds.put(R.id.commentImage, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.inputText, 8);
        sViewsWithIds.put(R.id.postCommentTextView, 9);
        sViewsWithIds.put(R.id.swipeLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    public LayoutCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the indexes jump around;
        // for example, recyclerView comes before swipeLayout yet reads bindings[11], while
        // swipeLayout reads bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dalnolin.app.widget.EditText) bindings[8]
            , (com.dalnolin.app.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        // Clears the root's plain tag, and setRootTag then stores this binding on the root so a
        // later lookup on that view returns this instance.
        this.commentsMainLayout.setTag(null);
        setRootTag(root);
        // Run after all fields are set so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending pass this binding can have.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate, so it just resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
