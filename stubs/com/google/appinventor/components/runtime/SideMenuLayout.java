/* Stand-in for the Side Menu Layout extension: a list dialog; a choice raises OnMenuItemClick. */
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class SideMenuLayout implements Component {
  final Form form;
  String[] items;

  public SideMenuLayout(Form form) { this.form = form; }

  public void MenuItems(String commaList) { items = commaList.split(","); }

  public void OpenMenu() {
    new AlertDialog.Builder(form).setItems(items, (dialog, which) -> EventDispatcher.dispatchEvent(this, "OnMenuItemClick", items[which])).show();
  }
}
