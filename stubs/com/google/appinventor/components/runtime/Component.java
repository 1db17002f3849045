/* Stand-in for App Inventor's Component. */
package com.google.appinventor.components.runtime;

public interface Component {
}
