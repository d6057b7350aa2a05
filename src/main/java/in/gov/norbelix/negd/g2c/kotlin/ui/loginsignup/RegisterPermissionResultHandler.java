/*
 * Reacts to the result of a multi-permission request made by RegisterFragment. It logs a register
 * analytics event, requests an OTP for the view model's mobile number, and then starts the SMS
 * retriever only when every permission in the map was granted.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.Map;

import app.ui.AnalyticsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPermissionResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
   public final RegisterFragment fragment;

   public RegisterPermissionResultHandler(RegisterFragment fragment) {
      this.fragment = fragment;
   }

   public void onActivityResult(Map<String, Boolean> permissions) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      RegisterFragment fragment = this.fragment;
      FragmentActivity activity = fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      AnalyticsKt.logAnalyticsRegisterEvent(activity, "Register Button_RS_And");
      // The OTP request is sent whatever the permission outcome. Only starting the SMS retriever
      // depends on the permissions.
      fragment.requestOtp(fragment.getViewModel().getMobileNumber());
      // An empty map is treated like full approval and starts the retriever.
      if (!permissions.isEmpty()) {
         // Continue only when every requested permission was granted.
         Iterator<Map.Entry<String, Boolean>> iterator = permissions.entrySet().iterator();
         do {
            if (!iterator.hasNext()) {
               fragment.startSmsRetriever();
               return;
            }
         } while (iterator.next().getValue().booleanValue());
         return;
      }
      fragment.startSmsRetriever();
   }
}
