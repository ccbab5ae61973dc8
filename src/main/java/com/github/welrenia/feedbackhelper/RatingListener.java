package com.github.welrenia.feedbackhelper;

/**
 * Called after the rating is saved. The never button does not call it.
 */
public interface RatingListener {
	/**
	 * Calls on rating change
	 */
	void onRatingSelected(float rating);
}
