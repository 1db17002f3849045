/* Stand-in for App Inventor's TinyDB, in SharedPreferences. */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores values as plain text rather than App Inventor's JSON, and sets no default namespace.
 */
public class TinyDB implements Component {
  final Form form;
  SharedPreferences preferences;

  public TinyDB(Form form) { this.form = form; }

  public void Namespace(String namespace) { preferences = form.getSharedPreferences(namespace, Context.MODE_PRIVATE); }

  public void StoreValue(String tag, Object value) { preferences.edit().putString(tag, String.valueOf(value)).apply(); }

  public Object GetValue(String tag, Object valueIfTagNotThere) {
    return preferences.contains(tag) ? preferences.getString(tag, null) : valueIfTagNotThere;
  }
}
