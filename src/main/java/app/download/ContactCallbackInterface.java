package app.download;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ExceptionUtils;
import app.ui.LoggerHolder;
import app.webview.WebViewCallbacks;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JavaScript interface that reads the phone contacts and
 * returns them as a list, else returns Failure.
 */
final public class ContactCallbackInterface {
    
    final public WebViewCallbacks listener;
    
    public static final String TAG = ContactCallbackInterface.class.getSimpleName();

    static {
        new ContactCallbackCompanion(null);
    }
    
    public ContactCallbackInterface(@NonNull WebViewCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
    
    /**
     * Implements JS function and returns contact list.
     *
     * @param callbackFunctionForSuccess Name of success callback function as per web.
     * @param callbackFunctionForFailure Name of failure callback function as per web.
     */
    @JavascriptInterface
    public final void getPhoneContacts(
            @Nullable String callbackFunctionForSuccess,
            @Nullable String callbackFunctionForFailure
    ) {
        LoggerHolder.logger.logD(
                TAG,
                callbackFunctionForSuccess + "====" + callbackFunctionForFailure
        );
        JSONArray contactArr = new JSONArray();
        
        // Get Contacts
        Cursor c = listener.getContext().getContentResolver()
                .query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        null,
                        null,
                        ContactsContract.Contacts.DISPLAY_NAME + " ASC"
                );
        while (c.moveToNext()) {
            
            String contactName = c.getString(
                    c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            );
            String phoneNum = c.getString(
                    c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            );
            
            try {
                JSONObject json = new JSONObject();
                json.put("name", contactName);
                json.put("phoneNum", phoneNum);
                
                contactArr.put(json);
            } catch (Exception e) {
                listener.sendResultToJavascriptInterfaceCallback(
                        callbackFunctionForFailure == null ?
                                "" : callbackFunctionForFailure,
                        "FAIL"
                );
                ExceptionUtils.printException(e);
            }
        }
        c.close();
        
        LoggerHolder.logger.logD(
                TAG,
                "CONTACT LIST ==" + contactArr
        );
        
        String json = contactArr.toString();
        
        json = new Regex("\"").replace(json, "\\\\\\\"");
        
        listener.sendResultToJavascriptInterfaceCallback(
                callbackFunctionForSuccess == null ?
                        "" : callbackFunctionForSuccess,
                json
        );
    }
}
