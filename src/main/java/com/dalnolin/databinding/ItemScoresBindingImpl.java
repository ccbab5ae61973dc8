/*
 * Fills the scores item binding from the inflated tree, including one nested binding for the
 * included control layout, and keeps the two in step. The static tables tell mapBindings which of
 * 34 slots each view or include lands in. Invalidation, pending checks, lifecycle owner and
 * rebinds are all forwarded to the nested binding after this binding's own flag word is handled.
 * That word uses bit 0x2 for a full invalidation and bit 0x1 for a reported change in the nested
 * binding.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ItemScoresBindingImpl extends ItemScoresBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 34 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The view in slot 1, bottomContainer, holds an include of layout_score_item_control whose
        // binding goes in slot 2. As a result, bindings[2] is a LayoutScoreItemControlBinding
        // rather than a View.
        sIncludes.setIncludes(1
            , new String[] {"layout_score_item_control"}
            , new int[] {2}
            , new int[] {R.layout.layout_score_item_control});
        sViewsWithIds = new android.util.SparseIntArray();
        // Named views occupy slots 3 through 33. Slots 0 and 1 are the root matchView and
        // bottomContainer, which are mapped without ids, so adding a view here means growing both
        // 34s.
        sViewsWithIds.put(R.id.middleLayout, 3);
        sViewsWithIds.put(R.id.awayTeamScore, 4);
        sViewsWithIds.put(R.id.awayTeamLogo, 5);
        sViewsWithIds.put(R.id.awayTeamName, 6);
        sViewsWithIds.put(R.id.centerTitle, 7);
        sViewsWithIds.put(R.id.homeTeamScore, 8);
        sViewsWithIds.put(R.id.homeTeamLogo, 9);
        sViewsWithIds.put(R.id.homeTeamName, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.scoresLayout, 12);
        sViewsWithIds.put(R.id.firstWrap, 13);
        sViewsWithIds.put(R.id.firstAwayValue, 14);
        sViewsWithIds.put(R.id.secondAwayValue, 15);
        sViewsWithIds.put(R.id.thirdAwayValue, 16);
        sViewsWithIds.put(R.id.fourthAwayValue, 17);
        sViewsWithIds.put(R.id.secondWrap, 18);
        sViewsWithIds.put(R.id.firstLabel, 19);
        sViewsWithIds.put(R.id.secondLabel, 20);
        sViewsWithIds.put(R.id.thirdLabel, 21);
        sViewsWithIds.put(R.id.fourthLabel, 22);
        sViewsWithIds.put(R.id.firstHomeValue, 23);
        sViewsWithIds.put(R.id.secondHomeValue, 24);
        sViewsWithIds.put(R.id.thirdHomeValue, 25);
        sViewsWithIds.put(R.id.fourthHomeValue, 26);
        sViewsWithIds.put(R.id.basesView, 27);
        sViewsWithIds.put(R.id.secondBase, 28);
        sViewsWithIds.put(R.id.thirdBase, 29);
        sViewsWithIds.put(R.id.firstBase, 30);
        sViewsWithIds.put(R.id.ballsStrikes, 31);
        sViewsWithIds.put(R.id.outs, 32);
        sViewsWithIds.put(R.id.centerLine, 33);
    }

    public ItemScoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemScoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included control binding, which
        // onFieldChange handles. Each cast index must agree with the tables above; for example,
        // slot 5 is awayTeamLogo, mapped from R.id.awayTeamLogo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.dalnolin.app.widget.TextView) bindings[6]
            , (com.dalnolin.app.widget.TextView) bindings[4]
            , (com.dalnolin.app.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (com.dalnolin.app.widget.TextView) bindings[7]
            , (com.dalnolin.databinding.LayoutScoreItemControlBinding) bindings[2]
            , (com.dalnolin.app.widget.TextView) bindings[14]
            , (android.view.View) bindings[30]
            , (com.dalnolin.app.widget.TextView) bindings[23]
            , (com.dalnolin.app.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalnolin.app.widget.TextView) bindings[17]
            , (com.dalnolin.app.widget.TextView) bindings[26]
            , (com.dalnolin.app.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (com.dalnolin.app.widget.TextView) bindings[10]
            , (com.dalnolin.app.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dalnolin.app.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.dalnolin.app.widget.TextView) bindings[15]
            , (android.view.View) bindings[28]
            , (com.dalnolin.app.widget.TextView) bindings[24]
            , (com.dalnolin.app.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dalnolin.app.widget.TextView) bindings[16]
            , (android.view.View) bindings[29]
            , (com.dalnolin.app.widget.TextView) bindings[25]
            , (com.dalnolin.app.widget.TextView) bindings[21]
            , (android.view.View) bindings[11]
            );
        // bottomContainer and matchView carried tags only so they could be mapped, and those tags
        // are cleared once their references are taken.
        this.bottomContainer.setTag(null);
        // Registers the nested binding as contained, so its pending work belongs to this binding.
        setContainedBinding(this.control);
        this.matchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. The nested binding is invalidated too,
                // because it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        control.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding's flags are nonzero or the nested control binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (control.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layout follows the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        control.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the control binding, is handled; any other id yields false, meaning
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeControl((com.dalnolin.databinding.LayoutScoreItemControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControl(com.dalnolin.databinding.LayoutScoreItemControlBinding ControlInstance, int fieldId) {
        // Field id 0 is the only one handled. It sets bit 0x1 and returns true, so a rebind can be
        // scheduled; any other field id reports no change.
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
        executeBindingsOn(control);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
