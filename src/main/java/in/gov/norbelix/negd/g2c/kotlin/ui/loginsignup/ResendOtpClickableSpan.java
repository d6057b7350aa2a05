/*
 * Makes the resend text on LoginOtpFragment clickable. A click runs the fragment's resend handling
 * and resumes a suspended coroutine with true, and the link is drawn without an underline on a
 * transparent background.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class ResendOtpClickableSpan extends ClickableSpan {
   public final LoginOtpFragment fragment;
   public final CancellableContinuation continuation;

   public ResendOtpClickableSpan(LoginOtpFragment fragment, CancellableContinuation continuation) {
      this.fragment = fragment;
      this.continuation = continuation;
   }

   public void onClick(View widget) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      // The resend handling runs on every click, even after the continuation has already been
      // resumed.
      this.fragment.doOnResendClick();
      // The first click hands true to the awaiting caller; the isActive check stops a second resume.
      if (this.continuation.isActive()) {
         this.continuation.resumeWith(Boolean.TRUE);
      }
   }

   public void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
      // A background colour of 0 is fully transparent, so no highlight is drawn behind the link
      // text.
      ds.bgColor = 0;
   }
}
