package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpClickableSpan extends ClickableSpan {
   public final LoginOtpFragment fragment;

   public ResendOtpClickableSpan(LoginOtpFragment fragment) {
      this.fragment = fragment;
   }

   public void onClick(View widget) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      this.fragment.doOnResendClick();
   }

   public void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
      ds.bgColor = 0;
   }
}
