/*
 * Shows the store as a three-column grid. The caller passes the user's balance in the intent, a
 * swipe-to-refresh asks StorePresenter to reload, and the presenter answers through showItems and
 * hideRefreshing. Tapping an item logs it to two analytics trackers and opens StoreItemActivity
 * with that item and the same balance.
 */
package com.dalnolin.app.profile.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.databinding.ActivityStoreBinding;
import com.dalnolin.rest.StoreItemData;
import com.dalnolin.util.AnalyticsUtils;

import java.util.List;

import moxy.presenter.InjectPresenter;

public class StoreActivity  extends BaseActivity implements StoreView {

    private static final String EXTRA_BALANCE = "balance_extra";
    private ActivityStoreBinding binding;
    private final StoreAdapter adapter = new StoreAdapter();

    @InjectPresenter
    public StorePresenter presenter;
    private double balanceCC;

    /**
     * Builds the launch intent; the balance travels as a double extra under EXTRA_BALANCE and is
     * read back in onCreate.
     */
    public static Intent intent(final Context context, double balanceCC) {
        final Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra(EXTRA_BALANCE, balanceCC);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_store);
        // Falls back to 0 when the activity was started without the extra, for example by an
        // intent not built with intent().
        balanceCC = getIntent().getDoubleExtra(EXTRA_BALANCE, 0D);

        this.binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        this.binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // This listener is the activity's only call to presenter.update().
        this.binding.swipeLayout.setOnRefreshListener(() -> this.presenter.update());
        this.binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((item, action) -> {
            // Only CLICK is handled; any other action coming from the adapter is ignored.
            switch (action) {
                case CLICK:
                    AnalyticsUtils.INSTANCE.track("store_item_clicked");
                    AnalyticManager.track("store_item_clicked");
                    startActivity(StoreItemActivity.Companion.intent(getContext(), item, balanceCC));
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.INSTANCE.screenOnResume(this, "Store_screen");
    }

    @Override
    public void showItems(List<StoreItemData> items) {
        adapter.setData(items);
    }

    @Override
    public void hideRefreshing() {
        binding.swipeLayout.setRefreshing(false);
    }
}
