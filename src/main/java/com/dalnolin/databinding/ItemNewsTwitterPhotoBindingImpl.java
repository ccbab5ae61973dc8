/*
 * Concrete binding for item_news_twitter_photo, which includes layout_twittet_info. It resolves
 * the views and the nested binding into eight slots, registers the nested binding as contained,
 * and passes invalidation, pending checks, the lifecycle owner and execution on to it. Its own
 * state is a two-bit dirty word guarded by this object's monitor. Bit 0 is set when the nested
 * binding reports a change, and bit 1 means invalidate everything. The local field count of 1
 * matches the single case handled in onFieldChange.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ItemNewsTwitterPhotoBindingImpl extends ItemNewsTwitterPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains one include, layout_twittet_info, whose binding lands in
        // slot 1; slots 2 through 7 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_twittet_info"},
            new int[] {1},
            new int[] {com.dalnolin.R.layout.layout_twittet_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateTextView, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.tweetTextView, 5);
        sViewsWithIds.put(R.id.link, 6);
        sViewsWithIds.put(R.id.twitter_spacer, 7);
    }

    public ItemNewsTwitterPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNewsTwitterPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalnolin.databinding.LayoutTwittetInfoBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dalnolin.app.widget.LinkView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            );
        // Marks the included binding as contained by this one, so the framework treats it as part
        // of this binding rather than as a separate root.
        setContainedBinding(this.actionButtons);
        this.twitterPhotoFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both bindings report pending work until they are
        // executed.
        actionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, it still reports pending work while the
        // included binding has changes not yet executed.
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtons((com.dalnolin.databinding.LayoutTwittetInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the include sets bit 0x1 and returns true, telling the caller a rebind is
     * needed; any other field id is ignored and returns false.
     */
    private boolean onChangeActionButtons(com.dalnolin.databinding.LayoutTwittetInfoBinding ActionButtons, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the nested binding runs, so a change raised during that run
        // sets a fresh bit instead of being lost.
        executeBindingsOn(actionButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButtons
        flag 1 (0x2L): null
    flag mapping end*/
}
