/* Stand-in for App Inventor's Sound (vibration). */
package com.google.appinventor.components.runtime;

import android.os.Vibrator;

public class Sound implements Component {
  final Vibrator vibrator;

  public Sound(Form form) { vibrator = form.getSystemService(Vibrator.class); }

  public void Vibrate(int millis) { vibrator.vibrate(millis); }
}
