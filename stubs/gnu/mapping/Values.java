/* Stand-in for Kawa's Values: no result. */
package gnu.mapping;

public class Values {
  public static final Values empty = new Values();
}
