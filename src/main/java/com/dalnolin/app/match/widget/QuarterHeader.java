/*
 * A header that inflates header_quarter into itself and shows its String model in one text view
 * each time update() runs.
 */
package com.dalnolin.app.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalnolin.R;
import com.dalnolin.app.widget.base.UpdatableView;

public class QuarterHeader extends UpdatableView<String> {

  protected TextView textView;

  public QuarterHeader(Context context) {
    super(context);
    initView(context);
  }

  public QuarterHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater == null) {
      return;
    }
    View rootView = inflater.inflate(R.layout.header_quarter, this, true);
    // The label is kept in a field so update() can set its text without looking it up again.
    textView = rootView.findViewById(R.id.textView);
  }

  @Override public void update() {
    // A null model is shown as empty text, because TextView treats null text as empty.
    textView.setText(getModel());
  }
}
