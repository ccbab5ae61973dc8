/*
 * A static header for the team stats section: it inflates header_match_stats into itself once, and
 * update() binds nothing from its Match model.
 */
package com.dalnolin.app.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalnolin.R;
import com.dalnolin.app.widget.base.UpdatableView;
import com.dalnolin.model.base.Match;

public class TeamStatsHeader extends UpdatableView<Match> {

  public TeamStatsHeader(Context context) {
    super(context);
    initView(context);
  }

  public TeamStatsHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }


  private void initView(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater == null) {
      return;
    }
    // With attachToRoot set to true, the inflated layout becomes a child of this header.
    inflater.inflate(R.layout.header_match_stats, this, true);

  }

  /**
   * The body is empty, so a new model leaves the header exactly as inflated.
   */
  @Override public void update() {

  }
}
