/* Stand-in for Kawa's WrongType: an argument of the wrong type. */
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
    super(procName + ": argument " + argNo + " (" + argValue + ") has the wrong type", cause);
  }
}
