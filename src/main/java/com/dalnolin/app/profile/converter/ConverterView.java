/*
 * Declares every call ConverterPresenter makes on the screen. ConverterView$$State records and
 * replays each one, and ConverterActivity draws them.
 */
package com.dalnolin.app.profile.converter;

import com.dalnolin.app.base.mvp.BaseMvpView;

public interface ConverterView extends BaseMvpView {
    void showData(ConverterPresenter.ConvertWrap convertWrap);

    void showProgress();

    void toast(String message);

    void hideProgress();

    void showCurrency(ConverterPresenter.Currency currency);

    void showHint(ConverterPresenter.Currency currentCurrency, double actualRate, long willConvertCP, double willConvertCC);

    void enableTransferButton(boolean enable);

    void finish();
}
