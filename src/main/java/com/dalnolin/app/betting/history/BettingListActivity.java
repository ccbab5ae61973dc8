/*
 * Hosts the betting screen for one game with three BettingFragment panels (money line, spread,
 * total), a balance label, pull-to-refresh, progress indicators and an optional banner.
 * BettingListPresenter is built from the game id in the launching Intent plus the injected
 * repository and remote config, and it drives the screen through the BettingListView callbacks.
 * initFragments must run before updateFragments or successFragments, which cast and call the
 * stored panels. The fragments list ties the panels together for back handling and for closing the
 * other panels' input when one opens.
 */
package com.dalnolin.app.betting.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.WebActivity;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.app.base.OnBackFragmentListener;
import com.dalnolin.app.betting.BettingFaqActivity;
import com.dalnolin.app.betting.BettingFragment;
import com.dalnolin.app.betting.MatchInfo;
import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.databinding.ActivityBettingBinding;
import com.dalnolin.di.Injector;
import com.dalnolin.model.Banner;
import com.dalnolin.model.entities.Betting;
import com.dalnolin.model.entities.json.BetEntity;
import com.dalnolin.system.RemoteConfigDataSource;
import com.dalnolin.util.AnalyticsUtils;
import com.dalnolin.util.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class BettingListActivity extends BaseActivity implements BettingFragment.OnClickSubmitListener,
        Toolbar.OnMenuItemClickListener, BettingListView {

    /**
     * Intent extra key under which newIntent stores the game id that provideBettingListPresenter
     * later reads.
     */
    private static final String EXTRA = "game_id";

    public static Intent newIntent(Context context, String gameId) {
        Intent intent = new Intent(context, BettingListActivity.class);
        intent.putExtra(EXTRA, gameId);
        return intent;
    }

    @Inject
    BettingRepository repository;
    @Inject
    RemoteConfigDataSource remoteConfigDataSource;

    @InjectPresenter
    BettingListPresenter presenter;

    private ActivityBettingBinding binding;
    private Fragment moneyLineFragment;
    private Fragment spreadFragment;
    private Fragment totalFragment;
    /**
     * Stays an empty list until initFragments replaces it, so before then back presses and
     * showInput touch no panels.
     */
    @NotNull
    private List<OnBackFragmentListener> fragments = Collections.emptyList();

    @ProvidePresenter
    public BettingListPresenter provideBettingListPresenter() {
        // If the Intent lacks the extra, getStringExtra yields null and that null is what the
        // presenter receives.
        return new BettingListPresenter(getIntent().getStringExtra(EXTRA), repository, remoteConfigDataSource);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so repository and remoteConfigDataSource are
        // already set when the base class's onCreate runs.
        Injector.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting);

        binding = ActivityBettingBinding.bind(findViewById(R.id.rootLayout));
        binding.balanceCps.setAlpha(0.9f);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbar.inflateMenu(R.menu.faq_menu);
        binding.toolbar.setOnMenuItemClickListener(this);

        binding.swipeLayout.setOnRefreshListener(() -> presenter.onSwipeRefresh());

        // The top margin follows the status bar height and the container's bottom padding follows
        // the keyboard height, keeping the inputs above the keyboard; the insets are returned
        // unchanged so that children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, windowInsets) -> {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.rootLayout.getLayoutParams();
            mlp.topMargin = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;

            binding.bettingContainer.setPadding(binding.bettingContainer.getPaddingLeft(), binding.bettingContainer.getPaddingTop(),
                    binding.bettingContainer.getPaddingRight(), windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom);

            return windowInsets;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.INSTANCE.screenOnResume(this, "Bettings_screen");
    }

    @Override
    public void initFragments(MatchInfo matchInfo) {
        Timber.d("initFragments");
        // Reuses a fragment the manager already holds in the container, as after recreation, and
        // only creates and commits a new one when the container is empty, so panels are never
        // added twice.
        moneyLineFragment = getSupportFragmentManager().findFragmentById(R.id.moneyLineContainer);
        if (moneyLineFragment == null) {
            moneyLineFragment = BettingFragment.moneyLineInstance(matchInfo);
            getSupportFragmentManager().beginTransaction().replace(R.id.moneyLineContainer, moneyLineFragment).commit();
        }

        spreadFragment = getSupportFragmentManager().findFragmentById(R.id.spreadContainer);
        if (spreadFragment == null) {
            spreadFragment = BettingFragment.spreadInstance(matchInfo);
            getSupportFragmentManager().beginTransaction().replace(R.id.spreadContainer, spreadFragment).commit();
        }

        totalFragment = getSupportFragmentManager().findFragmentById(R.id.totalContainer);
        if (totalFragment == null) {
            totalFragment = BettingFragment.totalInstance(matchInfo);
            getSupportFragmentManager().beginTransaction().replace(R.id.totalContainer, totalFragment).commit();
        }
        // Rebuilt on every call; each panel must implement OnBackFragmentListener, or the cast
        // throws ClassCastException.
        fragments = new ArrayList<>();
        fragments.add((OnBackFragmentListener) moneyLineFragment);
        fragments.add((OnBackFragmentListener) spreadFragment);
        fragments.add((OnBackFragmentListener) totalFragment);
    }

    /**
     * Every panel's onBackClick runs; there is no short-circuit. The consumed flag ends up true if any
     * panel consumed the back press, and only then is default back skipped. Before initFragments
     * the list is empty, so back behaves normally.
     */
    @Override
    public void onBackPressed() {
        boolean consumed = false;

        for (OnBackFragmentListener fragment : fragments) {
            // Trace with panels returning false, true, false: consumed stays false, becomes true,
            // and then true != false keeps it true; once set, it never goes back to false.
            if (consumed != fragment.onBackClick()) {
                consumed = true;
            }
        }

        if (consumed) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void updateBalance() {
        presenter.updateBalance();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the FAQ item is handled here; returning false for any other item leaves it
        // unhandled by this listener.
        if (item.getItemId() != R.id.faq_item) {
            return false;
        }
        startActivity(new Intent(this, BettingFaqActivity.class));
        return true;
    }

    @Override
    public void showSwipeProgress(boolean show) {
        binding.swipeLayout.setRefreshing(show);
    }

    @Override
    public void showInitialProgress(boolean show) {
        // The progress bar and the betting container are toggled oppositely, so exactly one of
        // them is visible.
        ViewUtils.changeVisible(binding.progressBar, show ? View.VISIBLE : View.GONE);
        ViewUtils.changeVisible(binding.bettingContainer, show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showBalance(String balance) {
        binding.balanceCps.setVisibility(View.VISIBLE);
        binding.balanceCps.setText(getString(R.string.u_have_cps, balance));
    }

    @Override
    public void showInput(OnBackFragmentListener fragment) {
        // Sends onBackClick to every panel except the given one (compared by reference) and
        // ignores their return values, so the other panels react as they would to a back press.
        for (OnBackFragmentListener f : fragments) {
            if (f != fragment) {
                f.onBackClick();
            }
        }
    }

    @Override
    public void updateFragments(Betting betting) {
        // A null betting is ignored; otherwise initFragments must already have run, because the
        // stored panels are cast and called, and the total panel gets the same total value for
        // both sides.
        if (betting == null) return;
        Timber.d("updateFragments");
        ((BettingFragment) moneyLineFragment).updatePoints(betting.getAwayMl(), betting.getHomeMl());
        ((BettingFragment) spreadFragment).updatePoints(betting.getAwaySpread(), betting.getHomeSpread());
        ((BettingFragment) totalFragment).updatePoints(betting.getTotal(), betting.getTotal());
    }

    /**
     * Hands the same list to all three panels; like updateFragments, it needs initFragments to
     * have run first.
     */
    @Override
    public void successFragments(List<BetEntity> betEntity) {
        ((BettingFragment) moneyLineFragment).updateSuccess(betEntity);
        ((BettingFragment) spreadFragment).updateSuccess(betEntity);
        ((BettingFragment) totalFragment).updateSuccess(betEntity);
    }

    @Override
    public void showBanner(Banner banner) {
        // banner.getBannerUrl() must be non-null. An empty URL hides the banner view; otherwise
        // Picasso loads the image, and a click records the analytics event and opens the
        // navigation URL in WebActivity.
        if (banner.getBannerUrl().isEmpty()) {
            binding.fanDuelBanner.setVisibility(View.GONE);
        } else {
            Picasso.get().load(banner.getBannerUrl()).into(binding.fanDuelBanner);

            binding.fanDuelBanner.setOnClickListener(view -> {
                AnalyticManager.trackFanDuelBannerClick("detailed");
                BettingListActivity.this.startActivity(WebActivity.Companion.createIntent(view.getContext(), banner.getNavigationUrl()));
            });

            binding.fanDuelBanner.setVisibility(View.VISIBLE);
        }
    }
}
