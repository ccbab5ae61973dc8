/*
 * Holds typed references to the views of the notification settings layout, whose root is a
 * NestedScrollView containing three RecyclerViews and three TextView headings. Both inflate
 * overloads inflate the layout without attaching it, add the root to the parent only when asked,
 * and then hand it to bind. bind looks up each required child by id and builds the binding.
 * Because the constructor is private, bind is the only way to obtain an instance, and every field
 * is set once there.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView interestList;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final TextView titleInterest;

  @NonNull
  public final TextView titleNews;

  @NonNull
  public final TextView titleTeam;

  private FragmentNotificationSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView interestList, @NonNull RecyclerView newsList,
      @NonNull RecyclerView notificationList, @NonNull TextView titleInterest,
      @NonNull TextView titleNews, @NonNull TextView titleTeam) {
    this.rootView = rootView;
    this.interestList = interestList;
    this.newsList = newsList;
    this.notificationList = notificationList;
    this.titleInterest = titleInterest;
    this.titleNews = titleNews;
    this.titleTeam = titleTeam;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call returns the layout root itself
    // rather than the parent. Attaching is done afterwards by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves the labelled block on null, so reaching the return proves all six views
    // exist. The lookup order decides which missing id is reported when several are absent.
    missingId: {
      id = R.id.interestList;
      RecyclerView interestList = ViewBindings.findChildViewById(rootView, id);
      if (interestList == null) {
        break missingId;
      }

      id = R.id.newsList;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.notificationList;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.titleInterest;
      TextView titleInterest = ViewBindings.findChildViewById(rootView, id);
      if (titleInterest == null) {
        break missingId;
      }

      id = R.id.titleNews;
      TextView titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      id = R.id.titleTeam;
      TextView titleTeam = ViewBindings.findChildViewById(rootView, id);
      if (titleTeam == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentNotificationSettingBinding((NestedScrollView) rootView, interestList,
          newsList, notificationList, titleInterest, titleNews, titleTeam);
    }
    // getResourceName turns the integer id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
