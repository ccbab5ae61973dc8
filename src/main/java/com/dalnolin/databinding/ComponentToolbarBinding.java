/*
 * Binds the component_toolbar layout with the androidx view binding library, which looks each view
 * up by id once and keeps it in a final field. inflate adds the layout's views straight into a
 * required parent and then binds that parent. bind searches below whatever root it is given for
 * fifteen ids in a fixed order. The first id that is absent stops the search and throws a
 * NullPointerException naming that resource, so every field of a returned instance is non-null.
 * Because the root may be the caller's parent rather than a view of the layout itself, getRoot
 * returns a plain View.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public final class ComponentToolbarBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate or whatever view bind received, kept as View because no
   * cast to a layout class is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CardView avatarCardView;

  @NonNull
  public final FrameLayout avatarWrapper;

  @NonNull
  public final AppCompatTextView bettingTitle;

  @NonNull
  public final AppCompatImageView calendar;

  @NonNull
  public final RadioButton hot;

  @NonNull
  public final ImageView leagueLeadersIcon;

  @NonNull
  public final RadioGroup leaguePicker;

  @NonNull
  public final RadioButton mlb;

  @NonNull
  public final RadioButton nba;

  @NonNull
  public final RadioButton nfl;

  @NonNull
  public final AppCompatImageView notifications;

  @NonNull
  public final AppCompatTextView profileCPvalue;

  @NonNull
  public final AppCompatImageView settings;

  @NonNull
  public final Spinner spinner;

  private ComponentToolbarBinding(@NonNull View rootView, @NonNull CircleImageView avatar,
      @NonNull CardView avatarCardView, @NonNull FrameLayout avatarWrapper,
      @NonNull AppCompatTextView bettingTitle, @NonNull AppCompatImageView calendar,
      @NonNull RadioButton hot, @NonNull ImageView leagueLeadersIcon,
      @NonNull RadioGroup leaguePicker, @NonNull RadioButton mlb, @NonNull RadioButton nba,
      @NonNull RadioButton nfl, @NonNull AppCompatImageView notifications,
      @NonNull AppCompatTextView profileCPvalue, @NonNull AppCompatImageView settings,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarCardView = avatarCardView;
    this.avatarWrapper = avatarWrapper;
    this.bettingTitle = bettingTitle;
    this.calendar = calendar;
    this.hot = hot;
    this.leagueLeadersIcon = leagueLeadersIcon;
    this.leaguePicker = leaguePicker;
    this.mlb = mlb;
    this.nba = nba;
    this.nfl = nfl;
    this.notifications = notifications;
    this.profileCPvalue = profileCPvalue;
    this.settings = settings;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail with an
    // exception labelled "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the result to parent, so the layout's views
    // become children of parent, and bind then looks them up starting from parent itself.
    inflater.inflate(R.layout.component_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentToolbarBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view. For example, if avatar and avatar_card_view are found but avatarWrapper is not, the
    // message reports R.id.avatarWrapper.
    int id;
    // Any break in this labeled block skips the return and falls through to the exception code
    // after it, which avoids fifteen levels of nested ifs.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when the id is absent. The assignment casts the result to the declared type,
      // so a view of another class under that id throws ClassCastException.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_card_view;
      CardView avatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCardView == null) {
        break missingId;
      }

      id = R.id.avatarWrapper;
      FrameLayout avatarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (avatarWrapper == null) {
        break missingId;
      }

      id = R.id.bettingTitle;
      AppCompatTextView bettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bettingTitle == null) {
        break missingId;
      }

      id = R.id.calendar;
      AppCompatImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.hot;
      RadioButton hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.leagueLeadersIcon;
      ImageView leagueLeadersIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueLeadersIcon == null) {
        break missingId;
      }

      id = R.id.leaguePicker;
      // The radio buttons below are looked up separately, so this code does not check that mlb,
      // nba and nfl sit inside leaguePicker.
      RadioGroup leaguePicker = ViewBindings.findChildViewById(rootView, id);
      if (leaguePicker == null) {
        break missingId;
      }

      id = R.id.mlb;
      RadioButton mlb = ViewBindings.findChildViewById(rootView, id);
      if (mlb == null) {
        break missingId;
      }

      id = R.id.nba;
      RadioButton nba = ViewBindings.findChildViewById(rootView, id);
      if (nba == null) {
        break missingId;
      }

      id = R.id.nfl;
      RadioButton nfl = ViewBindings.findChildViewById(rootView, id);
      if (nfl == null) {
        break missingId;
      }

      id = R.id.notifications;
      AppCompatImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.profileCPvalue;
      AppCompatTextView profileCPvalue = ViewBindings.findChildViewById(rootView, id);
      if (profileCPvalue == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new ComponentToolbarBinding(rootView, avatar, avatarCardView, avatarWrapper,
          bettingTitle, calendar, hot, leagueLeadersIcon, leaguePicker, mlb, nba, nfl,
          notifications, profileCPvalue, settings, spinner);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
