/*
 * Shows an FAQ text fetched by the REST getFaq call, keyed by the app's package name and
 * RestProvider.createHash of it, with a button that opens the transaction types screen. The
 * request is made once per creation and its subscription is dropped in onDestroy.
 */
package com.dalnolin.app.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.app.profile.transactiontypes.TransactionsTypesActivity;
import com.dalnolin.databinding.ActivityFaqBinding;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.util.AnalyticsUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class FAQActivity extends BaseActivity {

    /**
     * Holds the FAQ request; unsubscribing in onDestroy stops a late reply from touching the
     * binding after the screen is gone.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private ActivityFaqBinding binding;

    public static Intent intent(Context context) {
        return new Intent(context, FAQActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.howToEarn.setOnClickListener(view -> {
            AnalyticManager.track("how_to_earn_from_FAQ_button_clicked");
            // Opens the transaction types screen on top of this one.
            startActivity(TransactionsTypesActivity.intent(FAQActivity.this));
        });

        // Loaded only on creation, so returning to the screen does not refetch.
        load();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.INSTANCE.screenOnResume(this, "FAQ_screen");
    }

    @Override
    public void onDestroy() {
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * The progress view is shown on subscribe and hidden after the request ends either way;
     * results arrive on the main thread, where the text is set or an error toast is shown.
     */
    private void load() {
        compositeSubscription.add(RestProvider.getRest()
                .getFaq(getContext().getPackageName(), RestProvider.createHash(getContext().getPackageName()))
                .map(faqResponse -> faqResponse.faq)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> binding.progress.setVisibility(View.VISIBLE))
                .doAfterTerminate(() -> binding.progress.setVisibility(View.GONE))
                .subscribe(s -> binding.faq.setText(s),
                        throwable -> Toast.makeText(this, "Could not load FAQ. Please try again later.", Toast.LENGTH_LONG).show()));
    }
}
