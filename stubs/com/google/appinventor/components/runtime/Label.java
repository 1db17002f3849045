/* Stand-in for App Inventor's Label. */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class Label implements Component {
  final TextView view;

  public Label(Form form) { this(form, new TextView(form)); }

  Label(Form form, TextView view) {
    this.view = view;
    form.add(view);
  }

  public void Text(String text) { view.setText(text); }

  public void FontSize(float size) { view.setTextSize(size); }

  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

  public boolean Visible() { return view.getVisibility() == View.VISIBLE; }
}
