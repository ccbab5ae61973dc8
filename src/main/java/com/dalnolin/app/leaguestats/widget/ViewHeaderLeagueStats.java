/*
 * Header view for a stat-type row: it inflates the header_scores layout into itself and shows its
 * String model as the title.
 */
package com.dalnolin.app.leaguestats.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalnolin.R;
import com.dalnolin.app.widget.base.UpdatableView;

public class ViewHeaderLeagueStats extends UpdatableView<String>{
  protected TextView headerTitle;

  public ViewHeaderLeagueStats(Context context) {
    super(context);
    initView(context);
  }

  public ViewHeaderLeagueStats(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.header_scores, this, true);
    headerTitle = view.findViewById(R.id.textView);
  }

  @Override
  public void update() {
    // setTextSize(float) uses scaled pixels, so 11 follows the user's font scale. Underscores
    // become spaces, so HOME_RUNS shows as HOME RUNS.
    headerTitle.setTextSize(11);
    headerTitle.setText(getModel().replace("_", " "));
  }
}
