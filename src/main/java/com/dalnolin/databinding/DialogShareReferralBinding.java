/*
 * Wraps a dialog layout with a LinearLayout root and one TextView, found by id without data
 * binding. inflate builds the view tree detached, optionally adds it to the parent, and then calls
 * bind. bind looks up the child and, if it is absent, throws at once with the child's resource
 * name.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class DialogShareReferralBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView referralButton;

  private DialogShareReferralBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView referralButton) {
    this.rootView = rootView;
    this.referralButton = referralButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while still taking layout params from
    // parent; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_share_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareReferralBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    // A found view returns from inside this labeled block, and a missing one breaks out to the
    // error path below it.
    missingId: {
      id = R.id.referralButton;
      android.widget.TextView referralButton = ViewBindings.findChildViewById(rootView, id);
      if (referralButton == null) {
        break missingId;
      }

      // The cast assumes the given root is the layout's LinearLayout; any other view type throws
      // ClassCastException.
      return new DialogShareReferralBinding((android.widget.LinearLayout) rootView, referralButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception naming its id, never in a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
