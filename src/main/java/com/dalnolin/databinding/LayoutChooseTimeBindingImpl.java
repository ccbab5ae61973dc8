/*
 * Concrete binding for layout_choose_time. mapBindings walks the inflated tree once and fills a
 * six-slot array: slot 0 is the root, a BlurView, and slots 1 to 5 come from the ids in
 * sViewsWithIds. The private constructor casts each slot to its field type and passes it up. The
 * layout declares no variables or observables, so the dirty-flag methods only track whether a
 * binding pass is pending, and executeBindings just clears the flag.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;

public class LayoutChooseTimeBindingImpl extends LayoutChooseTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads; for example,
        // pastMonthRadio is put at 4 and bindings[4] becomes pastMonthRadio.
        sViewsWithIds.put(R.id.timeGroup, 1);
        sViewsWithIds.put(R.id.pastDayRadio, 2);
        sViewsWithIds.put(R.id.pastWeekRadio, 3);
        sViewsWithIds.put(R.id.pastMonthRadio, 4);
        sViewsWithIds.put(R.id.allTimeRadio, 5);
    }

    public LayoutChooseTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutChooseTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (eightbitlab.com.blurview.BlurView) bindings[0]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        // Clears the root's plain tag before setRootTag records this binding on the root, so later
        // bind calls on the same view find this instance.
        this.blurImageView.setTag(null);
        setRootTag(root);
        // Called last so the first pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is a single thing to invalidate; any nonzero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, and the method reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view expressions exist, so the whole pass is resetting the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
