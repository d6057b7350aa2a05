/*
 * Bridges BiometricPrompt callbacks to a suspended coroutine. The first terminal outcome resumes
 * the continuation: an error resumes it with AuthenticationError, and a success resumes it with
 * AuthSuccess. Callbacks that arrive after completion are ignored, and rejected samples are only
 * logged. Log lines carry the view model's logTag and go through LoggerHolder's shared logger.
 */
package app.ui;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final kotlinx.coroutines.CancellableContinuation<AuthResult> continuation;
    public final BiometricAuthenticator viewModel;

    public BiometricAuthCallback(BiometricAuthenticator viewModel, kotlinx.coroutines.CancellableContinuation<AuthResult> continuation) {
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        LoggerHolder.logger.logE(this.viewModel.logTag, "onAuthenticationError: code=" + errorCode + ", message=" + errString);
        // Resuming an already resumed continuation throws IllegalStateException, and a cancelled
        // continuation also counts as completed, so this guard turns late or repeated callbacks
        // into no-ops.
        if (this.continuation.isCompleted()) {
            return;
        }
        this.continuation.resume(new AuthenticationError(errString.toString()), (kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit>) null);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onAuthenticationSucceeded(result);
        AppLogger logger = LoggerHolder.logger;
        String str = this.viewModel.logTag;
        int authenticationType = result.getAuthenticationType();
        // The crypto object is read here only for the log line. The same getCryptoObject() value
        // is passed on in AuthSuccess, and it is null when the prompt was started without one.
        boolean cryptoObjectReturned = result.getCryptoObject() != null;
        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        logger.logE(str,
                "onAuthenticationSucceeded: authenticationType=" + authenticationType + ", cryptoObjectReturned=" + cryptoObjectReturned
                + ", cipherReturned=" + ((cryptoObject != null ? cryptoObject.getCipher() : null) != null));
        if (this.continuation.isCompleted()) {
            return;
        }
        this.continuation.resume(new AuthSuccess(result.getCryptoObject()), (kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit>) null);
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        AppLogger logger = LoggerHolder.logger;
        String str = this.viewModel.logTag;
        // There is no resume here because BiometricPrompt keeps the prompt open after a rejected
        // sample, so the coroutine waits for a later success or error.
        logger.logE(str, "onAuthenticationFailed: sample rejected, prompt stays open");
    }
}
