/*
 * Binds the contact_us layout, whose root must be a LinearLayout, with the view binding library.
 * inflate creates the layout, optionally adds it to a parent, and passes the layout's own root to
 * bind. bind resolves four required children of the app's TextView class by id, in a fixed order.
 * A missing id ends the lookups and throws a NullPointerException that names it.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

@SuppressWarnings("unused")
public final class ContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsOfService;

  private ContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView contactUs,
      @NonNull TextView email, @NonNull TextView privacyPolicy, @NonNull TextView termsOfService) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.email = email;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a parent until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching. Attachment is
    // done separately, so bind always gets the layout's root, not the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and a root of any other class throws
      // ClassCastException here.
      return new ContactUsBinding((LinearLayout) rootView, contactUs, email, privacyPolicy,
          termsOfService);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
