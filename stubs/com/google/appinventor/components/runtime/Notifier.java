/* Stand-in for App Inventor's Notifier: a choice raises AfterChoosing. */
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;

public class Notifier implements Component {
  final Form form;
  int backgroundColor = 0xFF444444;

  public Notifier(Form form) { this.form = form; }

  public void BackgroundColor(int argb) { backgroundColor = argb; }

  public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable) {
    // Cancelable only allows dismissal here; App Inventor's Notifier also adds a Cancel button.
    new AlertDialog.Builder(form).setMessage(message).setTitle(title).setCancelable(cancelable)
        .setPositiveButton(button1Text, (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterChoosing", button1Text))
        .setNegativeButton(button2Text, (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterChoosing", button2Text))
        .show().getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
  }
}
