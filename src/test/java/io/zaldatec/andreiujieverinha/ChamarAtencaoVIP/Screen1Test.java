/*
 * Drives Screen1 under Robolectric through the stub components. start optionally seeds the saved
 * VIP and launches the screen, and the helpers click views by their position in the layout,
 * advance the main looper's clock to fire timers, answer dialogs and read back the last SMS or
 * started intent. Each test checks one behaviour end to end, covering buttons, incoming SMS, the
 * countdown, location and the menu.
 */
package io.zaldatec.andreiujieverinha.ChamarAtencaoVIP;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Telephony.Sms.Intents;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  static final String VIP = "5511987654";
  Screen1 screen;

  void start(String savedVip) {
    // The vip key is written into shared preferences named ChamarAtencaoVIP, the TinyDB1
    // namespace, so Screen1$Initialize finds it. The SmsManager shadow is cleared so that sent()
    // reports only this screen's messages.
    if (savedVip != null) RuntimeEnvironment.getApplication().getSharedPreferences("ChamarAtencaoVIP", 0).edit().putString("vip", savedVip).commit();
    shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /**
   * Indexes follow COMPONENTS minus the components that have no view: 0 Label_titulo, 2 to 4 the
   * marker buttons, 5 Label_status, 6 Label_contagem, 7 aguardar, 8 site, 9 Label_localizacao, 10
   * fale_conosco, 12 Contact_Picker1, 13 Localizar and 14 Button4.
   */
  TextView view(int index) { return (TextView) ((ViewGroup) screen.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).getChildAt(index); }

  String text(int index) { return view(index).getText().toString(); }

  void click(int index) { view(index).performClick(); }

  /**
   * Advances the main looper's clock and runs every Clock tick due in that span; 0 only runs work
   * already posted.
   */
  static void idle(int millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

  static void choose(int button) { getLatestAlertDialog().getButton(button).performClick(); idle(0); }

  /**
   * Gives the destination and text of the last SMS, or null when none was sent since start.
   */
  static String sent() {
    var sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    return sms == null ? null : sms.getDestinationAddress() + " " + sms.getText();
  }

  String started() {
    Intent intent = shadowOf(screen).getNextStartedActivity();
    return intent.getAction() + " " + intent.getData();
  }

  /** An SMS from VIP (its digits swapped in pairs), as a 3GPP SMS-DELIVER PDU in UCS-2. */
  static void receive(String text) {
    byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
    // A 19-byte header whose last byte is the body length, followed by the UTF-16BE body.
    byte[] pdu = ByteBuffer.allocate(19 + body.length).put(new byte[] {0, 4, 10, (byte) 0x81, 0x55, 0x11, (byte) 0x89, 0x67, 0x45,
      0, 8, 0x62, 0x21, 0x61, 0x02, 0, 0, 0, (byte) body.length}).put(body).array();
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intents.SMS_RECEIVED_ACTION)
        .putExtra("pdus", new Object[] {pdu}).putExtra("format", "3gpp"));
    idle(0);
  }

  @Test
  public void startShowsEveryComponent() {
    start(null);
    assertEquals("Chamar Atenção VIP", screen.getTitle());
    String[] texts = {"Chamar Atenção VIP", "Contato VIP: nenhum", "Chamada VIP", "Me atende", "Socorro",
      "Nenhum chamado recebido", "", "Aguardar", "Site", "Localização não enviada", "Fale conosco",
      "Escolha seu contato VIP:", "Escolher contato", "Enviar localização", "Menu", "zaldatec"};
    for (int i = 0; i < texts.length; i++) assertEquals(texts[i], text(i));
    assertEquals(30, view(6).getTextSize(), 0);
  }

  @Test
  public void pickedContactIsSavedShownAndCalled() {
    start(null);
    // Any contact query returns VIP, so picking any contact yields that number.
    shadowOf(screen.getContentResolver()).setCursor(new BaseCursor() {
      public boolean moveToFirst() { return true; }
      public String getString(int column) { return VIP; }
      public void close() {}
    });
    click(12);
    shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://contacts/1")));
    click(2);
    assertEquals(VIP + " !CHAMADAVIP!", sent());
    // A fresh screen without seeding still shows the VIP, which shows the number was saved and
    // restored.
    start(null);
    assertEquals("Contato VIP: " + VIP, text(1));
  }

  @Test
  public void eachButtonSendsOnlyItsOwnMarkerAndNoContactShowsTheError() throws Throwable {
    start(null);
    // With no VIP yet, the send fails and its error becomes the toast instead of an SMS.
    click(2);
    assertNull(sent());
    assertTrue(ShadowToast.getTextOfLatestToast().contains("destinationAddress"));
    var frame = new Screen1$frame();
    frame.$main = screen;
    // Runs the frame's selector 16 directly with an error and expects that error's message as the
    // toast.
    new gnu.expr.ModuleMethod(frame, 16, null, 0).applyN(new Error("x"));
    assertEquals("x", ShadowToast.getTextOfLatestToast());
    start(VIP);
    for (int i = 0; i < 3; i++) {
      click(2 + i);
      assertEquals(VIP + " " + new String[] {"!CHAMADAVIP!", "!ME_ATENDE!", "!SOCORRO!"}[i], sent());
    }
  }

  @Test
  public void everyMarkerRingsWhereverItStandsAndOtherTextDoesNot() {
    start(VIP);
    // Marker words without their exact ! delimiters must not ring.
    receive("Oi, tudo bem? CHAMADAVIP !SOCORRO");
    assertNull(getLatestAlertDialog());
    for (String text : new String[] {"!CHAMADAVIP!", "vem !ME_ATENDE!", "Oi !SOCORRO! vem"}) {
      receive(text);
      assertEquals("Chamado de " + VIP + ": " + text, text(5));
    }
    assertEquals("Estou indo", getLatestAlertDialog().getButton(BUTTON_POSITIVE).getText());
    // At 500 ms the first blink has hidden the status. At 1500 ms the countdown has ticked once,
    // to 59, and Clock1 has vibrated for 500 ms.
    idle(500);
    assertEquals(View.GONE, view(5).getVisibility());
    idle(1000);
    assertEquals("59", text(6));
    assertEquals(500, shadowOf(screen.getSystemService(Vibrator.class)).getMilliseconds());
  }

  @Test
  public void answeringStopsTheAlarmAndReplies() {
    start(VIP);
    for (int i = 0; i < 2; i++) {
      receive("!CHAMADAVIP!");
      idle(1500);
      // The first round answers Aguarde in the dialog, and the second round uses the aguardar
      // button.
      if (i == 0) choose(BUTTON_NEGATIVE); else click(7);
      assertEquals(VIP + (i == 0 ? " Aguarde" : " Aguarde, já vou!"), sent());
      // Five more seconds leave the count at 59 and the label visible, showing that the alarm
      // stopped.
      idle(5000);
      assertEquals("59", text(6));
      assertEquals(View.VISIBLE, view(5).getVisibility());
    }
  }

  @Test
  public void unansweredCallStopsAtZero() {
    start(VIP);
    receive("!ME_ATENDE!");
    // Sixty one-second ticks reach 0 at 60 s, and the extra 5 s show that the count stops there.
    idle(65000);
    assertEquals("0", text(6));
    assertEquals("Chamado não atendido", text(5));
  }

  @Test
  public void locationIsSentAtTheFirstFix() {
    start(VIP);
    click(13);
    choose(BUTTON_NEGATIVE);
    assertEquals("Localização não enviada", text(9));
    click(13);
    choose(BUTTON_POSITIVE);
    // Polls at 2 s and 4 s find no fix and send nothing; the fix is then sent at the next poll.
    idle(4000);
    assertNull(sent());
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(-23.5);
    fix.setLongitude(-46.25);
    shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(fix);
    idle(2000);
    assertEquals(VIP + " Estou aqui: https://maps.google.com/?q=-23.5,-46.25", sent());
  }

  @Test
  public void siteAndContactOpenFromButtonsAndMenu() {
    start(null);
    for (int i = 0; i < 2; i++) {
      String expected = i == 0 ? "android.intent.action.VIEW https://zaldatec.io" : "android.intent.action.SENDTO mailto:contato@zaldatec.io";
      click(8 + 2 * i);
      assertEquals(expected, started());
      click(14);
      // Menu items 0 and 1 are Site and Fale conosco, matching the buttons at 8 and 10.
      shadowOf(getLatestAlertDialog()).clickOnItem(i);
      assertEquals(expected, started());
    }
  }

  @Test
  public void menuExitFinishesOnlyOnYes() {
    start(null);
    for (int button : new int[] {BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
      assertFalse(screen.isFinishing());
      click(14);
      // Item 2 is Sair; Não must leave the screen open, and only Sim finishes it.
      shadowOf(getLatestAlertDialog()).clickOnItem(2);
      choose(button);
    }
    assertTrue(screen.isFinishing());
  }
}
