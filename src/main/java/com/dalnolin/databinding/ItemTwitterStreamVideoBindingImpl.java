/*
 * Concrete binding for the twitter stream video layout that resolves its views once through
 * mapBindings and has no variables or binding expressions to evaluate. sViewsWithIds gives each
 * id-bearing view a slot in an eleven-element array. Slot 0 is left for the tagged view that
 * becomes twitterPhotoFrameLayout. The dirty-flag methods keep the data-binding lifecycle
 * consistent: construction and invalidateAll set a flag and request a rebind, and executeBindings
 * only clears it because nothing is written to the views.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ItemTwitterStreamVideoBindingImpl extends ItemTwitterStreamVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 10, and the constructor's view arguments are read back from
        // these same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateTextView, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.preview, 4);
        sViewsWithIds.put(R.id.playIcon, 5);
        sViewsWithIds.put(R.id.mute, 6);
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.tweetTextView, 8);
        sViewsWithIds.put(R.id.link, 9);
        sViewsWithIds.put(R.id.twitter_spacer, 10);
    }

    public ItemTwitterStreamVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size mapBindings fills: slot 0 plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTwitterStreamVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.dalnolin.app.widget.LinkView) bindings[9]
            , (com.dalnolin.app.widget.loader.CPLoader) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the layout tag that mapBindings used to locate this view. setRootTag then records
        // this binding on the root so later lookups for the view find it.
        this.twitterPhotoFrameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation so the first pending-binding pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. This also replaces the all-ones initial
                // value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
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
        // No observable fields are registered (field count 0), so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
