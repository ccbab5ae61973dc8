/*
 * Shows a screen telling the user this app version has expired, with one button that opens a store
 * link. The caller's link travels as an intent extra; when it is missing or empty, the app's own
 * store details page is used.
 */
package com.dalnolin.app.expiredversion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalnolin.R;
import com.dalnolin.databinding.ActivityExpiredVersionBinding;
import com.dalnolin.util.DalnolinUtils;

public class ExpiredVersionActivity extends AppCompatActivity {
  private static final String LINK_EXTRA = "com.dalnolin.app.expiredversion.ExpiredVersionActivity.link";

  /**
   * NEW_TASK lets a non-activity context start this screen; CLEAR_TOP removes any activities above
   * an existing instance in the task.
   */
  public static Intent intent(Context context, String link) {
    Intent intent = new Intent(context, ExpiredVersionActivity.class);
    intent.putExtra(LINK_EXTRA, link);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String link = getIntent().getStringExtra(LINK_EXTRA);
    if (TextUtils.isEmpty(link)) {
      link = "market://details?id=" + getPackageName();
    }

    ActivityExpiredVersionBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_expired_version);
    // The copy is needed because link is reassigned above, and the lambda can capture only
    // effectively final locals.
    final String finalLink = link;
    bind.updateNow.setOnClickListener(v -> DalnolinUtils.gotoMarket(this, finalLink));
  }
}
