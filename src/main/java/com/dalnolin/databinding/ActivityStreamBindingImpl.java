/*
 * Implements the stream binding by mapping the view tree into a 14-slot array and passing the
 * slots to the parent constructor. Slot 4 holds the binding of the comments layout included inside
 * slot 2, so invalidation, pending checks, lifecycle owner and executeBindings are each passed on
 * to it. Bit 1 of the dirty flag marks a full rebind of this binding, and bit 0 marks a change
 * that comments reports through onFieldChange.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnolin.R;

public class ActivityStreamBindingImpl extends ActivityStreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include inside the view at slot 2 is layout_comments, and its binding lands in slot
        // 4, which the constructor casts to LayoutCommentsBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_comments"},
            new int[] {4},
            new int[] {R.layout.layout_comments});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarFrame, 6);
        sViewsWithIds.put(R.id.toolbarScore, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.pagerFrame, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.initProgressBar, 11);
        sViewsWithIds.put(R.id.blurView, 12);
        sViewsWithIds.put(R.id.liveMatchContainer, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final com.dalnolin.databinding.ViewOfflineBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must match the IncludedLayouts size of 14, because the highest slot read is
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (eightbitlab.com.blurview.BlurView) bindings[12]
            , (com.dalnolin.databinding.LayoutCommentsBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dalnolin.app.match.widget.live.ToolbarMatchView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Makes this binding the container of comments, so rebind requests from comments are
        // routed through this binding.
        setContainedBinding(this.comments);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the offline view is optional in this layout
        Object offlineView = bindings[3];
        // The field stays null when mapBindings left slot 3 empty; it is wrapped only when a view
        // is present.
        this.mboundView11 = offlineView != null ? com.dalnolin.databinding.ViewOfflineBinding.bind((View) offlineView) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.slidingUpPanelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag, and comments is invalidated too so that both
                // rebind on the next pass.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (comments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Local field 0 is comments, matching the count of 1 passed to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeComments((com.dalnolin.databinding.LayoutCommentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComments(com.dalnolin.databinding.LayoutCommentsBinding Comments, int fieldId) {
        // Only field id 0 sets bit 0 and reports a change; any other id returns false and leaves
        // the flags alone.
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
        // The flags are cleared first, and then comments applies its own pending updates in the
        // same pass.
        executeBindingsOn(comments);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comments
        flag 1 (0x2L): null
    flag mapping end*/
}
