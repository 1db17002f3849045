/* Stand-in for App Inventor's Form: a screen, its views top to bottom. */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component {
  LinearLayout layout;
  ContactPicker asker;

  protected void onCreate(Bundle state) {
    super.onCreate(state);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    try { $define(); } catch (Throwable e) { throw new RuntimeException(e); }
  }

  public abstract void $define() throws Throwable;

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  public void Title(String title) { setTitle(title); }

  void add(View view) { layout.addView(view); }

  /**
   * Every result goes to the last clicked ContactPicker here; App Inventor routes results by
   * request code.
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent data) { asker.resultReturned(resultCode, data); }
}
