/*
 * Binds the custom_list_preference_row layout, whose root is cast to LinearLayout, with the view
 * binding library. The layout's views include a radio button, a table layout, a table row and a
 * text view. inflate builds the row, attaches it to a parent only when asked, and passes the row's
 * own root to bind. bind looks the four views up by id in a fixed order. The first id not found
 * stops the lookups and throws a NullPointerException naming that resource, so a returned binding
 * never holds a null field.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

@SuppressWarnings("unused")
public final class CustomListPreferenceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton customListViewRowRadioButton;

  @NonNull
  public final TableLayout customListViewRowTableLayout;

  @NonNull
  public final TableRow customListViewRowTableRow;

  @NonNull
  public final TextView customListViewRowTextView;

  private CustomListPreferenceRowBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton customListViewRowRadioButton,
      @NonNull TableLayout customListViewRowTableLayout,
      @NonNull TableRow customListViewRowTableRow,
      @NonNull TextView customListViewRowTextView) {
    this.rootView = rootView;
    this.customListViewRowRadioButton = customListViewRowRadioButton;
    this.customListViewRowTableLayout = customListViewRowTableLayout;
    this.customListViewRowTableRow = customListViewRowTableRow;
    this.customListViewRowTextView = customListViewRowTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListPreferenceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout params from one until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListPreferenceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means the binding always wraps the row root,
    // never the parent, while the parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.custom_list_preference_row, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListPreferenceRowBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error path below can report the view that was not found.
    // For example, if the radio button and table layout resolve but the table row does not, the
    // message names custom_list_view_row_table_row.
    int id;
    missingId: {
      id = R.id.custom_list_view_row_radio_button;
      RadioButton customListViewRowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (customListViewRowRadioButton == null) {
        break missingId;
      }

      id = R.id.custom_list_view_row_table_layout;
      // findChildViewById searches every depth below rootView but never rootView itself, and it
      // returns null rather than throwing when the id is absent.
      TableLayout customListViewRowTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (customListViewRowTableLayout == null) {
        break missingId;
      }

      id = R.id.custom_list_view_row_table_row;
      TableRow customListViewRowTableRow = ViewBindings.findChildViewById(rootView, id);
      if (customListViewRowTableRow == null) {
        break missingId;
      }

      id = R.id.custom_list_view_row_text_view;
      TextView customListViewRowTextView = ViewBindings.findChildViewById(rootView, id);
      if (customListViewRowTextView == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout, and any other root class throws
      // ClassCastException here.
      return new CustomListPreferenceRowBinding((LinearLayout) rootView,
          customListViewRowRadioButton, customListViewRowTableLayout, customListViewRowTableRow,
          customListViewRowTextView);
    }
    // getResourceName converts the numeric id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
