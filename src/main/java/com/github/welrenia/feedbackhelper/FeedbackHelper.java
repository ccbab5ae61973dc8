/*
 * Decides when to ask a user for a rating and runs the chain of dialogs that follows. State lives
 * in a private SharedPreferences file: an install timestamp, a launch counter that incrementLaunch
 * raises, and the saved rating with the time it was saved. showRatingAlertWithChecksConditions
 * shows the rating dialog only when debug is on, or when no rating is saved and both the day
 * threshold and the launch threshold are exceeded. After a rating is chosen and saved, ratings
 * above positiveRating lead to a dialog that offers the store page. Other ratings lead to a
 * free-text feedback dialog whose text goes to the caller's listener. Setters return this, so
 * configuration can be chained after from.
 */
package com.github.welrenia.feedbackhelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class FeedbackHelper {
	private final static long DAY_MILLIS = 86400000;//24*60*60*1000
	private final static String SHARED_PREFERENCES_NAME = "FeedbackPreferences";
	private final static String KEY_INSTALL_TIMESTAMP = "app_install_timestamp";
	private final static String KEY_LAUNCH_COUNT = "launch_count";
	private final static String KEY_RATING_WAS_SET = "rating_was_set";
	private final static String KEY_RATING = "rating_value";
	private final static String KEY_RATING_SET_TIMESTAMP = "rating_set_timestamp";
	private final static String KEY_VERSION_APP = "version_app";
	private final Context context;
	private final SharedPreferences prefs;
	/**
	 * Defaults: prompt after 10 days and more than 10 launches, and send ratings of 3 or less to
	 * the feedback dialog.
	 */
	private int daysFromInstall = 10;
	private int launchCount = 10;
	private float positiveRating = 3;
	private OnFeedbackCancelListener onFeedbackCancelListener;
	private RatingListener ratingListener = null;
	private Runnable beforeOpenMarketRunnable = null;
	private FeedbackDialogConfig feedbackDialogConfig = FeedbackDialogConfig.getDefault();
	private RateDialogConfig rateDialogConfig = RateDialogConfig.getDefault();
	private boolean debug;

	private FeedbackHelper(Context context) {
		this.context = context;
		prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		// A missing timestamp, or a stored version mark below 241, restarts the day count from now
		// and stores the mark. Later constructions leave it alone, except after reset() has
		// removed the timestamp.
		if (!prefs.contains(KEY_INSTALL_TIMESTAMP) || prefs.getInt(KEY_VERSION_APP, 0) < 241) {
			prefs.edit().putInt(KEY_VERSION_APP, 241).putLong(KEY_INSTALL_TIMESTAMP, now()).apply();
		}
	}

	public static FeedbackHelper from(Context context) {
		return new FeedbackHelper(context);
	}

	public FeedbackHelper setFeedbackDialogConfig(FeedbackDialogConfig feedbackDialogConfig) {
		this.feedbackDialogConfig = feedbackDialogConfig;
		return this;
	}

	public FeedbackHelper setRateDialogConfig(RateDialogConfig rateDialogConfig) {
		this.rateDialogConfig = rateDialogConfig;
		return this;
	}

	public FeedbackHelper setBeforeOpenMarketRunnable(Runnable beforeOpenMarketRunnable) {
		this.beforeOpenMarketRunnable = beforeOpenMarketRunnable;
		return this;
	}

	/**
	 * @param rating if rating <= positiveRating show message else show ask market dialog
	 */
	public FeedbackHelper setPositiveRating(float rating) {
		// Values from 0 to 5 inclusive are accepted. With 4, a rating of 4 goes to the feedback
		// dialog and only higher ones go to the store prompt.
		if (rating < 0 || rating > 5)
			throw new IllegalArgumentException("rating must be not less than 0 and not more than 5");
		this.positiveRating = rating;
		return this;
	}

	private long now() {
		return System.currentTimeMillis();
	}

	/**
	 * Shows rating alert; a selected rating is saved and passed to the listener
	 *
	 * @param rateListener rating listener
	 */
	public void showRatingAlert(@NonNull final RatingListener rateListener, @ColorInt int color) {
		final View rateView = LayoutInflater.from(context).inflate(R.layout.dialog_rate, null);
		final RatingBar ratingBar = (RatingBar) rateView.findViewById(R.id.ratingBar);
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(rateDialogConfig.getTitle(context))
				.setView(rateView)
				.setCancelable(rateDialogConfig.isCancelable());
		if (rateDialogConfig.isShowMessage()) {
			builder.setMessage(rateDialogConfig.getMessage(context));
		}
		if (rateDialogConfig.isShowNeverButton()) {
			// Never stores a rating of 0 and sets the saved-rating flag, so the conditional entry
			// point stops showing the dialog; no listener is called.
			builder.setNegativeButton(R.string.never, (dialog, which) -> {
						dialog.dismiss();
						saveRating(0);
					}
			);
		}
		if (rateDialogConfig.isShowLaterButton()) {
			// Later keeps the rating flag unset and postpones the prompt through clickLater
			// instead.
			builder.setNeutralButton(R.string.later, (dialog, which) -> {
						dialog.dismiss();
						clickLater();
					}
			);
		}
		final AlertDialog dialog = builder.create();
		// Any change of the bar closes the dialog, saves that value and reports it, because
		// fromUser is not checked.
		ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
			dialog.dismiss();
			saveRating(rating);
			rateListener.onRatingSelected(rating);
		});
		// getButton only yields the button views once the dialog is shown, so the tint is applied
		// in the show listener.
		dialog.setOnShowListener((dialog1) -> {
			dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
		});
		// Any exception from show is swallowed, and the caller then gets no dialog and no
		// callback.
		try {
			dialog.show();
		} catch (Exception ignored) {
		}
	}

	private void clickLater() {
		// Moves the stored install time 17 days ahead and clears launches. With the default 10
		// days, timePassed turns true again 27 days from now, and more than launchCount new
		// launches are also needed.
		prefs.edit().putLong(KEY_INSTALL_TIMESTAMP, now() + 17 * DAY_MILLIS).remove(KEY_LAUNCH_COUNT).apply();
	}

	public void reset() {
		// The saved rating and its flag stay. Until the next from call stamps a new install time,
		// getInstallTimestamp falls back to 0, so timePassed is true for this instance.
		prefs.edit().remove(KEY_INSTALL_TIMESTAMP).remove(KEY_LAUNCH_COUNT).apply();
	}

	private void saveRating(float rating) {
		prefs.edit().putFloat(KEY_RATING, rating).putBoolean(KEY_RATING_WAS_SET, true).putLong(KEY_RATING_SET_TIMESTAMP, now()).apply();
	}

	public void showRatingAlertWithChecksConditions(RatingFeedbackListener ratingFeedbackListener, @ColorInt int color) {
		// Debug skips both the saved-rating check and the thresholds.
		if (debug || (!ratingWasSet() && meetConditions()))
			showRatingFeedbackAlert(ratingFeedbackListener, color);
	}

	private boolean ratingWasSet() {
		return prefs.getBoolean(KEY_RATING_WAS_SET, false);
	}

	public void showRatingFeedbackAlert(final RatingFeedbackListener ratingFeedbackListener, @ColorInt int color) {
		// The chosen rating is routed into onRatingSelected, which picks the follow-up dialog.
		showRatingAlert(rating -> this.onRatingSelected(rating, ratingFeedbackListener, color), color);
	}

	private void onRatingSelected(float rating, RatingFeedbackListener ratingFeedbackListener, @ColorInt int color) {
		// The optional listener hears every selected rating, low or high, before the follow-up
		// dialog opens.
		if (ratingListener != null) ratingListener.onRatingSelected(rating);
		// Strictly greater: with the default 3, a rating of 3 opens the feedback dialog and 3.5
		// opens the store prompt.
		if (rating > positiveRating) {
			showAskCanWriteReviewAlert(color);
		} else {
			// Both the submitted text and a cancel are reported together with the rating that led
			// to this dialog.
			showFeedbackAlert((feedback) -> ratingFeedbackListener.onRatingFeedback(rating, feedback),
					() -> {
						if (onFeedbackCancelListener != null)
							onFeedbackCancelListener.onFeedbackCanceled(rating);
					}, color);
		}
	}

	/**
	 * Shows alert with EditText and two button: cancel and send
	 */
	private void showFeedbackAlert(final FeedbackListener feedbackListener, final OnCancelListener cancelListener, @ColorInt int color) {
		final ViewGroup container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null);
		final EditText editText = (EditText) container.findViewById(R.id.edittext);
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(feedbackDialogConfig.getTitle(context));
		if (feedbackDialogConfig.isShowMessage()) {
			builder.setMessage(feedbackDialogConfig.getMessage(context));
		}
		final AlertDialog alertDialog = builder.setView(container)
				.setCancelable(feedbackDialogConfig.isCancelable())
				.setPositiveButton(R.string.send, (dialog, which) -> {
					// Empty text sends nothing, but the dialog still closes, because AlertDialog
					// buttons dismiss after their handler runs.
					if (editText.getText().length() == 0) {
						return;
					}
					feedbackListener.onFeedbackSubmit(editText.getText().toString());
				})
				.setNegativeButton(R.string.cancel, (dialog, which) -> {
					// cancelListener is null when the public two-argument overload is used.
					if (cancelListener != null)
						cancelListener.onCanceled();
				})
				.create();
		alertDialog.setOnShowListener (dialog -> {
			alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
			alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
			alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
		});
		alertDialog.show();
	}

	/**
	 * Shows alert with message and two buttons: NO and YES, After selecting [YES button] opens market app. Calls {@link #beforeOpenMarketRunnable}
	 */
	private void showAskCanWriteReviewAlert(@ColorInt int color) {
		final AlertDialog alertDialog = new AlertDialog.Builder(context)
				.setTitle(R.string.review_title)
				.setMessage(R.string.review_message)
				.setCancelable(false)
				.setPositiveButton(R.string.yes, (dialog, which) -> {
					dialog.dismiss();
					// The runnable runs before the store intent starts, while the dialog is
					// already dismissed.
					if (beforeOpenMarketRunnable != null) {
						beforeOpenMarketRunnable.run();
					}
					openMarket();
				})
				.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
				.create();
		alertDialog.setOnShowListener(dialog -> {
			alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
			alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
			alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
		});
		alertDialog.show();
	}

	private void openMarket() {
		try {
			// Tries the market scheme first and falls back to the store's web page. If neither has
			// a handler, nothing happens.
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + context.getPackageName())));
		} catch (ActivityNotFoundException anfe) {
			try {
				String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				context.startActivity(intent);
			} catch (ActivityNotFoundException ignored) {
			}
		}
	}

	private boolean meetConditions() {
		// Both thresholds must hold; the saved-rating check is done by the caller.
		return timePassed() && openedMoreTimes();
	}

	private boolean openedMoreTimes() {
		// Strictly greater: the default 10 needs at least 11 counted launches.
		return prefs.getInt(KEY_LAUNCH_COUNT, 0) > launchCount;
	}

	private boolean timePassed() {
		// Example: with 10 days and an install time t, now must exceed t + 864,000,000 ms. The int
		// times long product is computed as long.
		return now() - (daysFromInstall * DAY_MILLIS) > getInstallTimestamp();
	}

	private long getInstallTimestamp() {
		// A missing timestamp reads as 0, which makes any positive day threshold pass.
		return prefs.getLong(KEY_INSTALL_TIMESTAMP, 0);
	}

	/**
	 * @param days count of days. Shows alert if 'daysCount' days passed from install
	 */
	public FeedbackHelper daysFromInstall(int days) {
		if (days <= 0) throw new IllegalArgumentException("days count must be more then 0");
		daysFromInstall = days;
		return this;
	}

	/**
	 * @param launchCount count of launches. Shows alert if started more than 'launchCount' times
	 */
	public FeedbackHelper launchTimes(int launchCount) {
		if (launchCount <= 0) throw new IllegalArgumentException("launchCount must be more then 0");
		this.launchCount = launchCount;
		return this;
	}

	/**
	 * Increments start count unless rating was set and the time has not passed yet
	 */
	public void incrementLaunch() {
		// While a rating is saved, launches count only after the day window has passed. That
		// window is measured from the install timestamp, not from when the rating was saved.
		if (prefs.getBoolean(KEY_RATING_WAS_SET, false) && !timePassed()) return;
		// Read, increment and write back asynchronously through apply.
		prefs.edit().putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply();
	}

	public FeedbackHelper setRatingListener(RatingListener ratingListener) {
		this.ratingListener = ratingListener;
		return this;
	}

	public FeedbackHelper setOnFeedbackCancelListener(OnFeedbackCancelListener onFeedbackCancelListener) {
		this.onFeedbackCancelListener = onFeedbackCancelListener;
		return this;
	}

	/**
	 * Shows alert with EditText. show send button
	 *
	 * @param feedbackListener callback listener
	 */
	public void showFeedbackAlert(final FeedbackListener feedbackListener, @ColorInt int color) {
		// No cancel listener is passed, so the cancel button only closes the dialog.
		showFeedbackAlert(feedbackListener, null, color);
	}

	/**
	 * When true, showRatingAlertWithChecksConditions always shows the dialog.
	 */
	public FeedbackHelper setDebug(boolean debug) {
		this.debug = debug;
		return this;
	}

	/**
	 * Run by the feedback dialog's cancel button; onRatingSelected uses it to forward the rating
	 * to OnFeedbackCancelListener.
	 */
	public interface OnCancelListener {
		void onCanceled();
	}
}
