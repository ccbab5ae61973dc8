/*
 * Declares the calls the checkout screen accepts. Methods marked @Skip are one-shot events that a
 * later-attached view does not receive, while the unmarked ones are replayed with
 * AddToEndSingleStrategy, as CheckoutView$$State shows.
 */
package com.dalnolin.app.profile.checkout;

import androidx.annotation.StringRes;

import com.dalnolin.model.entities.User;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.Skip;

interface CheckoutView extends MvpView {
	void showUserInfo(User user);

	void showLoading();

	void hideLoading();

	void showAdditionalField(String title);

	void showPrice(double price);

	void showCountryName(String countryName);

	void showStateName(String stateName);

	void showPhoneDialCode(String phoneDialCode);

	void showState(boolean show);

	@Skip
	void showFieldError(@StringRes int field);

	@Skip
	void showFieldError(String field);

	@Skip
	void showSuccessDialog(@StringRes int message);

	@Skip
	void showErrorDialog(@StringRes int stringError);

	@Skip
	void showCountryDialog(List<Country> countries);

	@Skip
	void showStateDialog(List<State> states);
}
