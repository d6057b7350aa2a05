/*
 * Clickable text span that spends one retry per click: while the fragment's view model still has
 * retries left, it lowers the count, calls the fragment's doOnOtpRetry and then the supplied
 * callback; otherwise it shows a toast.
 */
package app.sidemenu.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.files.CommonUiExtensionsKt;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RetryClickableSpan extends ClickableSpan {
  public final OtpFragment fragment;
  public final Function0 onRetry;

  public RetryClickableSpan(OtpFragment fragment, ResumeIfActiveAction onRetry) {
    super();
    this.fragment = fragment;
    this.onRetry = onRetry;
  }

  public void onClick(@NotNull View widget) {
    Intrinsics.checkNotNullParameter(widget, "widget");
    // With a retry count of 2, two clicks lower it to 1 and then 0; a third click only shows the
    // toast.
    if (fragment.getViewModel().getRetryCount() > 0) {
      SideMenuViewModel viewModel = fragment.getViewModel();
      viewModel.setRetryCount(viewModel.getRetryCount() - 1);
      fragment.doOnOtpRetry();
      onRetry.invoke();
    } else {
      CommonUiExtensionsKt.showToast(fragment, 2132017770);
    }
  }

  /**
   * Keeps the base styling but drops the underline and sets a zero, fully transparent, background
   * color.
   */
  public void updateDrawState(@NotNull TextPaint ds) {
    Intrinsics.checkNotNullParameter(ds, "ds");
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
    ds.bgColor = 0;
  }
}
