package com.github.welrenia.feedbackhelper;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Title, message and cancelability of one of the helper's dialogs. A resource id of 0 means none:
 * a dialog without a message leaves it out.
 */
public abstract class DialogConfig<T extends DialogConfig<T>> {
	@StringRes
	private int title;
	@StringRes
	private int message;
	private boolean cancelable = true;

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}

	public T setTitle(@StringRes int title) {
		this.title = title;
		return self();
	}

	public T setMessage(@StringRes int message) {
		this.message = message;
		return self();
	}

	public T setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return self();
	}

	public String getTitle(Context context) {
		return title == 0 ? null : context.getString(title);
	}

	public String getMessage(Context context) {
		return message == 0 ? null : context.getString(message);
	}

	public boolean isShowMessage() {
		return message != 0;
	}

	public boolean isCancelable() {
		return cancelable;
	}
}
