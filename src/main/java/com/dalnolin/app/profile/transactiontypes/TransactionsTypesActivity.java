/*
 * Screen listing ways to earn points, grouped under sticky category headers. onCreate wires up the
 * list and a click handler, then loadTypes fetches the types over RxJava, sorts them and hands
 * them to the adapter; pull-to-refresh calls loadTypes again. Clicks on the share, follow and rate
 * items must pass a shared 15-day cooldown kept in Prefs before the matching flow starts. Facebook
 * share results arrive through onActivityResult, which forwards them to callbackManager, and
 * onDestroy drops all pending requests.
 */
package com.dalnolin.app.profile.transactiontypes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.ActivityResultProvider;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.app.main.MainActivity;
import com.dalnolin.databinding.ActivityTransactionTypesBinding;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.util.AnalyticsUtils;
import com.dalnolin.util.CCTrigger;
import com.dalnolin.util.DalnolinUtils;
import com.dalnolin.util.Prefs;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.github.welrenia.feedbackhelper.FeedbackDialogConfig;
import com.github.welrenia.feedbackhelper.FeedbackHelper;
import com.github.welrenia.feedbackhelper.RateDialogConfig;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.Collections;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class TransactionsTypesActivity extends BaseActivity implements ActivityResultProvider {

    /**
     * Builds an explicit intent for starting this screen from any context.
     */
    public static Intent intent(Context context) {
        return new Intent(context, TransactionsTypesActivity.class);
    }

    private ActivityTransactionTypesBinding binding;
    /**
     * Receives Facebook SDK activity results via onActivityResult and routes them to the callbacks
     * registered on it, such as the share dialog's.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    private final TransactionTypesAdapter adapter = new TransactionTypesAdapter();
    /**
     * Collects every loadTypes request so onDestroy can cancel them together and no result reaches
     * a destroyed view.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives typed access to the toolbar, the list and the
        // swipe layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_types);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        StickyRecyclerHeadersDecoration recyclerHeadersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(recyclerHeadersDecoration);
        binding.recyclerView.setAdapter(adapter);
        // Only onChanged is handled; invalidating makes the decoration rebuild its cached headers
        // instead of showing ones left over from the previous data.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                recyclerHeadersDecoration.invalidateHeaders();
            }
        });

        adapter.setOnItemClickListener((data, action) -> {
            AnalyticManager.track("how_to_earn_item_in_list_clicked");
            // Items are matched by alias against CCTrigger values; an alias matching none of the
            // four triggers gets only the analytics event.
            if (CCTrigger.shareFacebook.getAlias().equals(data.alias)) {
                // One timestamp serves all four actions: if any of them was recorded within the
                // last 15 days, an alert is shown and nothing starts. A share 10 days ago blocks
                // the action; one 20 days ago does not.
                if(Prefs.get().getLastShareActionDateTime().isAfter(DateTime.now().minusDays(15))){
                    new AlertDialog.Builder(getContext(),R.style.Theme_DalnoLin_Dialog_Alert)
                            .setMessage(R.string.sharing_alert)
                            .setPositiveButton(R.string.ok, null).show();
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.show(new ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse("http://share.example"))
                                .build(),
                        ShareDialog.Mode.AUTOMATIC);
                // Success is handled only through this callback, which depends on onActivityResult
                // forwarding results to callbackManager; on success it records the cooldown
                // timestamp and syncs the shareFacebook trigger.
                shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Prefs.get().setLastShareActionTimestamp();
                        CCTrigger.syncTrigger(CCTrigger.shareFacebook);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }
                });
            } else if (CCTrigger.shareTwitter.getAlias().equals(data.alias)) {
                // Same cooldown check as for Facebook; the tweet result itself is handled in
                // onActivityResult.
                if(Prefs.get().getLastShareActionDateTime().isAfter(DateTime.now().minusDays(15))){
                    new AlertDialog.Builder(getContext(),R.style.Theme_DalnoLin_Dialog_Alert)
                            .setMessage(R.string.sharing_alert)
                            .setPositiveButton(R.string.ok, null).show();
                    return;
                }
            } else if (CCTrigger.followTwitter.getAlias().equals(data.alias)) {
                if(Prefs.get().getLastShareActionDateTime().isAfter(DateTime.now().minusDays(15))){
                    new AlertDialog.Builder(getContext(),R.style.Theme_DalnoLin_Dialog_Alert)
                            .setMessage(R.string.sharing_alert)
                            .setPositiveButton(R.string.ok, null).show();
                    return;
                }
            }else if (CCTrigger.rateApp.getAlias().equals(data.alias)) {
                if(Prefs.get().getLastShareActionDateTime().isAfter(DateTime.now().minusDays(15))){
                    new AlertDialog.Builder(getContext(),R.style.Theme_DalnoLin_Dialog_Alert)
                            .setMessage(R.string.sharing_alert)
                            .setPositiveButton(R.string.ok, null).show();
                    return;
                }
                // The rating dialog hides its never and later buttons and can be dismissed; a
                // chosen rating is logged as a rating_set event.
                FeedbackHelper.from(getContext())
                        .setRateDialogConfig(new RateDialogConfig()
                                .setShowNeverButton(false)
                                .setShowLaterButton(false)
                                .setCancelable(true)
                                .setTitle(R.string.rate_dialog_title))
                        .setFeedbackDialogConfig(new FeedbackDialogConfig()
                                .setTitle(R.string.feedback_dialog_title)
                                .setMessage(R.string.feedback_dialog_message))
                        .setRatingListener(gifRate -> {
                            try {
                                AnalyticManager.track("rating_set", new JSONObject().put("rating", gifRate));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        })
                        .setBeforeOpenMarketRunnable(() -> {
                            // Runs before the store opens, so the trigger and the cooldown
                            // timestamp are recorded at that point rather than after the user
                            // returns.
                            CCTrigger.syncTrigger(CCTrigger.rateApp);
                            Prefs.get().setLastShareActionTimestamp();
                        })
                        .showRatingFeedbackAlert((s, s2) -> DalnolinUtils.sendFeedbackToSlack(s, s2), -1);
            }
        });

        // Pull-to-refresh reloads the whole list; loadTypes stops the spinner when the request
        // ends.
        binding.swipeLayout.setOnRefreshListener(this::loadTypes);

        loadTypes();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not only the first.
        AnalyticsUtils.INSTANCE.screenOnResume(this,"How_to_earn_screen");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending loads so that no callback touches the binding or the adapter after
        // destruction.
        subscriptions.unsubscribe();
    }

    private void loadTypes() {
        // The request identifies the logged-in user and the app package, along with a hash of the
        // package name from RestProvider.createHash.
        subscriptions.add(RestProvider.getRest()
                .getTransactionTypes(Prefs.get().getLoggedUserObjectId(), getPackageName(),
                        RestProvider.createHash(getPackageName()))
                .doOnNext(data -> Collections.sort(data, (lhs, rhs) -> {
                    // The sort runs in place before observeOn, so it happens on whichever thread
                    // the request emits on. Items are ordered by category title, then by
                    // pointsChange ascending (for example -5 comes before +10 within one
                    // category), which keeps each category contiguous for the header ids.
                    int compareTo = lhs.category.title.compareTo(rhs.category.title);
                    if (compareTo == 0) {
                        return Double.compare(lhs.pointsChange, rhs.pointsChange);
                    }
                    return compareTo;
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> binding.swipeLayout.setRefreshing(false))
                .subscribe(adapter::setData, e -> {
                    // Errors are logged and shown as a long toast, falling back to toString when
                    // there is no localized message; the refresh spinner stops on both success and
                    // error because doAfterTerminate runs after either end.
                    e.printStackTrace();
                    String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the Facebook SDK whatever its request code; the tweet check below
        // runs independently of it.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // CODE_REQUEST_TWEET with RESULT_OK counts as a completed shareTwitter action. It records
        // the shared timestamp and syncs that trigger.
        if(requestCode == MainActivity.CODE_REQUEST_TWEET && resultCode == RESULT_OK){
            Prefs.get().setLastShareActionTimestamp();
            CCTrigger.syncTrigger(CCTrigger.shareTwitter);
        }
    }

    @Override
    public Activity getActivity() {
        // Satisfies ActivityResultProvider by exposing this activity itself.
        return this;
    }
}
