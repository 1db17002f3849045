/* Stand-in for App Inventor's YAIL runtime: the primitives Screen1 calls. */
package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import java.util.List;

public class runtime extends ModuleBody {
  public static final ModuleMethod string$Mncontains = new ModuleMethod(new runtime(), 1, Symbol.valueOf("string-contains"), 8194);

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return proc.selector == 1 ? 0 : -1; }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    return proc.selector == 1 ? Boolean.valueOf(((String) arg1).contains((String) arg2)) : super.apply2(proc, arg1, arg2);
  }

  /** Applies a primitive, text arguments coerced to their display text. */
  public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, Object name) throws Throwable {
    Object[] values = ((List<?>) args).toArray();
    for (int i = 0; i < values.length; i++) {
      if (((List<?>) argTypes).get(i) == Symbol.valueOf("text")) values[i] = getDisplayRepresentation(values[i]);
    }
    return ((ModuleMethod) procedure).applyN(values);
  }

  public static Object signalRuntimeError(Object message, Object errorType) { throw new RuntimeException(errorType + ": " + message); }

  public static String getDisplayRepresentation(Object value) { return String.valueOf(value); }

  /** App Inventor's or: the first result of the thunks that is not false. */
  public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
    for (Object thunk : thunks) {
      Object result = ((ModuleMethod) thunk).applyN();
      if (result != Boolean.FALSE) return result;
    }
    return Boolean.FALSE;
  }
}
