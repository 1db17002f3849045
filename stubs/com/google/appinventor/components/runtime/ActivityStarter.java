/* Stand-in for App Inventor's ActivityStarter. */
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

/**
 * Failures throw here; App Inventor raises an ErrorOccurred event instead.
 */
public class ActivityStarter implements Component {
  final Form form;
  String action, dataUri;

  public ActivityStarter(Form form) { this.form = form; }

  public void Action(String action) { this.action = action; }

  public void DataUri(String dataUri) { this.dataUri = dataUri; }

  public void StartActivity() { form.startActivity(new Intent(action, Uri.parse(dataUri))); }
}
