/*
 * Gives the betting layout its concrete binding, with no variables or expressions to evaluate.
 * sViewsWithIds gives each view ID a slot from 1 to 19, and slot 0 holds the root LinearLayout.
 * The public constructor has mapBindings walk the inflated tree into a 20-slot array. The private
 * constructor then casts each slot into the field the base class expects. mDirtyFlags is a one-bit
 * bookkeeping value: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Its field initializer runs after the super
 * constructor returns and before the rest of the private constructor. So the all-ones start value
 * is overwritten almost at once by invalidateAll's 0x1.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class FragmentBettingBindingImpl extends FragmentBettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes in the bindings array; for example, R.id.inputCps maps to
        // 15, so bindings[15] is cast to EditText and passed on as inputCps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bettingType, 1);
        sViewsWithIds.put(R.id.bettingStatus, 2);
        sViewsWithIds.put(R.id.awayTeamButton, 3);
        sViewsWithIds.put(R.id.awayIcon, 4);
        sViewsWithIds.put(R.id.awayTitle, 5);
        sViewsWithIds.put(R.id.awayPoints, 6);
        sViewsWithIds.put(R.id.successAwayPoints, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.homeTeamButton, 9);
        sViewsWithIds.put(R.id.homeIcon, 10);
        sViewsWithIds.put(R.id.homeTitle, 11);
        sViewsWithIds.put(R.id.homePoints, 12);
        sViewsWithIds.put(R.id.successHomePoints, 13);
        sViewsWithIds.put(R.id.inputContainer, 14);
        sViewsWithIds.put(R.id.inputCps, 15);
        sViewsWithIds.put(R.id.hintCps, 16);
        sViewsWithIds.put(R.id.submitButton, 17);
        sViewsWithIds.put(R.id.submitProgress, 18);
        sViewsWithIds.put(R.id.prizeMessage, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at slot 0 plus the 19 ID slots. Any ID given a slot of 20
        // or more would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched. The cast order
        // must follow the base constructor's parameter order exactly, and a slot of the wrong
        // widget type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout has no ID entry and is reached only through slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation, so it is not read as a binding marker
        // again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, which lets a later lookup of the root view find this
        // binding.
        setRootTag(root);
        // Marks everything dirty once, so the first rebind pass runs even though no variable was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's monitor, because rebinds can be
        // requested from one thread and run on another.
        synchronized(this) {
                // 0x1 is the only bit in use, meaning rebind everything, since the layout declares
                // no variables.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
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
        // Always false because the local field count is 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that happens, since there are no expressions or child
            // bindings to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
