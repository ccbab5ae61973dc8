/*
 * Shows a bet on one match as a Moxy view, in one of three kinds: money line, spread or total. A
 * factory stores the chosen BettingStrategy in the fragment arguments, createDaggerComponent reads
 * it back into BettingListModule, and the component injects the Provider that
 * provideBettingPresenter draws the presenter from. Clicks on the team buttons, the stake hint and
 * submit, and each edit of the stake field, go to BettingPresenter. The presenter answers through
 * the BettingView methods, which switch the layout between picking a side, entering a stake,
 * progress and result. The host activity must implement OnClickSubmitListener, which is told when
 * the input panel opens and when the balance should refresh.
 */
package com.dalnolin.app.betting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalnolin.R;
import com.dalnolin.app.base.OnBackFragmentListener;
import com.dalnolin.app.betting.di.BettingListComponent;
import com.dalnolin.app.betting.di.BettingListModule;
import com.dalnolin.app.betting.di.DaggerBettingListComponent;
import com.dalnolin.app.betting.strategy.BettingStrategy;
import com.dalnolin.app.betting.strategy.MoneyLineBetting;
import com.dalnolin.app.betting.strategy.SpreadBetting;
import com.dalnolin.app.betting.strategy.TotalBetting;
import com.dalnolin.app.login.LoginActivity;
import com.dalnolin.app.widget.SimpleTextWatcher;
import com.dalnolin.common.BaseMvpFragment;
import com.dalnolin.databinding.FragmentBettingBinding;
import com.dalnolin.di.Injector;
import com.dalnolin.model.entities.json.BetEntity;
import com.dalnolin.util.ImageUtils;
import com.dalnolin.util.ViewUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class BettingFragment extends BaseMvpFragment<BettingListComponent> implements BettingView,
        OnBackFragmentListener, ImageLoadingListener {
    /**
     * Key for the serialized strategy in the arguments bundle; newInstance writes it and
     * createDaggerComponent reads it.
     */
    private static final String EXTRA_STRATEGY = "strategy_extra";
    private FragmentBettingBinding binding;

    /**
     * Set from the host activity in onViewCreated; it stays null before then, which is why
     * sendUpdateBalance checks it.
     */
    private OnClickSubmitListener listener;
    /**
     * Each listener is built at most once per team, in showTeamTitle, and is detached again by
     * showTeamAlias.
     */
    private ViewTreeObserver.OnGlobalLayoutListener homeListener;
    private ViewTreeObserver.OnGlobalLayoutListener awayListener;

    /**
     * The host activity must implement this, or onViewCreated throws.
     */
    public interface OnClickSubmitListener {
        void showInput(OnBackFragmentListener fragment);

        void updateBalance();
    }

    /**
     * Moxy sets this through the presenters binder, which calls provideBettingPresenter and casts
     * the result.
     */
    @InjectPresenter
    BettingPresenter presenter;

    /**
     * Set by the members injector when inject(component) runs.
     */
    @Inject
    Provider<BettingPresenter> presenterProvider;

    public static Fragment moneyLineInstance(MatchInfo match) {
        return newInstance(new MoneyLineBetting(match));
    }

    public static Fragment spreadInstance(MatchInfo match) {
        return newInstance(new SpreadBetting(match));
    }

    public static Fragment totalInstance(MatchInfo match) {
        return newInstance(new TotalBetting(match));
    }

    /**
     * The strategy goes in with putSerializable, so every BettingStrategy passed here must be
     * Serializable. createDaggerComponent depends on these arguments being present.
     */
    private static Fragment newInstance(BettingStrategy bettingStrategy) {
        Fragment fragment = new BettingFragment();
        Bundle argument = new Bundle();
        argument.putSerializable(EXTRA_STRATEGY, bettingStrategy);
        fragment.setArguments(argument);
        return fragment;
    }

    @ProvidePresenter
    public BettingPresenter provideBettingPresenter() {
        // Each get() uses the component's binding for BettingPresenter, which is built from the
        // strategy in BettingListModule.
        return presenterProvider.get();
    }

    @NonNull
    @Override
    public BettingListComponent createDaggerComponent() {
        // This needs the arguments from newInstance. Without them getArguments() returns null and
        // this line throws before any injection happens.
        return DaggerBettingListComponent.builder()
                .appComponent(Injector.getAppComponent())
                .bettingListModule(new BettingListModule((BettingStrategy) getArguments().getSerializable(EXTRA_STRATEGY)))
                .build();
    }

    @Override
    public void inject(@NonNull BettingListComponent component) {
        component.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_betting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fails fast if the host can't receive showInput and updateBalance callbacks.
        if (!(getActivity() instanceof OnClickSubmitListener)) {
            throw new NullPointerException("You need implement interface for activity" +
                    String.valueOf(OnClickSubmitListener.class));
        }
        listener = (OnClickSubmitListener) getActivity();
        // Each team button passes the text its title shows right now. That may be the full name,
        // the alias, or the over/under label from showTotalMode.
        binding.homeTeamButton.setOnClickListener(v
                -> presenter.onClickedBettingButton(Team.HOME, binding.homeTitle.getText().toString()));
        binding.awayTeamButton.setOnClickListener(v
                -> presenter.onClickedBettingButton(Team.AWAY, binding.awayTitle.getText().toString()));
        // The raw field text is passed unparsed; checking it is left to the presenter.
        binding.submitButton.setOnClickListener(v -> presenter.onClickedSubmit(binding.inputCps.getText().toString()));
        binding.hintCps.setOnClickListener(v -> inputClick());
        // Every edit sends the current text to the presenter.
        binding.inputCps.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onInputTextChange(s);
            }
        });
    }

    @Override
    public void showAwayTeamPoints(String awayPoints) {
        // An empty string shows the placeholder resource instead; a null argument would throw at
        // isEmpty.
        if (awayPoints.isEmpty()) {
            binding.awayPoints.setText(R.string.empty_points);
            return;
        }
        binding.awayPoints.setText(awayPoints);
    }

    @Override
    public void showTeamTitle(Team team, String title) {
        switch (team) {
            case HOME:
                // The listener is created only once, so a repeated title does not stack more
                // global-layout listeners on the same view.
                if (homeListener == null) {
                    // This runs after each layout pass. getLayout() is null until the TextView is
                    // laid out. If the last line has ellipsized characters, the presenter is told
                    // the home title did not fit.
                    homeListener = () -> {
                        Layout layout = binding.homeTitle.getLayout();
                        if (layout != null) {
                            int lines = layout.getLineCount();
                            if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                                presenter.ellipsizeTitle(Team.HOME);
                            }
                        }
                    };
                    addEllipsizeListener(binding.homeTitle, homeListener);
                }
                binding.homeTitle.setText(title);
                break;
            case AWAY:
                // Same as HOME: one listener per view, and it reports ellipsis on the last line of
                // the away title.
                if (awayListener == null) {
                    awayListener = () -> {
                        Layout layout = binding.awayTitle.getLayout();
                        if (layout != null) {
                            int lines = layout.getLineCount();
                            if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                                presenter.ellipsizeTitle(Team.AWAY);
                            }
                        }
                    };
                    addEllipsizeListener(binding.awayTitle, awayListener);
                }
                binding.awayTitle.setText(title);
                break;
        }
    }

    @Override
    public void showTeamAlias(Team team, String alias) {
        // A null or empty alias is ignored, which leaves the title and its ellipsize listener in
        // place.
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        switch (team) {
            case HOME:
                // The listener is removed before the alias is set, so the shorter text no longer
                // triggers ellipsize reports. The field stays non-null, so a later showTeamTitle
                // won't register it again.
                if (homeListener != null) {
                    binding.homeTitle.getViewTreeObserver().removeOnGlobalLayoutListener(homeListener);
                }
                binding.homeTitle.setText(alias);
                break;
            case AWAY:
                if (awayListener != null) {
                    binding.awayTitle.getViewTreeObserver().removeOnGlobalLayoutListener(awayListener);
                }
                binding.awayTitle.setText(alias);
                break;
        }
    }

    private void addEllipsizeListener(TextView textView, ViewTreeObserver.OnGlobalLayoutListener listener) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @Override
    public void showBettingStatus(@StringRes int status, @ColorRes int color) {
        binding.bettingStatus.setText(status);
        // Looks up the color by resource id and tints the background with SRC_IN, which keeps the
        // background's shape and alpha but takes the new color.
        binding.bettingStatus.getBackground()
                .setColorFilter(ResourcesCompat.getColor(getResources(), color, null), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void visibleBettingStatus(boolean visible) {
        // GONE, not INVISIBLE, so a hidden status takes no layout space.
        ViewUtils.changeVisible(binding.bettingStatus, visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBettingType(@StringRes int type) {
        binding.bettingType.setText(type);
    }

    @Override
    public void showHomeTeamPoints(String homePoints) {
        if (homePoints.isEmpty()) {
            binding.homePoints.setText(R.string.empty_points);
            return;
        }
        binding.homePoints.setText(homePoints);
    }

    @Override
    public void showHomeTeamLogo(com.dalnolin.model.entities.Team team) {
        // The logo view is shown only once loading succeeds; on error the view keeps its current
        // visibility.
        Picasso.get().load(ImageUtils.getLogoTeamPath(team)).into(binding.homeIcon, new Callback() {
            @Override
            public void onSuccess() {
                binding.homeIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void showProgress() {
        binding.submitButton.setVisibility(View.GONE);
        binding.submitProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.submitProgress.setVisibility(View.GONE);
    }

    @Override
    public void showAwayTeamLogo(com.dalnolin.model.entities.Team team) {
        Picasso.get().load(ImageUtils.getLogoTeamPath(team)).into(binding.awayIcon, new Callback() {
            @Override
            public void onSuccess() {
                binding.awayIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void showHomeButtonBackground(int colorRes, boolean enable) {
        // The int is used directly as the filter color, not resolved as a resource id. SRC mode
        // replaces the background pixels with it.
        binding.homeTeamButton.getBackground().setColorFilter(colorRes, PorterDuff.Mode.SRC);
        binding.homeTeamButton.setEnabled(enable);
    }

    @Override
    public void showAwayButtonBackground(int colorRes, boolean enable) {
        binding.awayTeamButton.getBackground().setColorFilter(colorRes, PorterDuff.Mode.SRC);
        binding.awayTeamButton.setEnabled(enable);
    }

    @Override
    public void showInputCps(String balance) {
        // The host is told first, with this fragment as the back handler, so it can route back
        // presses to onBackClick while the panel is open.
        listener.showInput(this);
        String hintMessage = getString(R.string.hint_betting_cps, balance);
        binding.hintCps.setText(hintMessage);
        binding.inputContainer.setVisibility(View.VISIBLE);
        binding.prizeMessage.setVisibility(View.VISIBLE);
        // Sends the current field text to the presenter and focuses the field with the keyboard,
        // so the prize line matches any text already typed.
        inputClick();

        // The team buttons and divider are hidden while a stake is entered; hideInputCps brings
        // them back.
        binding.divider.setVisibility(View.GONE);
        binding.homeTeamButton.setVisibility(View.GONE);
        binding.awayTeamButton.setVisibility(View.GONE);
    }

    private void inputClick() {
        presenter.onInputTextChange(binding.inputCps.getText());
        binding.inputCps.requestFocus();
        showKeyboard(binding.inputCps);
    }

    @Override
    public void showWillWonPrize(int won) {
        // Zero or a negative value shows "--" instead of a prize amount.
        binding.prizeMessage.setText(won <= 0 ? "--" :
                getString(R.string.betting_hint_will_won, won));
    }

    @Override
    public void hideInputCps() {
        // This only acts when the panel is visible, so repeated calls don't hide the keyboard
        // again or reset views that are already back.
        if (binding.inputContainer.getVisibility() == View.VISIBLE) {
            hideKeyboard();

            binding.divider.setVisibility(View.VISIBLE);
            binding.homeTeamButton.setVisibility(View.VISIBLE);
            binding.awayTeamButton.setVisibility(View.VISIBLE);

            binding.inputContainer.setVisibility(View.GONE);
            binding.prizeMessage.setVisibility(View.GONE);
        }
    }

    /**
     * In total mode the two title views show over and under, with up and down arrows in place of
     * team logos.
     */
    @Override
    public void showTotalMode() {
        binding.homeTitle.setText(R.string.over);
        binding.awayTitle.setText(R.string.under);

        binding.awayIcon.setImageResource(R.drawable.ic_arrow_drop_down_white_24dp);
        binding.awayIcon.setVisibility(View.VISIBLE);
        binding.homeIcon.setImageResource(R.drawable.ic_arrow_drop_up_white_24dp);
        binding.homeIcon.setVisibility(View.VISIBLE);
    }

    /**
     * These ImageLoadingListener callbacks hide the target view when a load fails and show it when
     * the load completes. Both do nothing when no view is given.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

    @Override
    public void sendUpdateBalance() {
        // Skipped when the fragment has not reached onViewCreated yet.
        if (listener != null) {
            listener.updateBalance();
        }
    }

    @Override
    public void showSuccess(Team team, int cps, String factor) {
        // Once a bet is placed, the chosen side's points are swapped for the stake text and the
        // other side's button is hidden. For example, HOME hides awayTeamButton, homePoints and
        // the divider.
        switch (team) {
            case HOME:
                binding.successHomePoints.setText(getString(R.string.betting_cps, cps, factor));
                binding.successHomePoints.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
                binding.homePoints.setVisibility(View.GONE);
                binding.awayTeamButton.setVisibility(View.GONE);
                break;
            case AWAY:
                binding.successAwayPoints.setText(getString(R.string.betting_cps, cps, factor));
                binding.successAwayPoints.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
                binding.awayPoints.setVisibility(View.GONE);
                binding.homeTeamButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showWon(int prize) {
        // The prize line is reused to show the result, with a thumb icon set at its start.
        binding.prizeMessage.setVisibility(View.VISIBLE);
        binding.prizeMessage.setText(getString(R.string.u_won_cps, String.valueOf(prize)));
        setDrawablePrize(R.drawable.thumb_up_light);
    }

    @Override
    public void showLose() {
        binding.prizeMessage.setVisibility(View.VISIBLE);
        binding.prizeMessage.setText(getString(R.string.lose_bet));
        setDrawablePrize(R.drawable.thumb_down_light);
    }

    @Override
    public void showMessage(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showMessage(int messageResId) {
        showErrorDialog(getString(messageResId));
    }

    /**
     * The dialog is skipped when the fragment is detached, because the builder needs an activity.
     */
    public void showErrorDialog(String message) {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity(), R.style.Theme_DalnoLin_Dialog_Alert)
                    .setTitle("Error")
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void showAlertDialog(int title, int message) {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity(), R.style.Theme_DalnoLin_Dialog_Alert)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void showLoginActivity() {
        if (getContext() != null) {
            startActivity(LoginActivity.intent(getContext()));
        }
    }

    /**
     * Lets the host pass new balance figures straight to the presenter.
     */
    public void updatePoints(Double newCps, Double winnedCps) {
        presenter.updatePoints(newCps, winnedCps);
    }

    /**
     * Lets the host pass the latest bet list to the presenter.
     */
    public void updateSuccess(List<BetEntity> betEntityList) {
        presenter.updateSuccess(betEntityList);
    }

    private void setDrawablePrize(@DrawableRes int drawableResId) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            // mutate() gives this drawable its own state, so changes to it don't reach other
            // drawables loaded from the same resource.
            drawable.mutate();
            binding.prizeMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * The side of the bet, separate from the model's Team entity that the logo methods take.
     */
    public enum Team {
        HOME,
        AWAY
    }

    @Override
    public boolean onBackClick() {
        // The flag is true while the stake panel is open. The presenter gets it, and returning it
        // tells the caller the back press was handled here.
        boolean needCancel = binding.inputContainer.getVisibility() == View.VISIBLE;
        presenter.onClickedBack(needCancel);
        return needCancel;
    }
}
