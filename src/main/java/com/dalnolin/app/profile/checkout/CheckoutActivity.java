/*
 * Checkout screen for one store item: it shows the price, a shipping form and pickers, and
 * forwards each user action to CheckoutPresenter, which decides what to show through the
 * CheckoutView callbacks implemented here. The item travels in the launching intent and is read
 * when the presenter is provided; the presenter field is set from outside by the Moxy binder.
 * Placing an order gathers all form texts into an Order and leaves validation and sending to the
 * presenter, whose results come back as dialogs or visibility changes.
 */
package com.dalnolin.app.profile.checkout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.databinding.ActivityCheckoutBinding;
import com.dalnolin.model.entities.User;
import com.dalnolin.rest.StoreItemData;
import com.dalnolin.util.AnalyticsUtils;
import com.dalnolin.util.Prefs;

import java.text.DecimalFormat;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class CheckoutActivity extends BaseActivity implements CheckoutView {

    /**
     * Intent key shared by startActivity and provideCheckoutPresenter; both must use it for the
     * item to arrive.
     */
    private static final String EXTRA_ITEM = "item";

    @InjectPresenter
    public CheckoutPresenter presenter;
    private ActivityCheckoutBinding binding;

    public static void startActivity(Context context, StoreItemData item) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra(EXTRA_ITEM, item);
        context.startActivity(intent);
    }

    /**
     * Reads the item from the intent extra written by startActivity, together with the logged-in
     * user id from Prefs.
     */
    @ProvidePresenter
    public CheckoutPresenter provideCheckoutPresenter() {
        return new CheckoutPresenter(Prefs.get().getLoggedUserObjectId(), (StoreItemData) getIntent().getSerializableExtra(EXTRA_ITEM));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //doBindings
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        //setUpToolbar
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Tapping the state field asks the presenter for the state list, which comes back through
        // showStateDialog.
        binding.stateNameInput.setOnClickListener(view -> presenter.onClickedState());
        // Every field is read as a string, empty ones included; the presenter decides which are
        // required. The keyboard is hidden whether or not the order passes validation.
        binding.placeOrder.setOnClickListener(view -> {
            AnalyticManager.track("checkout_item_button_clicked");
            presenter.onClickedPlaceOrder(Order.OrderBuilder.anOrder()
                    .withEmail(binding.emailInput.getText().toString())
                    .withFirstName(binding.firstNameInput.getText().toString())
                    .withLastName(binding.lastNameInput.getText().toString())
                    .withAddress(binding.addressInput.getText().toString())
                    .withApartment(binding.apartmentInput.getText().toString())
                    .withCountry(binding.countryNameInput.getText().toString())
                    .withState(binding.stateNameInput.getText().toString())
                    .withCity(binding.cityNameInput.getText().toString())
                    .withZip(binding.zipCodeInput.getText().toString())
                    .withPhone(binding.phoneInput.getText().toString())
                    .withAddictional(binding.additionalInput.getText().toString())
                    .build());
            hideKeyboard();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.INSTANCE.screenOnResume(this, "Checkout_screen");
    }

    @Override
    public void showPrice(double price) {
        // Up to three fraction digits without trailing zeros, then the literal suffix: 12.5
        // becomes "12.5 CC" and 3.0 becomes "3 CC", using the default locale's decimal separator.
        DecimalFormat formatter = new DecimalFormat("#.### CC");
        binding.price.setText(formatter.format(price));
    }

    @Override
    public void showCountryName(String countryName) {
        binding.countryNameInput.setText(countryName);
    }

    @Override
    public void showStateName(String stateName) {
        binding.stateNameInput.setText(stateName);
    }

    @Override
    public void showState(boolean visibility) {
        // GONE rather than INVISIBLE, so the hidden state row takes no space in the form.
        binding.stateInputLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPhoneDialCode(String dialCode) {
        // Replaces any typed phone number with the dial code and puts the cursor after it, so
        // choosing a country resets the phone field.
        binding.phoneInput.setText(dialCode);
        binding.phoneInput.setSelection(dialCode.length());
    }

    @Override
    public void showAdditionalField(String placeholder) {
        binding.additionalInputLayout.setVisibility(View.VISIBLE);
        binding.additionalInputLayout.setHint(placeholder);
    }

    @Override
    public void showUserInfo(User user) {
        binding.firstNameInput.setText(user.getFirstName());
        binding.lastNameInput.setText(user.getLastName());
        binding.emailInput.setText(user.getEmail());
        // Cursor moves to the end of the prefilled email so further typing appends.
        binding.emailInput.setSelection(binding.emailInput.getText().length());
    }

    @Override
    public void showLoading() {
        // The place order button is hidden while loading, so it cannot be tapped again until
        // hideLoading restores it.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.placeOrder.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.placeOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFieldError(int error) {
        // The field label is lowercased and inserted into the please_input string; a label "Email"
        // fills the template with "email".
        showAlertDialog(getString(R.string.please_input, getString(error).toLowerCase()), null);
    }

    @Override
    public void showFieldError(String field) {
        showAlertDialog(getString(R.string.please_input, field.toLowerCase()), null);
    }

    @Override
    public void showSuccessDialog(int message) {
        // Only the success dialog acts on OK, leaving the screen through onBackPressed; the other
        // dialogs just close.
        showAlertDialog(getString(message), (dialogInterface, i) -> onBackPressed());
    }

    @Override
    public void showErrorDialog(int message) {
        showAlertDialog(getString(message), null);
    }

    @Override
    public void showCountryDialog(List<Country> countries) {
        // The adapter shows items through their toString; the tapped index is mapped back to the
        // same object and handed to the presenter.
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item);
        adapter.addAll(countries);
        showArrayDialog(adapter, (dialogInterface, i) -> presenter.onSelectedCountry(adapter.getItem(i)));
    }

    @Override
    public void showStateDialog(List<State> states) {
        ArrayAdapter<State> adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item);
        adapter.addAll(states);
        showArrayDialog(adapter, (dialogInterface, i) -> presenter.onSelectedState(adapter.getItem(i)));
    }

    /**
     * Both helpers use the app's alert dialog theme; the list version has no buttons, so a choice
     * is made only by tapping a row.
     */
    private void showArrayDialog(ArrayAdapter adapter, DialogInterface.OnClickListener action) {
        new AlertDialog.Builder(getContext(), R.style.Theme_DalnoLin_Dialog_Alert)
                .setAdapter(adapter, action)
                .show();
    }

    private void showAlertDialog(String message, DialogInterface.OnClickListener action) {
        new AlertDialog.Builder(getContext(), R.style.Theme_DalnoLin_Dialog_Alert)
                .setMessage(message)
                .setPositiveButton(R.string.ok, action)
                .show();
    }

    /**
     * Empty override: pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
