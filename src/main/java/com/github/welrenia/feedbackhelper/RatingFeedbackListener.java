package com.github.welrenia.feedbackhelper;

/**
 * Only for ratings at or below the positive rating, and with non-empty text.
 */
public interface RatingFeedbackListener {
	/**
	 * Calls on send feedback button click
	 */
	void onRatingFeedback(float rating, String feedback);
}
