/*
 * Tests a stored message for three fixed markers. Each of the three zero-argument procedures held
 * in the lambda$Fn fields dispatches, by selector 1, 2 or 3, to a method that passes $messageText
 * and one marker to the runtime's string-contains primitive. All three read $messageText, so it
 * has to be assigned before any of them runs.
 */
package io.zaldatec.andreiujieverinha.ChamarAtencaoVIP;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Holds a message text and checks it for the call markers.
 */
public class Screen1$frame0 extends ModuleBody {
  /**
   * Text that the three checks search. If it holds an instance of Package, each check signals an
   * Unbound Variable runtime error naming the variable displayed from Screen1.Lit244, instead of
   * searching.
   */
  Object $messageText;

  /**
   * Returns whatever string-contains gives for the text and "!CHAMADAVIP!". For example, a text of
   * "oi !CHAMADAVIP!" contains the marker, while "chamadavip" does not because the exclamation
   * marks are part of it.
   */
  Object containsChamadaVip() throws Throwable {
     return runtime.callYailPrimitive(runtime.string$Mncontains,
                              LList.list2(($messageText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                              runtime.getDisplayRepresentation(Screen1.Lit244),
                              " is not bound in the current context"),
                              "Unbound Variable")
          : $messageText), "!CHAMADAVIP!"), Screen1.Lit245, "contains");

  }

  Object containsMeAtende() throws Throwable {
     return runtime.callYailPrimitive(runtime.string$Mncontains,
                              LList.list2(($messageText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                              runtime.getDisplayRepresentation(Screen1.Lit244),
                              " is not bound in the current context"),
                              "Unbound Variable")
          : $messageText), "!ME_ATENDE!"), Screen1.Lit246, "contains");

  }

  Object containsSocorro() throws Throwable {
     return runtime.callYailPrimitive(runtime.string$Mncontains,
                              LList.list2(($messageText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                              runtime.getDisplayRepresentation(Screen1.Lit244),
                              " is not bound in the current context"),
                              "Unbound Variable")
          : $messageText), "!SOCORRO!"), Screen1.Lit247, "contains");

  }

  /**
   * Selector 1 is the number apply0 and match0 switch on to reach containsChamadaVip.
   */
  final ModuleMethod lambda$Fn40 = new ModuleMethod(this, 1, null, 0);

  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 1: return containsChamadaVip();
      case 2: return containsMeAtende();
      case 3: return containsSocorro();
      default: return super.apply0(proc);
    }
  }

  /**
   * Selector 2 reaches containsMeAtende through apply0.
   */
  final ModuleMethod lambda$Fn41 = new ModuleMethod(this, 2, null, 0);

  /**
   * Selector 3 reaches containsSocorro through apply0.
   */
  final ModuleMethod lambda$Fn42 = new ModuleMethod(this, 3, null, 0);

  /**
   * Accepts only selectors 1 to 3, with no arguments to store, and passes every other selector to
   * the base class.
   */
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 1: ctx.proc = proc; ctx.pc = 0; return 0;
      case 2: ctx.proc = proc; ctx.pc = 0; return 0;
      case 3: ctx.proc = proc; ctx.pc = 0; return 0;
      default: return super.match0(proc, ctx);
    }
  }
}
