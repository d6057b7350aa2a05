/*
 * Handles a retry tap on the account recovery screen. While the fragment's view model still has
 * retries left, it spends one, runs the fragment's OTP retry step and resumes the waiting
 * coroutine with true. Once retries reach zero, it only shows the limit toast and does not resume
 * the coroutine.
 */
package app.sidemenu.callbacks;

import android.view.View;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryAlternateFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;
import app.files.CommonUiExtensionsKt;

public final class AccountRecoveryRetryClickListener implements View.OnClickListener {
    public final AccountRecoveryAlternateFragment fragment;
    public final CancellableContinuation continuation;

    public AccountRecoveryRetryClickListener(AccountRecoveryAlternateFragment accountRecoveryAlternateFragment, CancellableContinuationImpl cancellableContinuation) {
        this.fragment = accountRecoveryAlternateFragment;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onClick(View view) {
        AccountRecoveryAlternateFragment accountRecoveryAlternateFragment = this.fragment;
        // A count of 1 passes, drops to 0 and resumes. The next tap sees 0 and gets the toast, so
        // this listener never takes the count below zero.
        if (accountRecoveryAlternateFragment.getViewModel().getRetryCount() > 0) {
            SideMenuViewModel sideMenuViewModel = accountRecoveryAlternateFragment.getViewModel();
            sideMenuViewModel.setRetryCount(sideMenuViewModel.getRetryCount() - 1);
            accountRecoveryAlternateFragment.doOnOtpRetry();
            Boolean result = Boolean.TRUE;
            // The second argument of resume is the cancellation handler, and null means nothing
            // extra runs if the continuation was cancelled before this call.
            this.continuation.resume(result, (kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit>) null);
            return;
        }
        CommonUiExtensionsKt.showToast(accountRecoveryAlternateFragment, R.string.max_otp_retry_limit_exceeded);
    }
}
