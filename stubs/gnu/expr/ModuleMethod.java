/* Stand-in for Kawa's ModuleMethod: a ModuleBody's procedure. */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  public final int selector;
  final ModuleBody module;
  final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** Matches the call, then applies it; a negative match code names the bad argument. */
  public Object applyN(Object... args) throws Throwable {
    Object[] a = java.util.Arrays.copyOf(args, 4);
    CallContext ctx = new CallContext();
    // Three or more arguments use the four-argument path, null-padded or cut to four; Kawa has
    // apply3 and applyN.
    int n = args.length, code = n == 0 ? module.match0(this, ctx) : n == 1 ? module.match1(this, a[0], ctx)
        : n == 2 ? module.match2(this, a[0], a[1], ctx) : module.match4(this, a[0], a[1], a[2], a[3], ctx);
    int arg = code + 786432;
    if (code < 0) throw new WrongType(null, String.valueOf(name), arg, arg > 0 && arg <= n ? args[arg - 1] : null);
    return n == 0 ? module.apply0(this) : n == 1 ? module.apply1(this, a[0]) : n == 2 ? module.apply2(this, a[0], a[1])
        : module.apply4(this, a[0], a[1], a[2], a[3]);
  }
}
