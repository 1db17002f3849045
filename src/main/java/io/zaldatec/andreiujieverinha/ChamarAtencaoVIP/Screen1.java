/*
 * Builds an Android screen for alerting a chosen VIP contact by SMS and for reacting to alert
 * texts from that contact. $define turns the COMPONENTS and HANDLERS tables into component
 * objects, ModuleMethods bound in formEnvironment and event registrations. It then runs the
 * initializers, the global variable thunk and the after-creation thunk, and raises Initialize
 * last. Later events arrive through dispatchEvent, which finds the ModuleMethod bound under
 * Component$Event and runs it, turning any thrown error into a toast. The handlers share the
 * TinyDB key vip, the CONTAGEM countdown in globalVarEnvironment, and the clocks that alarm(true)
 * starts and alarm(false) stops.
 */
package io.zaldatec.andreiujieverinha.ChamarAtencaoVIP;

import static gnu.mapping.Values.empty;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Stream;

/** The app's screen: its components, their handlers and its environment. */
public class Screen1 extends Form {
  static final Symbol Lit244 = Symbol.valueOf("messageText");
  static final Symbol TEXT = Symbol.valueOf("text"), SCREEN1 = Symbol.valueOf("Screen1"), CONTAGEM = Symbol.valueOf("contagem");
  /**
   * Lit246 and Lit247 are the very list object held by Lit245, a two-element list of the text
   * symbol.
   */
  static final LList Lit245 = LList.list2(TEXT, TEXT), Lit246 = Lit245, Lit247 = Lit245;

  /** Each handler's selector and name, Component$Event. */
  static final String[] HANDLERS = ("24 Screen1$Initialize 31 Button1$Click 34 Button2$Click 37 Button5$Click 44 aguardar$Click"
      + " 49 site$Click 56 fale_conosco$Click 61 Contact_Picker1$AfterPicking 64 Localizar$Click 67 Button4$Click"
      + " 70 Texting1$MessageReceived 75 Clock1$Timer 78 Clock2$Timer 79 Notifier1$AfterChoosing"
      + " 84 Side_Menu_Layout1$OnMenuItemClick 87 Clock3$Timer 90 Clock_Contagem$Timer 93 NotificacaoAndreIuji$AfterChoosing"
      + " 96 Notifier_Localizacao$AfterChoosing").split(" ");

  /** Components in screen order, each with its initializer's selector (0: none). */
  static final String[] COMPONENTS = ("Label_titulo 26 Label_VIP 28 Button1 30 Button2 33 Button5 36 Label_status 39"
      + " Label_contagem 41 aguardar 43 ActivityStarter_site 46 site 48 Label_localizacao 51 ActivityStarter_email 53"
      + " fale_conosco 55 Label_instrucao 58 Contact_Picker1 60 Localizar 63 Button4 66 Texting1 69 TinyDB1 72 Clock1 74"
      + " Clock2 77 Notifier1 0 Sound1 0 LocationSensor1 81 Side_Menu_Layout1 83 Clock3 86 Clock_Contagem 89"
      + " NotificacaoAndreIuji 92 Notifier_Localizacao 95 Label_rodape 98").split(" ");

  /**
   * Set first in $define and read by the static lambda initializers below; a newer Screen1
   * replaces it, so those lambdas act on the screen defined last.
   */
  static Screen1 $instance;

  /**
   * These fields must be public and named exactly as in COMPONENTS, because $define reads each
   * field's type with getField to choose the class to construct and then stores the new object
   * back into it.
   */
  public Label Label_titulo, Label_VIP, Label_status, Label_contagem, Label_localizacao, Label_instrucao, Label_rodape;
  public Button Button1, Button2, Button5, aguardar, site, fale_conosco, Localizar, Button4;
  public ActivityStarter ActivityStarter_site, ActivityStarter_email;
  public ContactPicker Contact_Picker1;
  public Texting Texting1;
  public TinyDB TinyDB1;
  public Clock Clock1, Clock2, Clock3, Clock_Contagem;
  public Notifier Notifier1, NotificacaoAndreIuji, Notifier_Localizacao;
  public Sound Sound1;
  public LocationSensor LocationSensor1;
  public SideMenuLayout Side_Menu_Layout1;

  /**
   * formEnvironment maps names to the form, each component and each handler ModuleMethod;
   * globalVarEnvironment holds CONTAGEM, the countdown value.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Work collected during $define and consumed later in it: events are [component, event] pairs,
   * components are [container, type, name, initializer or FALSE], and globalVars are [name, value
   * thunk].
   */
  final ArrayList<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

  public void $define() throws Throwable {
    // This must come before any initializer runs, since the lambdas reach components only through
    // $instance.
    $instance = this;
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // Binding the form under its own name lets the component loop resolve the SCREEN1 container to
    // this activity, and lets dispatchEvent match Initialize, whose component is this form.
    addToFormEnvironment(SCREEN1, this);
    // Entries come in pairs, selector then Component$Event. For example, 31 and Button1$Click add
    // the event pair (Button1, Click) and bind Button1$Click to a ModuleMethod of frame with
    // selector 31.
    for (int i = 0; i < HANDLERS.length; i += 2) {
      String[] handler = HANDLERS[i + 1].split("\\$");
      addToEvents(Symbol.valueOf(handler[0]), Symbol.valueOf(handler[1]));
      Symbol name = Symbol.valueOf(HANDLERS[i + 1]);
      addToFormEnvironment(name, new ModuleMethod(frame, Integer.parseInt(HANDLERS[i]), name, 0));
    }
    addToGlobalVars(CONTAGEM, new ModuleMethod(frame, 20, CONTAGEM, 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 23, SCREEN1, 0));
    // Pairs of field name and initializer selector; a selector of 0 stores FALSE, so the
    // initializer pass skips that component.
    for (int i = 0; i < COMPONENTS.length; i += 2) {
      Symbol name = Symbol.valueOf(COMPONENTS[i]);
      int init = Integer.parseInt(COMPONENTS[i + 1]);
      // getField throws when the table names a component that has no matching public field.
      addToComponents(SCREEN1, getClass().getField(COMPONENTS[i]).getType(), name, init == 0 ? Boolean.FALSE : new ModuleMethod(frame, init, name, 0));
    }
    // Components are created in table order, and each stub view adds itself to the form's layout
    // when built, so this order is the top-to-bottom order of the screen.
    for (Object[] component : components) {
      // Each class needs a public constructor taking a Form; the container symbol, SCREEN1 in
      // every entry, resolves to this form.
      Object made = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) component[0]));
      addToFormEnvironment((Symbol) component[2], made);
      // Filling the public field lets handlers and lambdas use names such as Button1 directly.
      getClass().getField(component[2].toString()).set(this, made);
    }
    // Initializers run only after every component exists and is stored, so any initializer may
    // touch any component.
    for (Object[] component : components) if (component[3] instanceof ModuleMethod) ((ModuleMethod) component[3]).applyN();
    // Each global's thunk is evaluated once here, and its result is stored as the variable's
    // starting value.
    for (Object[] var : globalVars) addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
    for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).applyN();
    // This form's handlers become reachable only here, after all setup. Initialize is raised last,
    // so its handler sees the initializers' property values already in place.
    for (Object[] event : events) EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public String getSimpleName(Object object) { return object.getClass().getSimpleName(); }

  public void androidLogForm(Object message) { Log.i("Screen1", String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

  /**
   * An absent name yields Boolean.FALSE rather than null, which is why callers test the result
   * with instanceof.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

  public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] {componentName, eventName}); }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk) { globalVars.add(new Object[] {var, valueThunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  /**
   * The handler name joins component and event with $; for example, Clock1 and Timer give
   * Clock1$Timer, the same key $define bound it under.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * The handler runs only when the component raising the event is the very object this form bound
   * under componentName. The dispatcher's registrations are static and can include other Screen1
   * instances, and this identity check keeps one screen's events out of another's handlers. The
   * method returns false when no ModuleMethod is bound or when the handler threw.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Object handler = lookupHandler(componentName, eventName);
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component && handler instanceof ModuleMethod && run(handler, args);
  }

  /**
   * Catch-all handlers are looked up as any$ plus the component's simple class name plus the
   * event, e.g. any$Button$Click. When one is bound, it receives the component and the
   * not-yet-handled flag ahead of the event's own arguments.
   */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler instanceof ModuleMethod) run(handler, Stream.concat(Stream.of(component, notAlreadyHandled), Stream.of(args)).toArray());
  }

  /**
   * Any Throwable from a handler is caught and shown as a toast, so a failing handler leaves the
   * activity running and is counted as not handled.
   */
  boolean run(Object handler, Object[] args) {
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable e) {
      processException(e);
      return false;
    }
  }

  /**
   * The argument must be a Throwable, or the cast throws; a Throwable without a message shows the
   * text null.
   */
  public void processException(Object e) { sendError(((Throwable) e).getMessage()); }

  public void sendError(Object message) { Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show(); }

  static Object lambda2() { return 60; }

  /**
   * Each pair below sets one component's starting properties through $instance. The first of each
   * pair does the work, the second only calls it, and each returns empty.
   */
  static Object lambda3() { $instance.Title("Chamar Atenção VIP"); return empty; }
  static Object lambda4() { return lambda3(); }
  static Object lambda5() { $instance.Label_titulo.Text("Chamar Atenção VIP"); return empty; }
  static Object lambda6() { return lambda5(); }
  static Object lambda7() { $instance.Label_VIP.Text("Contato VIP: nenhum"); return empty; }
  static Object lambda8() { return lambda7(); }
  static Object lambda9() { $instance.Button1.Text("Chamada VIP"); return empty; }
  static Object lambda10() { return lambda9(); }
  static Object lambda11() { $instance.Button2.Text("Me atende"); return empty; }
  static Object lambda12() { return lambda11(); }
  static Object lambda13() { $instance.Button5.Text("Socorro"); return empty; }
  static Object lambda14() { return lambda13(); }
  static Object lambda15() { $instance.Label_status.Text("Nenhum chamado recebido"); return empty; }
  static Object lambda16() { return lambda15(); }
  /**
   * Label_contagem gets only its size here and no text, so it stays blank until the first
   * countdown tick.
   */
  static Object lambda17() { $instance.Label_contagem.FontSize(30); return empty; }
  static Object lambda18() { return lambda17(); }
  static Object lambda19() { $instance.aguardar.Text("Aguardar"); return empty; }
  static Object lambda20() { return lambda19(); }
  static Object lambda21() { $instance.ActivityStarter_site.Action("android.intent.action.VIEW"); $instance.ActivityStarter_site.DataUri("https://zaldatec.io"); return empty; }
  static Object lambda22() { return lambda21(); }
  static Object lambda23() { $instance.site.Text("Site"); return empty; }
  static Object lambda24() { return lambda23(); }
  static Object lambda25() { $instance.Label_localizacao.Text("Localização não enviada"); return empty; }
  static Object lambda26() { return lambda25(); }
  static Object lambda27() { $instance.ActivityStarter_email.Action("android.intent.action.SENDTO"); $instance.ActivityStarter_email.DataUri("mailto:contato@zaldatec.io"); return empty; }
  static Object lambda28() { return lambda27(); }
  static Object lambda29() { $instance.fale_conosco.Text("Fale conosco"); return empty; }
  static Object lambda30() { return lambda29(); }
  static Object lambda31() { $instance.Label_instrucao.Text("Escolha seu contato VIP:"); return empty; }
  static Object lambda32() { return lambda31(); }
  static Object lambda33() { $instance.Contact_Picker1.Text("Escolher contato"); return empty; }
  static Object lambda34() { return lambda33(); }
  static Object lambda35() { $instance.Localizar.Text("Enviar localização"); return empty; }
  static Object lambda36() { return lambda35(); }
  static Object lambda37() { $instance.Button4.Text("Menu"); return empty; }
  static Object lambda38() { return lambda37(); }
  /**
   * With the stub Texting, any level above 1 registers the SMS receiver that raises
   * MessageReceived.
   */
  static Object lambda39() { $instance.Texting1.ReceivingEnabled(2); return empty; }
  static Object lambda40() { return lambda39(); }
  static Object lambda44() { $instance.TinyDB1.Namespace("ChamarAtencaoVIP"); return empty; }
  static Object lambda45() { return lambda44(); }
  /**
   * While an alarm runs, Clock1 vibrates every 1.5 s and Clock2 toggles the status label every 0.5
   * s, which makes it blink.
   */
  static Object lambda46() { $instance.Clock1.TimerInterval(1500); return empty; }
  static Object lambda47() { return lambda46(); }
  static Object lambda48() { $instance.Clock2.TimerInterval(500); return empty; }
  static Object lambda49() { return lambda48(); }
  static Object lambda50() { $instance.LocationSensor1.Enabled(false); return empty; }
  static Object lambda51() { return lambda50(); }
  /**
   * The comma list becomes the menu items, and Side_Menu_Layout1$OnMenuItemClick matches these
   * exact strings.
   */
  static Object lambda52() { $instance.Side_Menu_Layout1.MenuItems("Site,Fale conosco,Sair"); return empty; }
  static Object lambda53() { return lambda52(); }
  /**
   * Clock3 polls for a location fix every 2 s. Clock_Contagem ticks once a second, so a count of
   * 60 lasts one minute.
   */
  static Object lambda54() { $instance.Clock3.TimerInterval(2000); return empty; }
  static Object lambda55() { return lambda54(); }
  static Object lambda56() { $instance.Clock_Contagem.TimerInterval(1000); return empty; }
  static Object lambda57() { return lambda56(); }
  static Object lambda58() { $instance.NotificacaoAndreIuji.BackgroundColor(0xFFFF0000); return empty; }
  static Object lambda59() { return lambda58(); }
  static Object lambda60() { $instance.Notifier_Localizacao.BackgroundColor(0xFF444444); return empty; }
  static Object lambda61() { return lambda60(); }
  static Object lambda62() { $instance.Label_rodape.Text("zaldatec"); return empty; }
  static Object lambda63() { return lambda62(); }

  /**
   * The vip key holds the last picked number. GetValue's default "" means none was saved, and that
   * case keeps the Contato VIP: nenhum text set by the initializer.
   */
  Object Screen1$Initialize() {
    Object vip = TinyDB1.GetValue("vip", "");
    return "".equals(vip) ? empty : useVip(vip);
  }

  /**
   * Storing the number before useVip lets Screen1$Initialize restore it on the next start.
   */
  Object Contact_Picker1$AfterPicking(Object number) {
    TinyDB1.StoreValue("vip", number);
    return useVip(number);
  }

  /**
   * Every later send goes to this number, because Texting1 keeps it until the next call.
   */
  Object useVip(Object number) {
    Texting1.PhoneNumber(String.valueOf(number));
    Label_VIP.Text("Contato VIP: " + number);
    return empty;
  }

  /**
   * Until a VIP is set, Texting1 has no phone number; the send failure then travels up to run,
   * which shows it as a toast.
   */
  Object send(String message) {
    Texting1.Message(message);
    Texting1.SendMessage();
    return empty;
  }

  /**
   * Starts or stops the vibration, blink and countdown clocks together. The status label is forced
   * visible either way, because stopping Clock2 mid-blink could otherwise leave it hidden.
   */
  void alarm(boolean on) {
    Clock1.TimerEnabled(on);
    Clock2.TimerEnabled(on);
    Clock_Contagem.TimerEnabled(on);
    Label_status.Visible(true);
  }

  /**
   * Each of the three buttons texts a fixed marker to Texting1's number.
   */
  Object Button1$Click() { return send("!CHAMADAVIP!"); }

  Object Button2$Click() { return send("!ME_ATENDE!"); }

  Object Button5$Click() { return send("!SOCORRO!"); }

  /**
   * The frame0 check decides whether the text counts as a call; a FALSE result ends the handler
   * here with no alarm. Otherwise the countdown restarts at 60, even during a running alarm, and
   * the clocks restart from now, since TimerEnabled cancels any pending tick before rescheduling.
   */
  Object Texting1$MessageReceived(Object number, Object messageText) throws Throwable {
    Screen1$frame0 frame = new Screen1$frame0();
    frame.$messageText = messageText;
    if (runtime.processOrDelayed$V(new Object[] {frame.lambda$Fn40, frame.lambda$Fn41, frame.lambda$Fn42}) == Boolean.FALSE) return empty;
    Label_status.Text("Chamado de " + number + ": " + messageText);
    addToGlobalVarEnvironment(CONTAGEM, 60);
    alarm(true);
    // The dialog cannot be dismissed without a choice. The chosen button text, Estou indo or
    // Aguarde, comes back to NotificacaoAndreIuji$AfterChoosing.
    NotificacaoAndreIuji.ShowChooseDialog(String.valueOf(messageText), "Chamado de " + number, "Estou indo", "Aguarde", false);
    return empty;
  }

  Object Clock1$Timer() { Sound1.Vibrate(500); return empty; }

  Object Clock2$Timer() { Label_status.Visible(!Label_status.Visible()); return empty; }

  /**
   * Counts CONTAGEM down: 60 becomes 59 on the first tick, and the sixtieth tick reaches 0, stops
   * all three clocks and marks the call unanswered. The Integer cast holds because this clock
   * starts only through alarm(true), right after MessageReceived stores 60. Stopping at 0 keeps
   * the count from going negative.
   */
  Object Clock_Contagem$Timer() {
    int contagem = (Integer) globalVarEnvironment.get(CONTAGEM) - 1;
    addToGlobalVarEnvironment(CONTAGEM, contagem);
    Label_contagem.Text(String.valueOf(contagem));
    if (contagem == 0) {
      alarm(false);
      Label_status.Text("Chamado não atendido");
    }
    return empty;
  }

  /**
   * Stops the alarm and texts the chosen button label back as the reply.
   */
  Object NotificacaoAndreIuji$AfterChoosing(Object choice) { alarm(false); return send(String.valueOf(choice)); }

  Object aguardar$Click() { alarm(false); return send("Aguarde, já vou!"); }

  /**
   * This only asks the question; the sensor is switched on in Notifier_Localizacao$AfterChoosing
   * when the answer is Sim.
   */
  Object Localizar$Click() { return ask(Notifier_Localizacao, "Enviar sua localização ao contato VIP?", "Localizar"); }

  /**
   * Both yes/no questions go through here, so their AfterChoosing handlers compare the choice with
   * the literal Sim.
   */
  Object ask(Notifier notifier, String question, String title) {
    notifier.ShowChooseDialog(question, title, "Sim", "Não", false);
    return empty;
  }

  /**
   * Any answer other than Sim leaves the sensor off and the label unchanged.
   */
  Object Notifier_Localizacao$AfterChoosing(Object choice) {
    if ("Sim".equals(choice)) {
      LocationSensor1.Enabled(true);
      Clock3.TimerEnabled(true);
      Label_localizacao.Text("Procurando localização...");
    }
    return empty;
  }

  /**
   * Latitude and longitude both equal to 0 are read as no fix yet, so the clock keeps polling. The
   * first real fix, e.g. -23.5 and -46.25, ends the text with ?q=-23.5,-46.25. That text is shown
   * and texted, and disabling the clock and the sensor ensures only this first fix is sent.
   */
  Object Clock3$Timer() {
    if (LocationSensor1.Latitude() == 0 && LocationSensor1.Longitude() == 0) return empty;
    String text = "Estou aqui: https://maps.google.com/?q=" + LocationSensor1.Latitude() + "," + LocationSensor1.Longitude();
    Label_localizacao.Text(text);
    Clock3.TimerEnabled(false);
    LocationSensor1.Enabled(false);
    return send(text);
  }

  Object site$Click() { ActivityStarter_site.StartActivity(); return empty; }

  Object fale_conosco$Click() { ActivityStarter_email.StartActivity(); return empty; }

  Object Button4$Click() { Side_Menu_Layout1.OpenMenu(); return empty; }

  /**
   * Site and Fale conosco reuse the button handlers, Sair asks for confirmation through Notifier1,
   * and any other item does nothing.
   */
  Object Side_Menu_Layout1$OnMenuItemClick(Object item) {
    return "Site".equals(item) ? site$Click() : "Fale conosco".equals(item) ? fale_conosco$Click()
        : "Sair".equals(item) ? ask(Notifier1, "Deseja sair do aplicativo?", "Sair") : empty;
  }

  /**
   * Only Sim closes the activity; Não leaves it open.
   */
  Object Notifier1$AfterChoosing(Object choice) {
    if ("Sim".equals(choice)) finish();
    return empty;
  }
}
