/* Stand-in for App Inventor's Clock: while enabled, raises Timer every interval. */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
  final Handler handler = new Handler(Looper.getMainLooper());
  int interval = 1000;

  /**
   * Stays off until TimerEnabled(true); App Inventor's Clock starts enabled.
   */
  public Clock(Form form) {}

  public void TimerInterval(int interval) { this.interval = interval; }

  public void TimerEnabled(boolean enabled) {
    handler.removeCallbacks(this);
    if (enabled) handler.postDelayed(this, interval);
  }

  public void run() {
    handler.postDelayed(this, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
