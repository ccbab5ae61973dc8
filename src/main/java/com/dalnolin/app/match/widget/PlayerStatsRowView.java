/*
 * Header row of the player stats table: a scrolling row of string cells inflated from
 * header_player_stats, with a name label filled by setTitle. It returns 3 from
 * getOnScreenColumnCount and false from boldItems.
 */
package com.dalnolin.app.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.BaseScrollRowView;

public class PlayerStatsRowView extends BaseScrollRowView<String> {

  private TextView name;
  public PlayerStatsRowView(Context context) {
    super(context);
  }

  public PlayerStatsRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public int getLayoutRes() {
    return R.layout.header_player_stats;
  }

  @Override public void initView(Context context) {
    super.initView(context);
    // name is assigned only here, so setTitle depends on initView having run and found R.id.name
    // through getRootView().
    name = getRootView().findViewById(R.id.name);
  }

  public void setTitle(String title) {
    name.setText(title);
  }

  @Override public int getOnScreenColumnCount() {
    return 3;
  }

  @Override public boolean boldItems() {
    return false;
  }
}
