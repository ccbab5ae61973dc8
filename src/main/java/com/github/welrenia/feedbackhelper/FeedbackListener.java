package com.github.welrenia.feedbackhelper;

/**
 * The send button never delivers empty text.
 */
public interface FeedbackListener {
	/**
	 * Calls on send feedback button click
	 */
	void onFeedbackSubmit(String feedback);
}
