/*
 * Receives the rating when the feedback dialog's cancel button is pressed.
 */
package com.github.welrenia.feedbackhelper;

public interface OnFeedbackCancelListener {
	void onFeedbackCanceled(float rating);
}
