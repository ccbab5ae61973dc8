/*
 * Base fragment for a match box score, specialised per league by subclasses. The static factories
 * choose the subclass and put the server id and local match id into the arguments. onCreate reads
 * them back, and createBoxScorePresenter passes them with the league to the presenter. The
 * presenter then drives the screen through the view callbacks: progress, rows, team chooser, team
 * selection and quarter tabs. Button clicks are sent back to the presenter. Each subclass installs
 * its own adapter in init and extends showBoxScoreValue to hand it the rows.
 */
package com.dalnolin.app.match.boxscore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.app.match.main.MatchStateInterface;
import com.dalnolin.databinding.FragmentBoxscoreBinding;
import com.dalnolin.di.Injector;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.MatchStatus;
import com.dalnolin.util.ViewUtils;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.jetbrains.annotations.NotNull;

public abstract class BoxScoreFragment extends BaseFragment implements BoxScoreMvpView, MatchStateInterface {

    /**
     * Argument keys, shared only by newInstance, which writes them, and onCreate, which reads
     * them.
     */
    private static final String KEY_MATCH_ID = "key_match_id";
    private static final String KEY_MATCH_SERVER_ID = "key_match_server_id";
    protected String matchServerId;
    protected long matchId;
    protected Match match;
    @InjectPresenter
    BoxScorePresenter presenter;
    protected FragmentBoxscoreBinding binding;

    public static Fragment newInstanceNBA(String matchServerId, long matchId) {
        return newInstance(new NBABoxScoreFragment(), matchServerId, matchId);
    }

    public static Fragment newInstanceMLB(String matchServerId, long matchId) {
        return newInstance(new MLBBoxScoreFragment(), matchServerId, matchId);
    }

    public static Fragment newInstanceNFL(String matchServerId, long matchId) {
        return newInstance(new NFLBoxScoreFragment(), matchServerId, matchId);
    }

    /**
     * Arguments survive the fragment being recreated, unlike constructor parameters, so ids go
     * into the bundle.
     */
    private static Fragment newInstance(Fragment fragment, String matchServerId, long matchId) {
        Bundle args = new Bundle();
        args.putString(KEY_MATCH_SERVER_ID, matchServerId);
        args.putLong(KEY_MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }


    @ProvidePresenter
    public BoxScorePresenter createBoxScorePresenter() {
        // Reads the ids set in onCreate, so it gives correct values only once onCreate has filled
        // them.
        return new BoxScorePresenter(matchServerId, matchId, getLeague());
    }

    public abstract League getLeague();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ids and the injection are set before super.onCreate, so they are ready for anything
        // the base class builds there. Creating the fragment without arguments fails at once with
        // an NPE.
        if (getArguments() != null) {
            Injector.getAppComponent().inject(this);
            matchServerId = getArguments().getString(KEY_MATCH_SERVER_ID);
            // A missing id falls back to 0.
            matchId = getArguments().getLong(KEY_MATCH_ID, 0);
        } else {
            throw new NullPointerException("Need use newInstance method");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_boxscore, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void init() {
        // The team chooser starts hidden; showProgress decides later whether to show it.
        ViewUtils.changeVisible(binding.selectorLayout.chooserLayout, View.GONE);
        // Clips the blur view to its background's outline, so rounded background corners also
        // round the blur.
        binding.blur.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        binding.blur.setClipToOutline(true);
        // Blurs whatever is drawn in the frame, clearing with the window background, at radius 20,
        // and redraws as the content changes.
        binding.blur
                .setupWith(binding.frame)
                .setFrameClearDrawable(getActivity().getWindow().getDecorView().getBackground())
                .setBlurAutoUpdate(true)
                .setBlurRadius(20f);
    }

    @Override
    public void showProgress(boolean show) {
        // Progress and list swap visibility. The chooser appears only after loading ends and when
        // showTeamChooser() allows it.
        ViewUtils.changeVisible(binding.progressView, show ? View.VISIBLE : View.GONE);
        ViewUtils.changeVisible(binding.recyclerView, show ? View.GONE : View.VISIBLE);
        ViewUtils.changeVisible(binding.selectorLayout.chooserLayout, show || !showTeamChooser() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showBoxScoreValue(@NotNull List<? extends BoxScoreRow<?>> boxScoreRows) {
        // Shows the empty placeholder for zero rows. stopScroll halts any fling before the
        // subclass swaps in new data.
        ViewUtils.changeVisible(binding.emptyViewLayout.emptyView, (boxScoreRows.isEmpty() ? View.VISIBLE : View.GONE));
        binding.recyclerView.stopScroll();
    }

    /**
     * Default lets the chooser appear; a league without home/away switching overrides it to return
     * false.
     */
    public boolean showTeamChooser() {
        return true;
    }

    @Override
    public void showTeamChooser(@NotNull Match match) {
        binding.selectorLayout.awayTeam.setText(match.getAwayTeam().getName());
        // Clicks only notify the presenter; the checked state changes when the presenter calls
        // selectTeam.
        binding.selectorLayout.awayTeam.setOnClickListener(v -> presenter.awayTeamClicked());
        binding.selectorLayout.homeTeam.setText(match.getHomeTeam().getName());
        binding.selectorLayout.homeTeam.setOnClickListener(v -> presenter.homeTeamClicked());
    }

    @Override
    public void selectTeam(@NotNull TeamType teamType) {
        // Sets both buttons from one value, so at most one of them ends up checked.
        binding.selectorLayout.awayTeam.setChecked(teamType == TeamType.AWAY);
        binding.selectorLayout.homeTeam.setChecked(teamType == TeamType.HOME);
    }

    @Override
    public void showQuarters(@NonNull List<BoxScoreQuarter> quarters) {
        // The blurred quarter bar is hidden when there are no quarters to choose.
        binding.blur.setVisibility(quarters.isEmpty() ? View.GONE : View.VISIBLE);
        // Rebuilds the tabs from scratch on every call, dropping the old buttons and their
        // listeners.
        binding.contentFilter.removeAllViews();
        for (BoxScoreQuarter quarter : quarters) {
            RadioButton radioButton = new RadioButton(binding.contentFilter.getContext());
            radioButton.setChecked(quarter.isSelected());
            radioButton.setText(getQuarterName(quarter.getValue()));
            radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_radio_button, null));
            radioButton.setButtonDrawable(null);
            radioButton.setTextColor(Color.WHITE);
            radioButton.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            radioButton.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_display_semibold));
            // Width 0 with weight 1 gives every quarter button an equal share of the row.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            layoutParams.gravity = Gravity.CENTER;
            radioButton.setTag(quarter.getValue());
            // Each button sends its quarter value back to the presenter, which decides the
            // selection.
            radioButton.setOnClickListener(v -> presenter.setQuarter(quarter.getValue()));
            binding.contentFilter.addView(radioButton, layoutParams);
        }
    }

    /**
     * Maps a period number to a label: 0 is the total string, values below 5 give "Q" plus the
     * number, 5 is "OT", and anything above counts overtimes, e.g. 6 → "2OT", 7 → "3OT".
     */
    private String getQuarterName(int value) {
        return value == 0 ? getString(R.string.total) :
                value < 5 ? "Q" + value :
                        value == 5 ? "OT" : (value - 4) + "OT";
    }

    @Override
    public void onMatchStateChanged(@NonNull MatchStatus status) {
        // Match status changes from the host are forwarded so the presenter can react.
        presenter.setMatchState(status);
    }
}
