/* Stand-in for App Inventor's Button: a click raises Click. */
package com.google.appinventor.components.runtime;

public class Button extends Label {
  public Button(Form form) {
    super(form, new android.widget.Button(form));
    view.setOnClickListener(v -> click());
  }

  void click() { EventDispatcher.dispatchEvent(this, "Click"); }
}
