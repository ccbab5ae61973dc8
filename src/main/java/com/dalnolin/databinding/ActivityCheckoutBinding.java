/*
 * Typed view binding for the activity_checkout layout. It holds a direct reference to each view
 * with an id: eleven EditText fields, each paired with its own TextInputLayout, plus the app bar,
 * toolbar, toolbar title, price and place-order texts and a progress bar. The static inflate
 * overloads create the layout and return its binding, while bind attaches a binding to a view that
 * already exists. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component on to the overload that takes one.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.EditText;
import com.dalnolin.app.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  /**
   * Each EditText field below has a matching TextInputLayout field wrapping it, e.g.
   * additionalInput with additionalInputLayout.
   */
  @NonNull
  public final EditText additionalInput;

  @NonNull
  public final TextInputLayout additionalInputLayout;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final EditText apartmentInput;

  @NonNull
  public final TextInputLayout apartmentInputLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final EditText cityNameInput;

  @NonNull
  public final TextInputLayout countryInputLayout;

  @NonNull
  public final EditText countryNameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  /**
   * These TextView fields use the app's own widget class, not the platform TextView.
   */
  @NonNull
  public final TextView placeOrder;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final EditText stateNameInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText zipCodeInput;

  @NonNull
  public final TextInputLayout zipCodeInputLayout;

  /**
   * Parameters follow the field names in alphabetical order; the Impl subclass fills each one from
   * its slot in the mapped views array.
   */
  public ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText additionalInput, TextInputLayout additionalInputLayout, EditText addressInput,
      TextInputLayout addressInputLayout, EditText apartmentInput,
      TextInputLayout apartmentInputLayout, AppBarLayout appbar, TextInputLayout cityInputLayout,
      EditText cityNameInput, TextInputLayout countryInputLayout, EditText countryNameInput,
      EditText emailInput, TextInputLayout emailInputLayout, EditText firstNameInput,
      TextInputLayout firstNameInputLayout, EditText lastNameInput,
      TextInputLayout lastNameInputLayout, EditText phoneInput, TextInputLayout phoneInputLayout,
      TextView placeOrder, TextView price, ProgressBar progressBar,
      TextInputLayout stateInputLayout, EditText stateNameInput, Toolbar toolbar,
      TextView toolbarTitle, EditText zipCodeInput, TextInputLayout zipCodeInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInput = additionalInput;
    this.additionalInputLayout = additionalInputLayout;
    this.addressInput = addressInput;
    this.addressInputLayout = addressInputLayout;
    this.apartmentInput = apartmentInput;
    this.apartmentInputLayout = apartmentInputLayout;
    this.appbar = appbar;
    this.cityInputLayout = cityInputLayout;
    this.cityNameInput = cityNameInput;
    this.countryInputLayout = countryInputLayout;
    this.countryNameInput = countryNameInput;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameInputLayout = lastNameInputLayout;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.placeOrder = placeOrder;
    this.price = price;
    this.progressBar = progressBar;
    this.stateInputLayout = stateInputLayout;
    this.stateNameInput = stateNameInput;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.zipCodeInput = zipCodeInput;
    this.zipCodeInputLayout = zipCodeInputLayout;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot mean the same as for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_checkout and casts the result to this binding type.
    return (ActivityCheckoutBinding)inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivityCheckoutBinding)inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_checkout; the result is cast to this binding
    // type.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
