/*
 * Rating-dialog settings that add two button toggles to DialogConfig's title, message and
 * cancelable flag.
 */
package com.github.welrenia.feedbackhelper;

/** The star-rating dialog's texts and buttons; "never" and "later" show by default. */
public class RateDialogConfig extends DialogConfig<RateDialogConfig> {
	private boolean showNeverButton = true;
	private boolean showLaterButton = true;

	/**
	 * Only the title is set: the message id stays 0, so isShowMessage is false and no message
	 * shows.
	 */
	public static RateDialogConfig getDefault() {
		return new RateDialogConfig().setTitle(R.string.rate_title);
	}

	/**
	 * Returns this directly; the self-typed DialogConfig setters already return RateDialogConfig,
	 * so all setters chain in any order.
	 */
	public RateDialogConfig setShowNeverButton(boolean showNeverButton) {
		this.showNeverButton = showNeverButton;
		return this;
	}

	public RateDialogConfig setShowLaterButton(boolean showLaterButton) {
		this.showLaterButton = showLaterButton;
		return this;
	}

	public boolean isShowNeverButton() {
		return showNeverButton;
	}

	public boolean isShowLaterButton() {
		return showLaterButton;
	}
}
