/*
 * Routes calls on Screen1's procedure objects to code chosen by each ModuleMethod's selector
 * number, split by argument count. The matchN methods check the arguments and store them in the
 * CallContext, and the applyN methods perform the call. Instance branches go through $main, which
 * must already hold the Screen1 before they run. The static lambdaN branches do not touch it.
 * Typed parameters are cast on the apply side, with a ClassCastException rethrown as WrongType
 * naming the procedure and argument position, and any selector not handled at a given arity is
 * passed to the ModuleBody base.
 */
package io.zaldatec.andreiujieverinha.ChamarAtencaoVIP;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the module methods of Screen1 by their selector.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * Screen1 instance that every non-static branch calls into. It has no initializer here, so it is
   * null until assigned, and applying any instance selector before then throws a
   * NullPointerException.
   */
  Screen1 $main;

  /**
   * Handles one-argument selectors. Results of getters and event handlers are returned as they
   * are, while void targets such as androidLogForm yield Values.empty so the caller still receives
   * an object.
   */
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    switch (proc.selector) {
      case 4: return $main.getSimpleName(arg1);

      case 5: $main.androidLogForm(arg1); return Values.empty;

      // Symbol parameters are cast here rather than trusted from match1. A direct apply1 call
      // with, say, a String as arg1 fails the cast and surfaces as WrongType for
      // lookup-in-form-environment, argument 1, instead of a raw ClassCastException.
      case 7: {
        Symbol sym; try { sym = (Symbol)arg1; } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
        // Selector 7 also appears in apply2, so the same procedure can be called with one argument
        // or with a second one, which reaches the two-argument overload of
        // lookupInFormEnvironment.
        return $main.lookupInFormEnvironment(sym); }

      case 9: {
        Symbol sym; try { sym = (Symbol)arg1; } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
        // The primitive boolean is boxed to the shared Boolean constants because the dispatcher
        // must return an Object.
        return $main.isBoundInFormEnvironment(sym) ? Boolean.TRUE : Boolean.FALSE; }

      case 14: $main.addToFormDoAfterCreation(arg1); return Values.empty;

      case 15: $main.sendError(arg1); return Values.empty;

      case 16: $main.processException(arg1); return Values.empty;

      // Selectors 61, 79, 84, 93 and 96 in this method are component event handlers that take the
      // event's single argument, and their return value passes through unchanged.
      case 61: return $main.Contact_Picker1$AfterPicking(arg1);

      case 79:  return $main.Notifier1$AfterChoosing(arg1);

      case 84: return $main.Side_Menu_Layout1$OnMenuItemClick(arg1);

      case 93: return $main.NotificacaoAndreIuji$AfterChoosing(arg1);

      case 96: return $main.Notifier_Localizacao$AfterChoosing(arg1);

      default: return super.apply1(proc, arg1);
    }
  }

  /**
   * Accepts or rejects a one-argument call before it is applied. On success it stores the argument
   * in ctx.value1, records the procedure, sets ctx.pc to 1 (the number of stored arguments) and
   * returns 0. Its selector list matches apply1's exactly, so anything matched here has a branch
   * there.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 4: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 5: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      // Only a Symbol passes. For anything else a negative code is returned before ctx is written,
      // so the call is refused before apply1's cast could fail.
      case 7: if (! (arg1 instanceof Symbol)) return -786431; ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 14: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 15: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      // Selector 16 requires a Throwable, which processException then receives. Any other value
      // returns the same negative code used for a bad first argument elsewhere in these methods.
      case 16:
        if (! (arg1 instanceof Throwable))
          return -786431;
        ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 61: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;

      case 79: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;

      case 84: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;

      case 93: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;

      case 96: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;

      // Selector 9 is listed last but behaves like selector 7 and requires a Symbol. Case order in
      // a switch does not change which branch is taken.
      case 9: if (! (arg1 instanceof Symbol)) return -786431; ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      default: return super.match1(proc, arg1, ctx);
    }
  }

  /**
   * Two-argument dispatch. Selectors 6, 7 and 10 cast arg1 to Symbol with the same WrongType
   * conversion, and the second argument is passed on without a check.
   */
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    switch (proc.selector) {
      case 6: {
        Symbol sym; try { sym = (Symbol)arg1; } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1); }
        $main.addToFormEnvironment(sym, arg2); return Values.empty; }

      case 7: {
        Symbol sym; try { sym = (Symbol)arg1; } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
        return $main.lookupInFormEnvironment(sym, arg2); }

      case 10: {
        Symbol sym; try { sym = (Symbol)arg1; } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
        $main.addToGlobalVarEnvironment(sym, arg2); return Values.empty; }

      case 11: $main.addToEvents(arg1, arg2); return Values.empty;

      case 13: $main.addToGlobalVars(arg1, arg2); return Values.empty;

      case 19: return $main.lookupHandler(arg1, arg2);

      // Selector 70 is Texting1's two-argument message handler, and its result passes through
      // unchanged.
      case 70: return $main.Texting1$MessageReceived(arg1, arg2);

      default: return super.apply2(proc, arg1, arg2);
    }
  }

  /**
   * Mirrors apply2's selector list, storing both arguments and setting ctx.pc to 2. Only selectors
   * 6, 7 and 10 test a type, and only for arg1.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
      case 6: if (! (arg1 instanceof Symbol)) return -786431; ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
      case 7: if (! (arg1 instanceof Symbol)) return -786431; ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
      case 10: if (! (arg1 instanceof Symbol)) return -786431; ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
      case 11: ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
      case 13: ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
      case 19: ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
      case 70: ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
      default: return super.match2(proc, arg1, arg2, ctx);
    }
  }

  /**
   * Four-argument dispatch. Selector 12 hands all four arguments on unchanged. Selectors 17 and 18
   * cast each typed argument in order, so the first bad one decides which position the WrongType
   * reports.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (proc.selector) {
      case 12: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;

      case 17: {
        Component component; try { component = (Component)arg1; } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1); }
        String componentName; try { componentName = (String)arg2; } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2); }
        String eventName; try { eventName = (String)arg3; } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3); }
        Object[] eventArgs; try { eventArgs = (Object[])arg4; } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4); }
        // dispatchEvent's boolean result is boxed to Boolean.TRUE or Boolean.FALSE for the Object
        // return.
        return $main.dispatchEvent(component, componentName, eventName, eventArgs)
          ? Boolean.TRUE : Boolean.FALSE; }

      case 18: {
        Component component; try { component = (Component)arg1; } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1); }
        String eventName; try { eventName = (String)arg2; } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2); }
        // The third argument is not cast. It counts as false only when it is the Boolean.FALSE
        // instance itself, because != compares references. For example, arg3 = "x" or null gives
        // true, and Boolean.FALSE gives false.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] eventArgs; try { eventArgs = (Object[])arg4; } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4); }
        $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, eventArgs); return Values.empty; }

      default: return super.apply4(proc, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Tests the arguments one by one with instanceof and returns at the first failure. The code
   * differs by position, from -786431 for the first argument to -786428 for the fourth, and
   * arguments before the failing one have already been written into ctx. On success all four are
   * stored and ctx.pc is set to 4.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
      case 12: ctx.value1 = arg1; ctx.value2 = arg2; ctx.value3 = arg3; ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;
      case 17:
        if (! (arg1 instanceof Screen1))
          return -786431;
        ctx.value1 = arg1;
        if (! (arg2 instanceof Component))
          return -786430;
        ctx.value2 = arg2;
        if (! (arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3;
        if (! (arg4 instanceof String))
          return -786428;
        ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;
      // Selector 18 tests only the first three arguments, and the fourth is stored without a test.
      case 18:
        if (! (arg1 instanceof Screen1))
          return -786431;
        ctx.value1 = arg1;
        if (! (arg2 instanceof Component))
          return -786430;
        ctx.value2 = arg2;
        if (! (arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3; ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;
      default: return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
  }

  /**
   * Zero-argument dispatch for selectors 20 to 98. Branches calling Screen1.lambdaN are static and
   * work without $main. The rest, such as $define, Screen1$Initialize and the Click and Timer
   * handlers, need $main set. Numbers handled at other arities, such as 61, 70 and 79, have no
   * case here and go to the base class.
   */
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 20: return Screen1.lambda2();
      // $define returns nothing, so Values.empty is returned in its place.
      case 21: $main.$define(); return Values.empty;
      case 22: return Screen1.lambda3();
      case 23: return Screen1.lambda4();
      case 24: return $main.Screen1$Initialize();
      case 25: return Screen1.lambda5();
      case 26: return Screen1.lambda6();
      case 27: return Screen1.lambda7();
      case 28: return Screen1.lambda8();
      case 29: return Screen1.lambda9();
      case 30: return Screen1.lambda10();
      case 31 : return $main.Button1$Click();
      case 32: return Screen1.lambda11();
      case 33: return Screen1.lambda12();
      case 34 : return $main.Button2$Click();
      case 35: return Screen1.lambda13();
      case 36: return Screen1.lambda14();
      case 37 : return $main.Button5$Click();
      case 38: return Screen1.lambda15();
      case 39: return Screen1.lambda16();
      case 40: return Screen1.lambda17();
      case 41: return Screen1.lambda18();
      case 42: return Screen1.lambda19();
      case 43: return Screen1.lambda20();
      case 44 : return $main.aguardar$Click();
      case 45: return Screen1.lambda21();
      case 46: return Screen1.lambda22();
      case 47: return Screen1.lambda23();
      case 48: return Screen1.lambda24();
      case 49 : return $main.site$Click();
      case 50: return Screen1.lambda25();
      case 51: return Screen1.lambda26();
      case 52: return Screen1.lambda27();
      case 53: return Screen1.lambda28();
      case 54: return Screen1.lambda29();
      case 55: return Screen1.lambda30();
      case 56 : return $main.fale_conosco$Click();
      case 57: return Screen1.lambda31();
      case 58: return Screen1.lambda32();
      case 59: return Screen1.lambda33();
      case 60: return Screen1.lambda34();
      case 62: return Screen1.lambda35();
      case 63: return Screen1.lambda36();
      case 64 : return $main.Localizar$Click();
      case 65: return Screen1.lambda37();
      case 66: return Screen1.lambda38();
      case 67 : return $main.Button4$Click();
      case 68 : return Screen1.lambda39();
      case 69 : return Screen1.lambda40();
      case 71: return Screen1.lambda44();
      case 72: return Screen1.lambda45();
      case 73: return Screen1.lambda46();
      case 74: return Screen1.lambda47();
      case 75 : return $main.Clock1$Timer();
      case 76: return Screen1.lambda48();
      case 77: return Screen1.lambda49();
      case 78 : return $main.Clock2$Timer();
      case 80: return Screen1.lambda50();
      case 81: return Screen1.lambda51();
      case 82: return Screen1.lambda52();
      case 83: return Screen1.lambda53();
      case 85: return Screen1.lambda54();
      case 86: return Screen1.lambda55();
      case 87 : return $main.Clock3$Timer();
      case 88: return Screen1.lambda56();
      case 89: return Screen1.lambda57();
      case 90 : return $main.Clock_Contagem$Timer();
      case 91: return Screen1.lambda58();
      case 92: return Screen1.lambda59();
      case 94: return Screen1.lambda60();
      case 95: return Screen1.lambda61();
      case 97: return Screen1.lambda62();
      case 98: return Screen1.lambda63();
      default: return super.apply0(proc);
    }
  }

  /**
   * Accepts exactly the zero-argument selectors that apply0 handles, by recording the procedure,
   * setting ctx.pc to 0 and returning 0. No type test is needed because there are no arguments.
   */
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 20: ctx.proc = proc; ctx.pc = 0; return 0;
      case 21: ctx.proc = proc; ctx.pc = 0; return 0;
      case 22: ctx.proc = proc; ctx.pc = 0; return 0;
      case 23: ctx.proc = proc; ctx.pc = 0; return 0;
      case 24: ctx.proc = proc; ctx.pc = 0; return 0;
      case 25: ctx.proc = proc; ctx.pc = 0; return 0;
      case 26: ctx.proc = proc; ctx.pc = 0; return 0;
      case 27: ctx.proc = proc; ctx.pc = 0; return 0;
      case 28: ctx.proc = proc; ctx.pc = 0; return 0;
      case 29: ctx.proc = proc; ctx.pc = 0; return 0;
      case 30: ctx.proc = proc; ctx.pc = 0; return 0;
      case 31: ctx.proc = proc; ctx.pc = 0; return 0;
      case 32: ctx.proc = proc; ctx.pc = 0; return 0;
      case 33: ctx.proc = proc; ctx.pc = 0; return 0;
      case 34: ctx.proc = proc; ctx.pc = 0; return 0;
      case 35: ctx.proc = proc; ctx.pc = 0; return 0;
      case 36: ctx.proc = proc; ctx.pc = 0; return 0;
      case 37: ctx.proc = proc; ctx.pc = 0; return 0;
      case 38: ctx.proc = proc; ctx.pc = 0; return 0;
      case 39: ctx.proc = proc; ctx.pc = 0; return 0;
      case 40: ctx.proc = proc; ctx.pc = 0; return 0;
      case 41: ctx.proc = proc; ctx.pc = 0; return 0;
      case 42: ctx.proc = proc; ctx.pc = 0; return 0;
      case 43: ctx.proc = proc; ctx.pc = 0; return 0;
      case 44: ctx.proc = proc; ctx.pc = 0; return 0;
      case 45: ctx.proc = proc; ctx.pc = 0; return 0;
      case 46: ctx.proc = proc; ctx.pc = 0; return 0;
      case 47: ctx.proc = proc; ctx.pc = 0; return 0;
      case 48: ctx.proc = proc; ctx.pc = 0; return 0;
      case 49: ctx.proc = proc; ctx.pc = 0; return 0;
      case 50: ctx.proc = proc; ctx.pc = 0; return 0;
      case 51: ctx.proc = proc; ctx.pc = 0; return 0;
      case 52: ctx.proc = proc; ctx.pc = 0; return 0;
      case 53: ctx.proc = proc; ctx.pc = 0; return 0;
      case 54: ctx.proc = proc; ctx.pc = 0; return 0;
      case 55: ctx.proc = proc; ctx.pc = 0; return 0;
      case 56: ctx.proc = proc; ctx.pc = 0; return 0;
      case 57: ctx.proc = proc; ctx.pc = 0; return 0;
      case 58: ctx.proc = proc; ctx.pc = 0; return 0;
      case 59: ctx.proc = proc; ctx.pc = 0; return 0;
      case 60: ctx.proc = proc; ctx.pc = 0; return 0;
      case 62: ctx.proc = proc; ctx.pc = 0; return 0;
      case 63: ctx.proc = proc; ctx.pc = 0; return 0;
      case 64: ctx.proc = proc; ctx.pc = 0; return 0;
      case 65: ctx.proc = proc; ctx.pc = 0; return 0;
      case 66: ctx.proc = proc; ctx.pc = 0; return 0;
      case 67: ctx.proc = proc; ctx.pc = 0; return 0;
      case 68: ctx.proc = proc; ctx.pc = 0; return 0;
      case 69: ctx.proc = proc; ctx.pc = 0; return 0;
      case 71: ctx.proc = proc; ctx.pc = 0; return 0;
      case 72: ctx.proc = proc; ctx.pc = 0; return 0;
      case 73: ctx.proc = proc; ctx.pc = 0; return 0;
      case 74: ctx.proc = proc; ctx.pc = 0; return 0;
      case 75: ctx.proc = proc; ctx.pc = 0; return 0;
      case 76: ctx.proc = proc; ctx.pc = 0; return 0;
      case 77: ctx.proc = proc; ctx.pc = 0; return 0;
      case 78: ctx.proc = proc; ctx.pc = 0; return 0;
      case 80: ctx.proc = proc; ctx.pc = 0; return 0;
      case 81: ctx.proc = proc; ctx.pc = 0; return 0;
      case 82: ctx.proc = proc; ctx.pc = 0; return 0;
      case 83: ctx.proc = proc; ctx.pc = 0; return 0;
      case 85: ctx.proc = proc; ctx.pc = 0; return 0;
      case 86: ctx.proc = proc; ctx.pc = 0; return 0;
      case 87: ctx.proc = proc; ctx.pc = 0; return 0;
      case 88: ctx.proc = proc; ctx.pc = 0; return 0;
      case 89: ctx.proc = proc; ctx.pc = 0; return 0;
      case 90: ctx.proc = proc; ctx.pc = 0; return 0;
      case 91: ctx.proc = proc; ctx.pc = 0; return 0;
      case 92: ctx.proc = proc; ctx.pc = 0; return 0;
      case 94: ctx.proc = proc; ctx.pc = 0; return 0;
      case 95: ctx.proc = proc; ctx.pc = 0; return 0;
      case 97: ctx.proc = proc; ctx.pc = 0; return 0;
      case 98: ctx.proc = proc; ctx.pc = 0; return 0;
      default: return super.match0(proc, ctx);
    }
  }
}
