/*
 * Binds the profile screen's layout, which has no variables. A static table maps 29 view IDs to
 * slots 1 through 29 of a 30-slot array, with the root in slot 0. The constructor casts each slot
 * into the matching field of FragmentProfileBinding. Because nothing is observed, the dirty-flag
 * methods only track whether a rebind was requested, and executeBindings just clears that request.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * The layout has no included layouts, so mapBindings has nothing extra to inflate and this
     * stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID maps to its index in the bindings array. mapBindings finds each view under
        // the root by ID and stores it at that index; for example, R.id.avatar lands at
        // bindings[4], which the constructor casts to CircleImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.avatarContainer, 2);
        sViewsWithIds.put(R.id.avatarWrapper, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.choosePhoto, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.plusBadge, 7);
        sViewsWithIds.put(R.id.username, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.chartHeader, 10);
        sViewsWithIds.put(R.id.history, 11);
        sViewsWithIds.put(R.id.dalnolinBackground, 12);
        sViewsWithIds.put(R.id.dalnoLinValue, 13);
        sViewsWithIds.put(R.id.dalnoLinTitle, 14);
        sViewsWithIds.put(R.id.spacer, 15);
        sViewsWithIds.put(R.id.chart, 16);
        sViewsWithIds.put(R.id.dalnolinSpinner, 17);
        sViewsWithIds.put(R.id.arrow, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.favoritesHeader, 20);
        sViewsWithIds.put(R.id.addTeam, 21);
        sViewsWithIds.put(R.id.favorites, 22);
        sViewsWithIds.put(R.id.favoritesDivider, 23);
        sViewsWithIds.put(R.id.achievementsHeader, 24);
        sViewsWithIds.put(R.id.achievements, 25);
        sViewsWithIds.put(R.id.divider4, 26);
        sViewsWithIds.put(R.id.howToEarn, 27);
        sViewsWithIds.put(R.id.divider5, 28);
        sViewsWithIds.put(R.id.redeemCP, 29);
    }

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 is the root's slot 0 plus the 29 mapped IDs. It must be at least the highest
        // index plus one, or a mapped view has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The views follow the superclass parameter
        // order, not index order, so each cast must match the view type found at that index.
        // bindings[0] is the root, taken as the SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.dalnolin.app.widget.TextView) bindings[24]
            , (com.dalnolin.app.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dalnolin.app.widget.ChartView) bindings[16]
            , (com.dalnolin.app.widget.TextView) bindings[10]
            , (com.dalnolin.app.widget.TextView) bindings[5]
            , (com.dalnolin.app.widget.TextView) bindings[14]
            , (com.dalnolin.app.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dalnolin.app.widget.TextView) bindings[11]
            , (com.dalnolin.app.widget.TextView) bindings[27]
            , (com.dalnolin.app.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.dalnolin.app.widget.TextView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.dalnolin.app.widget.TextView) bindings[8]
            );
        // The root's mapping tag is cleared once mapping is done. setRootTag then records this
        // binding on the root view, so a later bind on the same view can find it.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this layout uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions to evaluate, so running the bindings only clears the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
