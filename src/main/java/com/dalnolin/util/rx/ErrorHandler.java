/*
 * Turns any error into onErrorReturn's value, null unless subclasses override it.
 */
package com.dalnolin.util.rx;

import rx.functions.Func1;

public class ErrorHandler<T> implements Func1<Throwable, T> {

	@Override
	public T call(Throwable e) {
		return onErrorReturn();
	}

	public T onErrorReturn(){
		return null;
	}
	
}
