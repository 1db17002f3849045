/* Stand-in for App Inventor's LocationSensor: the last GPS fix, 0 before one. */
package com.google.appinventor.components.runtime;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

public class LocationSensor implements Component, LocationListener {
  final LocationManager manager;
  double latitude, longitude;

  /**
   * No updates until Enabled(true) here; App Inventor's LocationSensor starts enabled.
   */
  public LocationSensor(Form form) { manager = form.getSystemService(LocationManager.class); }

  public void Enabled(boolean enabled) {
    if (enabled) manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
    else manager.removeUpdates(this);
  }

  public double Latitude() { return latitude; }

  public double Longitude() { return longitude; }

  public void onLocationChanged(Location location) {
    latitude = location.getLatitude();
    longitude = location.getLongitude();
  }
}
