/*
 * Concrete binding for activity_checkout that has no variables or expressions to evaluate. A
 * static table assigns every id'd view to a slot in a 29-entry array; the constructor maps the
 * view tree into that array once and passes each view to the parent's fields. A single dirty flag
 * tracks whether a rebind is pending, and executeBindings only clears it.
 */
package com.dalnolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots 1 to 28; slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.email_input_layout, 4);
        sViewsWithIds.put(R.id.email_input, 5);
        sViewsWithIds.put(R.id.first_name_input_layout, 6);
        sViewsWithIds.put(R.id.first_name_input, 7);
        sViewsWithIds.put(R.id.last_name_input_layout, 8);
        sViewsWithIds.put(R.id.last_name_input, 9);
        sViewsWithIds.put(R.id.address_input_layout, 10);
        sViewsWithIds.put(R.id.address_input, 11);
        sViewsWithIds.put(R.id.apartment_input_layout, 12);
        sViewsWithIds.put(R.id.apartment_input, 13);
        sViewsWithIds.put(R.id.country_input_layout, 14);
        sViewsWithIds.put(R.id.country_name_input, 15);
        sViewsWithIds.put(R.id.state_input_layout, 16);
        sViewsWithIds.put(R.id.state_name_input, 17);
        sViewsWithIds.put(R.id.city_input_layout, 18);
        sViewsWithIds.put(R.id.city_name_input, 19);
        sViewsWithIds.put(R.id.zip_code_input_layout, 20);
        sViewsWithIds.put(R.id.zip_code_input, 21);
        sViewsWithIds.put(R.id.phone_input_layout, 22);
        sViewsWithIds.put(R.id.phone_input, 23);
        sViewsWithIds.put(R.id.additional_input_layout, 24);
        sViewsWithIds.put(R.id.additional_input, 25);
        sViewsWithIds.put(R.id.price, 26);
        sViewsWithIds.put(R.id.progress_bar, 27);
        sViewsWithIds.put(R.id.placeOrder, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size needed for slots 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked; each cast slot matches
        // the id table, e.g. slot 25 is additional_input and goes to additionalInput.
        super(bindingComponent, root, 0
            , (com.dalnolin.app.widget.EditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.dalnolin.app.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.dalnolin.app.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.dalnolin.app.widget.EditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.dalnolin.app.widget.EditText) bindings[15]
            , (com.dalnolin.app.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.dalnolin.app.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.dalnolin.app.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.dalnolin.app.widget.EditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.dalnolin.app.widget.TextView) bindings[28]
            , (com.dalnolin.app.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.dalnolin.app.widget.EditText) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dalnolin.app.widget.TextView) bindings[3]
            , (com.dalnolin.app.widget.EditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // Slot 0 is the root view, which is held here rather than in a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pending rebind; requestRebind schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, such as right after construction and before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions the only work is clearing the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
