/*
 * Abstract screen listing one league's games, with the league chosen by each subclass through
 * getLeague. onCreate inflates the binding, then init sets up the toolbar, list, click handling
 * and scroll shadow. The presenter is built from getLeague and pushes data back through
 * showProgress and setCalendar, which groups games under day headers. Tapping a game returns its
 * local date as the "start_date" result and closes the screen. finish adds an exit animation.
 */
package com.dalnolin.app.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.app.calendar.adapter.CalendarAdapter;
import com.dalnolin.databinding.ActivityCalendarBinding;
import com.dalnolin.model.base.Calendar;
import com.dalnolin.model.property.League;
import com.dalnolin.util.AnalyticsUtils;
import com.dalnolin.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.jetbrains.annotations.NotNull;
import org.joda.time.base.AbstractDateTime;

public abstract class CalendarActivity extends BaseActivity implements CalendarView {
    @InjectPresenter
    CalendarPresenter presenter;
    protected ActivityCalendarBinding binding;
    /**
     * Created with the activity and reused; each setCalendar call replaces its content through
     * setData.
     */
    private final CalendarAdapter adapter = new CalendarAdapter();

    @ProvidePresenter
    public CalendarPresenter createCalendarPresenter() {
        // getLeague is called here during presenter creation, so subclasses must return their
        // league without relying on state set in onCreate.
        return new CalendarPresenter(getLeague());
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init and the subclass overrides read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.INSTANCE.screenOnResume(this, "Calendar_screen");
    }

    public void init() {
        // Fails fast when a subclass returns a null league.
        if (getLeague() == null) {
            throw new NullPointerException("league must not be null");
        }
        // Without an app bar, init stops here, and the list adapter, click handling and shadow
        // listener are never set up either.
        if (binding.appbarLayout == null) {
            return;
        }
        binding.appbarLayout.toolbar.toolbarTitle.setText(R.string.title_calendar);
        binding.appbarLayout.appbar.setBackground(null);
        binding.emptyViewLayout.textView.setText(R.string.label_no_games_calendar);
        binding.appbarLayout.toolbar.toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);
        // The close icon calls this class's finish, so the exit animation applies.
        binding.appbarLayout.toolbar.toolbar.setNavigationOnClickListener(view -> finish());

        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((wrap, action) -> {
            switch (action) {
                case CLICK: {
                    // Header rows do not hold a Calendar, so tapping a header does nothing.
                    if (wrap.getItem() instanceof Calendar) {
                        Intent intent = new Intent();
                        // The Joda LocalDate is stored as a Serializable extra, so the caller
                        // reads it back as a LocalDate.
                        intent.putExtra("start_date", ((Calendar) wrap.getItem()).getDateTime().toLocalDate());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        // Shadow is shown only once the list is scrolled away from its top
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // With item 0 on screen, the shadow hides while that item's top is at or below the
                // list top. For example, a top of -5 shows the shadow and a top of 0 hides it. It
                // also hides when no view exists for position 0.
                if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                    View firstView = layoutManager.findViewByPosition(0);
                    if (firstView == null)
                        ViewUtils.changeVisible(binding.shadow, View.INVISIBLE);
                    else
                        ViewUtils.changeVisible(binding.shadow, firstView.getTop() >= 0 ? View.INVISIBLE : View.VISIBLE);
                } else {
                    // Any other first position shows the shadow, including -1, which the layout
                    // manager reports when nothing is visible.
                    ViewUtils.changeVisible(binding.shadow, View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showProgress(boolean isShow) {
        // GONE rather than INVISIBLE, so the progress view gives up its layout space when hidden.
        ViewUtils.changeVisible(binding.progressView, isShow ? View.VISIBLE : View.GONE);
    }

    public abstract League getLeague();

    @Override
    public void setCalendar(@NotNull List<? extends Calendar> list) {
        // Only the empty view depends on size; an empty list still reaches setData below, which
        // clears old rows.
        if (list.size() == 0)
            binding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
        else
            binding.emptyViewLayout.emptyView.setVisibility(View.GONE);

        // Insert a day header before the first game of each day
        ArrayList<CalendarAdapter.ItemWrap> items = new ArrayList<>();
        // -1 never matches a real day key, so the first game always gets a header.
        long lastDay = -1;
        for (Calendar calendar : list) {
            AbstractDateTime dateTime = calendar.getDateTime();
            // Year times 1000 plus day of year, e.g. day 45 of 2024 gives 2024045.
            long currentDay = dateTime.getYear() * 1000L + dateTime.getDayOfYear();
            // A header is added only when the day changes from the previous game, so the input
            // must be date-ordered. For example, days 45, 46, 45 produce three headers.
            if (lastDay != currentDay) {
                lastDay = currentDay;
                // The flag is true for a header row wrapping the date and false for a game row.
                items.add(new CalendarAdapter.ItemWrap(dateTime, true));
            }
            items.add(new CalendarAdapter.ItemWrap(calendar, false));
        }
        adapter.setData(items);
    }

    @Override
    public void finish() {
        super.finish();
        // The animation is applied only when super.finish actually left the activity finishing.
        if (isFinishing())
            overridePendingTransition(R.anim.little_alpha_in, R.anim.slide_out_bottom);
    }
}
