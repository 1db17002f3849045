/* Stand-in for App Inventor's ContactPicker (phone numbers): raises AfterPicking. */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

public class ContactPicker extends Button {
  public ContactPicker(Form form) { super(form); }

  void click() {
    Form form = (Form) view.getContext();
    form.asker = this;
    form.startActivityForResult(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), 1);
  }

  void resultReturned(int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK) return;
    try (Cursor cursor = view.getContext().getContentResolver().query(data.getData(), new String[] {Phone.NUMBER}, null, null, null)) {
      // Passes the number as an argument here, unlike App Inventor, whose AfterPicking takes none.
      if (cursor.moveToFirst()) EventDispatcher.dispatchEvent(this, "AfterPicking", cursor.getString(0));
    }
  }
}
