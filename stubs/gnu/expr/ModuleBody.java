/* Stand-in for App Inventor's Kawa ModuleBody: procedures matched and applied by selector. */
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Has no apply3 or applyN, which Kawa's ModuleBody provides; methods left unoverridden here throw
 * or return -1.
 */
public class ModuleBody {
  public Object apply0(ModuleMethod proc) throws Throwable { throw noSuchProcedure(proc); }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable { throw noSuchProcedure(proc); }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw noSuchProcedure(proc); }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw noSuchProcedure(proc); }

  public int match0(ModuleMethod proc, CallContext ctx) { return -1; }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { return -1; }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return -1; }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return -1; }

  static RuntimeException noSuchProcedure(ModuleMethod proc) { return new RuntimeException("no procedure " + proc.name); }
}
