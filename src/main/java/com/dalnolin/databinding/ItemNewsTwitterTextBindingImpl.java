/*
 * Holds the nine view slots of item_news_twitter_text in the fields of ItemNewsTwitterTextBinding
 * and keeps a dirty bitmask so that changes in the included action-buttons binding trigger a
 * rebind. Two static tables tell mapBindings where each view goes: slot 0 is the root
 * LinearLayout, slot 1 is the included layout_twittet_info, and slots 2 to 8 are views found by
 * id. The layout declares no variables, so executeBindings only clears the flags and forwards the
 * pass to the included binding. invalidateAll, onFieldChange, hasPendingBindings and
 * executeBindings all read or write mDirtyFlags under the instance lock.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ItemNewsTwitterTextBindingImpl extends ItemNewsTwitterTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 9 matches the slot count given to mapBindings. setIncludes says that the
        // view in slot 0 contains one include, stored in slot 1 and inflated from
        // R.layout.layout_twittet_info.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_twittet_info"},
            new int[] {1},
            new int[] {R.layout.layout_twittet_info});
        // Each id maps to the array index where mapBindings stores the found view. These indices
        // must match the casts in the private constructor, for example R.id.link maps to 4, and
        // bindings[4] is cast to LinkView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateTextView, 2);
        sViewsWithIds.put(R.id.tweetTextView, 3);
        sViewsWithIds.put(R.id.link, 4);
        sViewsWithIds.put(R.id.iconTeam, 5);
        sViewsWithIds.put(R.id.nameTeam, 6);
        sViewsWithIds.put(R.id.expandedBtn, 7);
        sViewsWithIds.put(R.id.twitter_spacer, 8);
    }

    public ItemNewsTwitterTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-element array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNewsTwitterTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is watched as local field 0. The
        // arguments follow the order of the abstract constructor, not the slot order, so slot 7
        // (expandedBtn) comes third.
        super(bindingComponent, root, 1
            , (com.dalnolin.databinding.LayoutTwittetInfoBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.dalnolin.app.widget.LinkView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // This makes this binding the container of actionButtons, so that rebind requests from the
        // child go through this binding.
        setContainedBinding(this.actionButtons);
        // After mapping, the layout tag on the root is no longer needed. setRootTag then stores
        // this binding on the root so that bind can find it again later.
        this.mainFrameLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty ensures that the first pending-binding pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit. Plain assignment replaces any pending
                // bits, and the child is invalidated as well so that both sides rebind.
                mDirtyFlags = 0x2L;
        }
        actionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if either its own flags or the included binding still
            // have work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe with the same lifecycle as this
        // one.
        actionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, exists. Any other id returns false, which
        // means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtons((com.dalnolin.databinding.LayoutTwittetInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtons(com.dalnolin.databinding.LayoutTwittetInfoBinding ActionButtons, int fieldId) {
        // Field id 0 is the library's all-properties id. Setting bit 0x1 and returning true
        // schedules a rebind for the whole included binding.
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
            // The flags are cleared before the child runs, so a change that arrives during the
            // pass sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButtons
        flag 1 (0x2L): null
    flag mapping end*/
}
