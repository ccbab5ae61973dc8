/*
 * Adds progress-alert and soft-keyboard commands to the Moxy MvpView contract.
 */
package com.dalnolin.app.base.mvp;

import android.view.View;

import moxy.MvpView;

public interface BaseMvpView extends MvpView {
    void showProgressAlert();
    void hideProgressAlert();
    void hideKeyboard();
    void showKeyboard(View focusedView);
}
