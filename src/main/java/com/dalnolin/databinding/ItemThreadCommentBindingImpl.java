/*
 * Binds the views of the thread-comment item layout to typed fields, with no data variables or
 * expressions. The static table gives twenty view ids slots 1 to 20 of an array, and slot 0 is the
 * root layout. The public constructor fills that array from the root and passes each slot, cast,
 * to the superclass. A single long of dirty flags is the only binding state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, all under the object's lock.
 */
package com.dalnolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ItemThreadCommentBindingImpl extends ItemThreadCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots must be distinct and
        // below the size passed to mapBindings, so adding a view here also means raising that
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.iconReply, 2);
        sViewsWithIds.put(R.id.repliedAuthor, 3);
        sViewsWithIds.put(R.id.authorInitial, 4);
        sViewsWithIds.put(R.id.avatarContainer, 5);
        sViewsWithIds.put(R.id.avatarWrapper, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.username, 9);
        sViewsWithIds.put(R.id.plusBadge, 10);
        sViewsWithIds.put(R.id.point, 11);
        sViewsWithIds.put(R.id.timeAgo, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.thumbUp, 16);
        sViewsWithIds.put(R.id.likes, 17);
        sViewsWithIds.put(R.id.thumbDown, 18);
        sViewsWithIds.put(R.id.dislikes, 19);
        sViewsWithIds.put(R.id.reply, 20);
    }

    public ItemThreadCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for the root plus the twenty ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemThreadCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order, so
        // slot 4 comes first. Each cast must match the view's type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.dalnolin.app.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dalnolin.app.widget.TextView) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.dalnolin.app.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (com.dalnolin.app.widget.TextView) bindings[3]
            , (com.dalnolin.app.widget.TextView) bindings[20]
            , (com.dalnolin.app.widget.TextView) bindings[8]
            , (com.dalnolin.app.widget.ShortTextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (com.dalnolin.app.widget.TextView) bindings[12]
            , (com.dalnolin.app.widget.TextView) bindings[9]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        // invalidateAll then marks the binding dirty and asks for a first rebind.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings until executeBindings
                // zeroes it. In the constructor this call replaces the field's all-ones start
                // value with 0x1.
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
        // Only the flags are cleared; no view is written, so a rebind leaves the screen unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
