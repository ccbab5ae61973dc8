/*
 * Runs the CP-to-CC conversion screen. On every view attach, update fetches the wallet balance, a
 * seven-day points chart and the conversion rate together. It keeps the last chart value as the CP
 * limit and also keeps the rate. calc turns the typed amount into both a CP and a CC figure,
 * according to the selected currency, and enables the transfer only for a positive CP amount
 * within the limit. transfer posts that CP amount and finishes the screen on success. Every view
 * call goes through the Moxy view state, which records it for views that attach later.
 */
package com.dalnolin.app.profile.converter;

import com.dalnolin.app.base.mvp.BasePresenter;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.util.Prefs;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class ConverterPresenter extends BasePresenter<ConverterView> {

    /**
     * Both stay 0 until the first successful update. While they are 0, calc disables the transfer
     * button for every amount.
     */
    private long actualCP;
    private double actualRate;

    public enum Currency {
        CC, CP
    }

    private Currency currentCurrency = Currency.CP;

    /**
     * The raw typed number. It means CP or CC depending on currentCurrency, so switching currency
     * reinterprets it.
     */
    private long convertValue;
    private long willConvertCP;
    private double willConvertCC;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().showCurrency(currentCurrency);
    }

    /**
     * Calls update on every attach, not only the first, so a re-created activity triggers a fresh
     * load.
     */
    @Override
    public void attachView(ConverterView view) {
        super.attachView(view);
        update();
    }

    public void update() {
        getViewState().showProgress();
        String userId = Prefs.get().getLoggedUserObjectId();
        // zip emits once, after all three requests succeed. A failure in any of them goes to
        // onError alone. The rate window is the last seven days in epoch seconds, because the
        // milliseconds are divided by 1000.
        unsubscribeOnDestroy(Observable.zip(
                RestProvider.getRest().getWalletBalance(userId),
                RestProvider.getRest().getPointsChart(userId, userId, RestProvider.createHash(userId), DateTime.now().minusDays(7).getMillis() / 1000, DateTime.now().getMillis() / 1000),
                RestProvider.getRest().getConversionRate(Prefs.get().getLoggedUserObjectId(), DateTime.now().minusDays(7).getMillis() / 1000, DateTime.now().getMillis() / 1000),
                (walletBalanceMapResponse, data, cCRateChartResponse) -> new ConvertWrap(
                        (Double) walletBalanceMapResponse.get("clutch_coins_amount"),
                        data[data.length - 1].value,
                        cCRateChartResponse.rate
                )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConvertWrap>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getViewState().toast(e.getMessage());
                getViewState().hideProgress();
            }

            @Override
            public void onNext(ConvertWrap convertWrap) {
                // Stores the balance and rate before calc runs, so the hint and button use the
                // fresh numbers.
                actualCP = convertWrap.dalnoLin;
                actualRate = convertWrap.rate;
                getViewState().hideProgress();
                getViewState().showData(convertWrap);
                calc();
            }
        }));
    }

    public void convertValueChanged(long cpValue) {
        convertValue = cpValue;
        calc();
    }

    /**
     * Example with rate 0.002. In CP mode, 1500 gives willConvertCC 3.0 and willConvertCP 1500. In
     * CC mode, 3 gives 3 / 0.002 = 1500 CP after rounding. Before any rate loads, 0 / 0 is NaN and
     * rounds to 0, while 5 / 0 is Infinity and rounds to Long.MAX_VALUE. Both leave the button
     * disabled.
     */
    private void calc() {
        if (currentCurrency == Currency.CP) {
            willConvertCP = convertValue;
            willConvertCC = (willConvertCP * actualRate);
        } else {
            willConvertCC = convertValue;
            willConvertCP = Math.round((willConvertCC) / actualRate);
        }
        getViewState().showHint(currentCurrency, actualRate, willConvertCP, willConvertCC);
        getViewState().enableTransferButton(willConvertCP <= actualCP && (willConvertCP > 0));
    }

    /**
     * Only the interpretation of convertValue changes. calc runs afterwards so the hint and button
     * match the new currency.
     */
    public void switchCurrency() {
        if (currentCurrency == Currency.CP) {
            currentCurrency = Currency.CC;
            getViewState().showCurrency(currentCurrency);
        } else {
            currentCurrency = Currency.CP;
            getViewState().showCurrency(currentCurrency);
        }
        calc();
    }

    public void transfer() {
        // Uses the same rule calc applies to the button, so an invalid amount sends no request
        // even if a click gets through.
        if(willConvertCP > actualCP || willConvertCP <= 0){
            return;
        }
        getViewState().showProgress();
        // Disabled for the duration of the request so the amount cannot be posted twice.
        getViewState().enableTransferButton(false);
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", Prefs.get().getLoggedUserObjectId());
        // Always sends the CP amount, including in CC mode where it was derived from the typed CC.
        body.put("points_change", willConvertCP);
        unsubscribeOnDestroy(RestProvider.getRest().conversion(body).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Map>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getViewState().toast(e.getMessage());
                getViewState().hideProgress();
                // Re-applies the button rule on failure because the button was disabled when the
                // request started.
                getViewState().enableTransferButton(willConvertCP <= actualCP && willConvertCP > 0);
            }

            @Override
            public void onNext(Map response) {
                getViewState().hideProgress();
                getViewState().finish();
            }
        }));
    }


    /**
     * Immutable result of update's zip: the CC amount from the wallet, the last chart value used
     * as CP, and the rate.
     */
    public static class ConvertWrap {
        final public double clutchCoins;
        final public long dalnoLin;
        final public double rate;

        public ConvertWrap(double clutchCoins, long dalnoLin, double rate) {
            this.clutchCoins = clutchCoins;
            this.dalnoLin = dalnoLin;
            this.rate = rate;
        }
    }

}
