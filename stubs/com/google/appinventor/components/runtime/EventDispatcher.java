/* Stand-in for App Inventor's EventDispatcher: events to the forms registered. */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class EventDispatcher {
  static final ArrayList<Object[]> registrations = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registrations.add(new Object[] {form, componentName, eventName});
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    LinkedHashSet<Form> forms = new LinkedHashSet<>();
    // Reaches every form registered for this event name, not only the component's own form as in
    // App Inventor.
    for (Object[] registration : registrations) {
      if (!registration[2].equals(eventName)) continue;
      forms.add((Form) registration[0]);
      handled |= ((Form) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args);
    }
    for (Form form : forms) form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
