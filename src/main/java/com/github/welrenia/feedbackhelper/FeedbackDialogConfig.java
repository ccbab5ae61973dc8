package com.github.welrenia.feedbackhelper;

/** The feedback dialog's texts; by default it asks for written feedback under the review title. */
public class FeedbackDialogConfig extends DialogConfig<FeedbackDialogConfig> {

	public static FeedbackDialogConfig getDefault() {
		return new FeedbackDialogConfig().setTitle(R.string.feedback_title);
	}
}
