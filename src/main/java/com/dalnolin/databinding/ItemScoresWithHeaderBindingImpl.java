/*
 * Binds the scores-with-header layout, whose root LinearLayout includes an item_scores layout
 * bound as its own child binding. The static tables tell mapBindings to put that child in slot 1
 * and the eleven other views in slots 0 and 2 to 11. The private constructor then casts these into
 * the parent's fields. onFieldChange routes a change on local field 0, the child, to
 * onChangeScores, which sets flag 0x1. invalidateAll sets flag 0x2 and invalidates the child too.
 * executeBindings clears both flags and then runs the child's pending bindings, while
 * hasPendingBindings checks this binding first and then the child.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ItemScoresWithHeaderBindingImpl extends ItemScoresWithHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all twelve binding slots. setIncludes on slot 0 says the
        // root holds one include of item_scores, whose binding goes to index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_scores"},
            new int[] {1},
            new int[] {R.layout.item_scores});
        // Ids map to slots 2 to 11, because 0 is the root and 1 is the included binding; that is
        // why mapBindings below is asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.arrowWrapper, 3);
        sViewsWithIds.put(R.id.broadcastTitle, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.contentPager, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.highlightsFrame, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.time, 11);
    }

    public ItemScoresWithHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemScoresWithHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the included scores binding as field 0.
        // bindings[0] becomes rootLayout, bindings[1] the scores child, and the rest follow the id
        // table.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dalnolin.app.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.dalnolin.app.widget.CustomViewPager) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dalnolin.databinding.ItemScoresBinding) bindings[1]
            , (com.dalnolin.app.widget.TextView) bindings[11]
            );
        // Linking the child to this binding routes its rebind requests through the parent.
        setContainedBinding(this.scores);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag. The child keeps its own flags, so it is
                // invalidated separately before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        scores.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here too, so this returns true even when
        // this binding's own flags are zero.
        if (scores.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the child observe with the same lifecycle as its parent.
        scores.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included scores binding; any other slot has no case and falls
                // through to false.
                return onChangeScores((ItemScoresBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScores(ItemScoresBinding Scores, int fieldId) {
        // Only a change reported for BR._all marks the child dirty; a change for a single field id
        // is ignored and returns false.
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
            // This binding's own flags are cleared first, then executeBindingsOn runs the child's
            // pending bindings, so one call brings both up to date.
            mDirtyFlags = 0;
        }
        executeBindingsOn(scores);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scores
        flag 1 (0x2L): null
    flag mapping end*/
}
