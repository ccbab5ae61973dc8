/*
 * Shows a tweet event without media in a feed. The TwitterViewHolder base renders the text, links
 * and date, and this class adds the related team's name and logo plus a button for grouped tweets.
 * Tapping that button passes the event's grouped list to a listener, then empties the list and
 * marks the event expanded, which hides the button. Tapping the team name logs an analytics event
 * and opens that team's info screen. The getter overrides hand this layout's views to the base
 * class.
 */
package com.dalnolin.app.match.widget;

import android.graphics.PorterDuff;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.teams.TeamInfoActivity;
import com.dalnolin.app.widget.LinkView;
import com.dalnolin.app.widget.base.TwitterViewHolder;
import com.dalnolin.databinding.ItemTwitterNoContentV2Binding;
import com.dalnolin.model.base.BaseEvent;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.ImageUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TwitterNoContentViewHolder extends TwitterViewHolder<Event, ItemTwitterNoContentV2Binding> {
  @Nullable
  private OnExpandedClickListener expandedClickListener;

  public interface OnExpandedClickListener {
    void expandedClick(int position, List<Event> events);
  }

  public void setExpandedClickListener(@Nullable OnExpandedClickListener expandedClickListener) {
    this.expandedClickListener = expandedClickListener;
  }

  public TwitterNoContentViewHolder(ViewGroup parent) {
    super(parent, R.layout.item_twitter_no_content_v2);
    // LinkMovementMethod lets clickable spans in the date text react to taps.
    getBinding().dateTextView.setMovementMethod(LinkMovementMethod.getInstance());
    getBinding().expandedBtn.setOnClickListener(v -> {
      if (expandedClickListener != null && getModel() instanceof BaseEvent) {
        // The listener receives the same list object that is cleared right after, so it must copy
        // any items it needs to keep.
        expandedClickListener.expandedClick(getAdapterPosition(), ((BaseEvent) getModel()).expendedList);
        ((BaseEvent) getModel()).expendedList.clear();
        ((BaseEvent) getModel()).isExpanded = true;
        // With the list now empty, this check hides the button.
        checkExpandedView(getModel());
      }
    });

    getBinding().nameTeam.setOnClickListener(view -> {
      AnalyticManager.track("team_in_stream_click");
      // The model is read at tap time, so the screen opens for the team of whatever event the
      // holder is bound to at that moment.
      parent.getContext().startActivity(TeamInfoActivity.intent(parent.getContext(), getModel().getRelatedTeam()));
    });
  }

  @Override public void update(ItemTwitterNoContentV2Binding binding, Event model) {
    if (model == null) {
      return;
    }
    // The button state is set first, then the base class prepares the tweet and links, and finally
    // the date is written.
    checkExpandedView(model);
    prepareTweet(true);
    checkLinks();
    binding.dateTextView.setText(getSpannableDateText(model));

    Team relatedTeam = model.getRelatedTeam();
    binding.nameTeam.setText(relatedTeam.getName());
    Picasso.get().load(ImageUtils.getLogoTeamPath(relatedTeam)).into(binding.iconTeam);
    // Alias "HOU" takes the home color; every other team takes its away color.
    Integer color = (relatedTeam.getAlias().equals("HOU")) ? relatedTeam.getHomeTeamColor() : relatedTeam.getAwayTeamColor();
    // SRC_ATOP tints the icon background's own pixels with the team color.
    binding.iconTeam.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
  }


  private void checkExpandedView(Event model) {
    // Only a BaseEvent with a non-empty grouped list shows the button; any other model hides it.
    if (model instanceof BaseEvent && !((BaseEvent) model).expendedList.isEmpty()) {
      getBinding().expandedBtn.setVisibility(View.VISIBLE);
      int size = ((BaseEvent) model).expendedList.size();
      // The list size is both the plural quantity and the format argument, so 3 grouped tweets use
      // the plural form for 3 with "3" filled in.
      getBinding().expandedBtn.setText(itemView.getResources().getQuantityString(R.plurals.more_tweet, size, size));
    } else {
      getBinding().expandedBtn.setVisibility(View.GONE);
    }
  }

  @Override
  public TextView getTweetTextView(ItemTwitterNoContentV2Binding binding) {
    return binding.tweetTextView;
  }

  @Override
  public View getMainFrameLayout(ItemTwitterNoContentV2Binding binding) {
    return binding.mainFrameLayout;
  }

  @Nullable
  @Override
  public LinkView getLinkView(ItemTwitterNoContentV2Binding binding) {
    return binding.link;
  }

  @Override
  public TextView getDateTimeTextView() {
    // This layout has no separate date-time view; the date goes to dateTextView in update().
    return null;
  }
}
