/* Stand-in for App Inventor's Texting, through SmsManager and SMS_RECEIVED. */
package com.google.appinventor.components.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony.Sms.Intents;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

public class Texting implements Component {
  final Form form;
  String phoneNumber, message;

  public Texting(Form form) { this.form = form; }

  public void PhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

  public void Message(String message) { this.message = message; }

  public void SendMessage() { SmsManager.getDefault().sendTextMessage(phoneNumber, null, message, null, null); }

  /** Above 1, incoming SMS raise MessageReceived. */
  public void ReceivingEnabled(int level) {
    // Level 1 unregisters nothing here and each call above 1 adds a receiver; in App Inventor
    // level 1 turns receiving off.
    if (level > 1) form.registerReceiver(new BroadcastReceiver() {
      public void onReceive(Context context, Intent intent) {
        String text = "";
        SmsMessage[] parts = Intents.getMessagesFromIntent(intent);
        for (SmsMessage part : parts) text += part.getMessageBody();
        EventDispatcher.dispatchEvent(Texting.this, "MessageReceived", parts[0].getOriginatingAddress(), text);
      }
    }, new IntentFilter(Intents.SMS_RECEIVED_ACTION));
  }
}
