/*
 * Runs the screen for converting CP into CC. It reports the typed amount, refresh gestures and
 * button clicks to ConverterPresenter, which holds all the numbers and rules. It draws whatever
 * the presenter sends back through the ConverterView methods: balances, the selected currency, a
 * hint line, progress and the transfer button state. The presenter reaches this activity only
 * through the field that Moxy's binder fills.
 */
package com.dalnolin.app.profile.converter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.databinding.ActivityConverterBinding;
import com.dalnolin.util.AnalyticsUtils;

import moxy.presenter.InjectPresenter;

public class ConverterActivity extends BaseActivity implements ConverterView {


    /**
     * Assigned by ConverterActivity$$PresentersBinder.bind, not by this class. It must stay public
     * and typed as ConverterPresenter.
     */
    @InjectPresenter
    public ConverterPresenter presenter;
    private ActivityConverterBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_converter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvToolbarTitle = findViewById(R.id.toolbar_title);
        tvToolbarTitle.setText(R.string.converter);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Pull-to-refresh reruns the three requests in update. The spinner is started by
        // showProgress and stopped by hideProgress.
        binding.refreshLayout.setOnRefreshListener(() -> presenter.update());


        binding.convertValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the text reports a number, so the presenter's amount always
                // matches the field. Empty text counts as 0, and 0 disables the transfer button.
                if (s.length() == 0) {
                    presenter.convertValueChanged(0);
                } else {
                    try {
                        presenter.convertValueChanged(Long.parseLong(s.toString()));
                    } catch (NumberFormatException e) {
                        // Text that Long.parseLong rejects is sent as 0. Examples are "-", "1.5",
                        // and "9223372036854775808", which is one past Long.MAX_VALUE.
                        presenter.convertValueChanged(0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Switching currency keeps the typed number. The presenter reads that same number in the
        // other currency.
        binding.changeCurrency.setOnClickListener(v -> {
            AnalyticManager.track("change_conversion_currency_button_clicked");
            presenter.switchCurrency();
        });
        binding.convertButton.setOnClickListener(v -> {
            AnalyticManager.track("transfer_cp_to_cc_button_clicked");
            presenter.transfer();
        });

        // Focuses the amount field so typing can start at once.
        binding.convertValue.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name again on each resume, not only on first creation.
        AnalyticsUtils.INSTANCE.screenOnResume(this, "Conversion_screen");
    }

    @Override
    public void showData(ConverterPresenter.ConvertWrap convertWrap) {
        // String.valueOf prints the double balance in Java's default form, so 12.5 appears as
        // "12.5". The long appears with no decimals.
        binding.dalnoLinValue.setText(String.valueOf(convertWrap.dalnoLin));
        binding.clutchCointsValue.setText(String.valueOf(convertWrap.clutchCoins));
    }

    @Override
    public void showProgress() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideProgress() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showCurrency(ConverterPresenter.Currency currency) {
        // CP shows the dalnolin label and CC the clutchcoints label. The switch has no default, so
        // any other value leaves the label unchanged.
        switch (currency) {
            case CP:
                binding.currency.setText(R.string.dalnolin);
                break;
            case CC:
                binding.currency.setText(R.string.clutchcoints);
                break;
        }
    }

    @Override
    public void showHint(ConverterPresenter.Currency currentCurrency, double actualRate, long willConvertCP, double willConvertCC) {
        // In CP mode the user types CP, so the CC result is shown. In CC mode the CP cost is
        // shown. For example, rate 0.002 and 1500 typed in CP mode gives "You get: 3.000000 CC at
        // the rate of 0.002000". String.format uses the default locale, so the decimal separator
        // can be a comma.
        switch (currentCurrency) {
            case CP:
                binding.hint.setText(String.format("You get: %.6f CC at the rate of %.6f", willConvertCC, actualRate));
                break;
            case CC:
                binding.hint.setText(String.format("You pay: %d CPs at the rate of %.6f", willConvertCP, actualRate));
                break;
        }
    }

    @Override
    public void enableTransferButton(boolean enable) {
        // Dims the button to half opacity when off. Clicks are blocked through setClickable, and
        // the presenter's transfer repeats the same check.
        binding.convertButton.setClickable(enable);
        binding.convertButton.setAlpha(enable ? 1 : 0.5f);
    }
}
