/*
 * Concrete binding for the highlights item that maps its views into the superclass fields and
 * keeps the included photo binding in step with it. mapBindings fills a ten-slot array: slot 0 is
 * the FrameLayout root, slot 1 the included item_news_photo binding, and slots 2 to 9 the views
 * with ids. Dirty state is one long guarded by this object's lock: bit 0x1 marks a change reported
 * by the photo binding and bit 0x2 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on the photo binding as well as on this one.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnolin.R;
import com.dalnolin.app.widget.loader.CPLoader;

public class ItemHighlightsBindingImpl extends ItemHighlightsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_news_photo"},
            new int[] {1},
            new int[] {R.layout.item_news_photo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurImageView, 2);
        sViewsWithIds.put(R.id.videoFrame, 3);
        sViewsWithIds.put(R.id.textureView, 4);
        sViewsWithIds.put(R.id.muteFrame, 5);
        sViewsWithIds.put(R.id.mute, 6);
        sViewsWithIds.put(R.id.seeStreamLayout, 7);
        sViewsWithIds.put(R.id.playIcon, 8);
        sViewsWithIds.put(R.id.loader, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemHighlightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHighlightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the photo binding, observed once setContainedBinding
        // registers it.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (CPLoader) bindings[9]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[5]
            , (ItemNewsPhotoBinding) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextureView) bindings[4]
            , (FrameLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the photo binding as contained is what routes its changes to onFieldChange
        // with local field id 0.
        setContainedBinding(this.photo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: flags become 0x2; a later full change in photo ORs in 0x1, giving 0x3,
                // until executeBindings resets them to 0.
                mDirtyFlags = 0x2L;
        }
        photo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the photo binding counts as pending here even when this binding's flags
        // are clear.
        if (photo.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoto((ItemNewsPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoto(ItemNewsPhotoBinding Photo, int fieldId) {
        // field id 0 stands for a change of every property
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
        executeBindingsOn(photo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
