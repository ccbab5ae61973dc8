/*
 * Runs a three-page onboarding pager with a skip link, a next button and a Facebook login button.
 * Tapping skip, pressing next on the last page, or a successful login all lead to skip. skip opens
 * the main screen if a league is already set, or team choice otherwise, then finishes this
 * activity. Login goes through the Moxy-injected LoginPresenter, which gets activity results
 * forwarded from here and reports back through showProgress and onUserCreatedOrLoaded. Each resume
 * records the screen view and marks onboarding as shown.
 */
package com.dalnolin.app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.app.login.LoginPresenter;
import com.dalnolin.app.login.LoginView;
import com.dalnolin.app.main.MainActivity;
import com.dalnolin.app.teams.choose.TeamsChooseActivity;
import com.dalnolin.databinding.ActivityOnboardingBinding;
import com.dalnolin.model.entities.User;
import com.dalnolin.util.AnalyticsUtils;
import com.dalnolin.util.DialogUtil;
import com.dalnolin.util.Prefs;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;

import java.util.Collections;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class OnboardingActivity extends BaseActivity implements LoginView {

	/**
	 * Created on the first showProgress(true) and reused for later calls.
	 */
	private AlertDialog progressDialog;

	private ActivityOnboardingBinding binding;

	@InjectPresenter
	LoginPresenter loginPresenter;

	public static Intent intent(Context context) {
		return new Intent(context, OnboardingActivity.class);
	}

	@ProvidePresenter
	public LoginPresenter createLoginPresenter() {
		// Gives the presenter the ONBOARDING origin. The generated binder calls this to fill
		// loginPresenter.
		return new LoginPresenter(LoginPresenter.From.ONBOARDING);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);

		SpannableString spanString = new SpannableString(binding.skip.getText());
		// Underlines the whole skip label, from index 0 to its length.
		spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.skip.setText(spanString);
		binding.skip.setOnClickListener(view -> {
			AnalyticManager.track("onboarding_skip_click");
			skip();
		});

		binding.next.setOnClickListener(view -> next());

		binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return OnboardingPageFragment.Companion.newInstance(position);
			}

			@Override
			public int getCount() {
				// Three pages, indices 0 to 2. next() treats index 2 as the last page, so both
				// values must change together.
				return 3;
			}
		});

		binding.indicator.setViewPager(binding.viewPager);

		binding.facebookButton.setOnClickListener(view -> clickLogin());

		// Fades the overlay to fully transparent over 2000 ms each time the activity is created.
		binding.overlay.animate()
				.alpha(0f)
				.setDuration(2000)
				.start();
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsUtils.INSTANCE.screenOnResume(this, "Onboarding_screen");
		// Set on every resume, so the flag is stored even if the user leaves without skipping.
		Prefs.get().setOnboardingShowed();
	}

	private void skip() {
		if (Prefs.get().currentLeagueIsSet()) {
			Intent intent = new Intent(this, MainActivity.class);
			// Both destinations are started with CLEAR_TOP and NEW_TASK, and finish() then closes
			// this screen.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else {
			Intent intent = TeamsChooseActivity.intent(this, null, false, true);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		finish();
	}

	private void next() {
		// On page 0 or 1, next moves forward one page. On page 2, it acts as skip and is tracked
		// as a skip click.
		if (binding.viewPager.getCurrentItem() < 2) {
			binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
			AnalyticManager.track("onboarding_next_click");
		} else {
			AnalyticManager.track("onboarding_skip_click");
			skip();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result to the presenter, which is where the Facebook login started in
		// clickLogin returns.
		loginPresenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void showProgress(boolean show) {
		if (show) {
			// One dialog is reused, and the isShowing checks make repeated calls with the same
			// flag do nothing.
			if (progressDialog == null) {
				progressDialog = DialogUtil.createProgressDialog(this);
			}

			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		} else {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}

	@Override
	public void onUserCreatedOrLoaded(User user) {
		// A null user is ignored, so the user stays on onboarding. Otherwise the object id is
		// saved before skip leaves this screen.
		if (user != null) {
			Prefs.get().setLoggedObjectId(user.getObjectId());
			skip();
		}
	}

	private void clickLogin() {
		// WEB_ONLY sends login through the web dialog rather than the Facebook app, and only the
		// email read permission is requested.
		LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY);
		LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
	}
}
