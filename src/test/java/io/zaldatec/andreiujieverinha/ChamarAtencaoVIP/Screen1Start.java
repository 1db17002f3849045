/*
 * Launches Screen1 under Robolectric and prints its title, then the class name and text of each
 * view in the form's vertical layout, from top to bottom.
 */
package io.zaldatec.andreiujieverinha.ChamarAtencaoVIP;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Start {
  @Test
  public void start() {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    System.out.println(screen.getTitle());
    ViewGroup layout = (ViewGroup) screen.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++) {
      // Every child is cast to TextView, which holds for the stub Label and Button views.
      TextView view = (TextView) layout.getChildAt(i);
      System.out.println(view.getClass().getSimpleName() + ": " + view.getText());
    }
  }
}
