package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import org.json.JSONArray;
import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import utils.AppLogger;

/**
 * The page's contacts bridge, registered as "Contacts": the phone's contacts (name and number) as
 * a JSON array, handed to the callback the page names with a status ("S", or "F" with the reason
 * when contacts may not be read).
 */
public class ContactInterface {

    private final CommonWebViewActivity activity;

    public ContactInterface(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void getContacts(String callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            activity.setContactsCallback("[]", "F", "permission_denied", callback);
            return;
        }
        JSONArray contacts = new JSONArray();
        try (Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                JSONObject contact = new JSONObject();
                contact.put("name", cursor.getString(0) != null ? cursor.getString(0) : "");
                contact.put("number", cursor.getString(1) != null ? cursor.getString(1) : "");
                contacts.put(contact);
            }
            activity.setContactsCallback(contacts.toString(), "S", "", callback);
        } catch (Exception e) {
            AppLogger.e("ContactInterface", "getContacts", e.toString());
            activity.setContactsCallback("[]", "F", "error", callback);
        }
    }
}
