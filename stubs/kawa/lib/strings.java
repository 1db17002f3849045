/* Stand-in for Kawa's kawa.lib.strings. */
package kawa.lib;

public class strings {
  public static CharSequence stringAppend(Object... parts) {
    StringBuilder text = new StringBuilder();
    // Takes any object; Kawa's needs strings.
    for (Object part : parts) text.append(part);
    return text;
  }
}
