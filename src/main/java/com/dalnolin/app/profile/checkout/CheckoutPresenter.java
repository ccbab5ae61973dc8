/*
 * Drives the checkout form: on first attach it loads the logged-in user, shows the item price,
 * defaults the country to the United States and reveals the optional extra field. Placing an order
 * runs field checks in a fixed order, stopping at the first failure, before posting a map of the
 * fields to the REST API while showing progress. Country and state lists are parsed from JSON text
 * in CountryUtil each time a picker opens.
 */
package com.dalnolin.app.profile.checkout;

import androidx.annotation.NonNull;

import com.dalnolin.R;
import com.dalnolin.app.base.mvp.BasePresenter;
import com.dalnolin.model.entities.User;
import com.dalnolin.model.entities.UserDao;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.rest.StoreItemData;
import com.dalnolin.util.CountryUtil;
import com.dalnolin.util.ExtentionsKt;
import com.dalnolin.util.events.EventBusObservable;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class CheckoutPresenter extends BasePresenter<CheckoutView> {

    private final String userId;
    /**
     * Default country, and the only one for which the state field is shown and required; both
     * checks compare by name.
     */
    private final Country USA = new Country("United States", "+1", "US");
    private final StoreItemData itemData;

    public CheckoutPresenter(String userId, StoreItemData itemData) {
        this.userId = userId;
        this.itemData = itemData;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The lookup runs only with a known user id; it queries the single User whose ObjectId
        // equals it, and a failure is only printed.
        if (userId != null)
            unsubscribeOnDestroy(EventBusObservable.forEntityWithLoad(User.class, () ->
                    ExtentionsKt.throwOnMainThread(getSession().getUserDao().queryBuilder())
                            .where(UserDao.Properties.ObjectId.eq(userId))
                            .unique()).subscribe(user -> getViewState().showUserInfo(user), Throwable::printStackTrace));
        getViewState().showPrice(itemData.price);
        // Reuses the selection path so the form starts on the USA: country name set, state row
        // shown and empty, phone prefilled with +1.
        onSelectedCountry(USA);
        if (haveAdditionalField())
            getViewState().showAdditionalField(itemData.additional_field_placeholder);
    }

    public void onClickedCountry() {
        getViewState().showCountryDialog(getCountries());
    }

    public void onClickedState() {
        getViewState().showStateDialog(getStates());
    }

    /**
     * Any country change clears the previously chosen state, since states exist only for the USA.
     */
    public void onSelectedCountry(Country selectedCountry) {
        getViewState().showCountryName(selectedCountry.getName());
        getViewState().showStateName("");
        getViewState().showState(selectedCountry.getName().equals(USA.getName()));
        getViewState().showPhoneDialCode(selectedCountry.getDialCode());
    }

    public void onSelectedState(State selectedState) {
        getViewState().showStateName(selectedState.getName());
    }

    /**
     * Checks run email, first name, last name, address, country, state (USA only), city, zip,
     * phone, then the extra field (only when the item has a placeholder); only the first failing
     * one is reported. The extra field's error passes the placeholder text through the String
     * overload.
     */
    public void onClickedPlaceOrder(Order order) {
        //Validate input
        if (!order.validEmail()) {
            getViewState().showFieldError(R.string.hint_email);
            return;
        }
        if (!order.validFirstName()) {
            getViewState().showFieldError(R.string.hint_first_name);
            return;
        }
        if (!order.validLastName()) {
            getViewState().showFieldError(R.string.hint_last_name);
            return;
        }
        if (!order.validAddress()) {
            getViewState().showFieldError(R.string.address);
            return;
        }
        if (!order.validCountry()) {
            getViewState().showFieldError(R.string.hint_country);
            return;
        }
        if (order.getCountry().equals(USA.getName()) && !order.validState()) {
            getViewState().showFieldError(R.string.hint_state);
            return;
        }
        if (!order.validCity()) {
            getViewState().showFieldError(R.string.hint_city);
            return;
        }
        if (!order.validZipCode()) {
            getViewState().showFieldError(R.string.hint_zip_code);
            return;
        }
        if (!order.validPhone()) {
            getViewState().showFieldError(R.string.hint_phone);
            return;
        }
        if (haveAdditionalField() && !order.validAdditional()) {
            getViewState().showFieldError(itemData.additional_field_placeholder);
            return;
        }
        // Without a user id a valid order is not sent and no dialog appears. doOnTerminate makes
        // hideLoading run on both success and error, and results are handled on the main thread.
        if (userId != null) {
            //Send request
            unsubscribeOnDestroy(RestProvider.getRest()
                    .postOrder(createMap(order))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> getViewState().showLoading())
                    .doOnTerminate(() -> getViewState().hideLoading())
                    .subscribe(() -> getViewState().showSuccessDialog(R.string.success_order),
                            throwable -> getViewState().showErrorDialog(R.string.unknown_error)));
        }
    }

    /**
     * True when the item's placeholder is non-empty; an empty placeholder means the item asks for
     * no extra field.
     */
    private boolean haveAdditionalField() {
        return !itemData.additional_field_placeholder.isEmpty();
    }

    /**
     * Required values are always put, even when blank. Apartment and the extra value are added
     * only when non-blank after trimming, and state only when non-empty without trimming; an
     * apartment of "  " is left out, while any other value is sent untrimmed.
     */
    private Map createMap(Order order) {
        Map map = new HashMap();
        map.put("user_id", userId);
        map.put("item_id", String.valueOf(itemData.id));
        map.put("email", order.getEmail());
        map.put("first_name", order.getFirstName());
        map.put("last_name", order.getLastName());
        map.put("address", order.getAddress());
        map.put("country", order.getCountry());
        map.put("city", order.getCity());
        map.put("zip_code", order.getZip());
        map.put("phone", order.getPhone());
        if (!order.getApartment().trim().isEmpty())
            map.put("apartments", order.getApartment());
        if (!order.getState().isEmpty())
            map.put("state", order.getState());
        if (!order.getAdditional().trim().isEmpty())
            map.put("additional_field_value", order.getAdditional());
        return map;
    }

    /**
     * On a parse error the trace is printed and an empty list is returned, so the picker opens
     * with no rows.
     */
    @NonNull
    private List<Country> getCountries() {
        ObjectMapper objectMapper = new ObjectMapper();
        Country[] countries = new Country[0];
        try {
            countries = objectMapper.readValue(CountryUtil.jsonCountries, Country[].class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Arrays.asList(countries);
    }

    @NonNull
    private List<State> getStates() {
        ObjectMapper objectMapper = new ObjectMapper();
        State[] countries = new State[0];
        try {
            countries = objectMapper.readValue(CountryUtil.jsonUsaStates, State[].class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Arrays.asList(countries);
    }
}
