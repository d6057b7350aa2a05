/*
 * Forwards API error codes from an observed value to the activity's handleApiError. Any exception
 * from the null check or the handler is printed, not rethrown.
 */
package app.login;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;

import app.ui.ExceptionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorObserver implements Observer {
   public final BaseActivity activity;

   public ApiErrorObserver(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      // The cast runs outside the try, so a non-Integer value throws here instead of being
      // printed.
      this.onChanged((Integer)value);
   }

   public final void onChanged(Integer it) {
      try {
         BaseActivity activity = this.activity;
         Intrinsics.checkNotNullExpressionValue(it, "it");
         activity.handleApiError(it);
      } catch (Exception e) {
         ExceptionUtils.printException(e);
      }
   }
}
