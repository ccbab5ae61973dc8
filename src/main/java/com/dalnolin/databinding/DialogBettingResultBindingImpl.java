/*
 * Attaches the betting result dialog layout, whose root is a FrameLayout, to the data binding
 * library. The public constructor uses mapBindings to fill an array of ten views found by id and
 * passes them to the parent class. A dirty flag tracks whether a rebind is pending. No variables
 * or observable fields are bound, so executeBindings only clears that flag and touches no view.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;

public class DialogBettingResultBindingImpl extends DialogBettingResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.betType, 3);
        sViewsWithIds.put(R.id.resultStatus, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.resultCount, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.okBtn, 9);
        sViewsWithIds.put(R.id.contentGroup, 10);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogBettingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must stay one above the highest slot in sViewsWithIds, since each mapped
        // view is written at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogBettingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order (1, 3, 10, 8, ...), so each cast must match the
        // parent constructor's parameter order, not the slot number. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can later
        // be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a rebind as pending until executeBindings resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
