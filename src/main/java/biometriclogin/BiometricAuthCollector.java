/*
 * Collects authentication results for the enable-biometric-login fragment and turns each one into
 * a call on that fragment. On success with a cipher from the prompt, the salted MPIN from the
 * fragment's arguments is encrypted; the resulting pair goes to the secure setup, or the fragment
 * is told that encryption failed. Without a cipher, the plain MPIN goes to the legacy setup. A
 * verified-MPIN result with a non-empty MPIN also triggers the legacy setup, and errors are
 * ignored. Every emission completes synchronously and returns Unit.
 */
package biometriclogin;

import androidx.biometric.BiometricPrompt;

import app.biometric.BiometricCipherHelper;

import app.ui.AppLogger;
import app.ui.AuthenticationError;
import app.ui.AuthResult;
import app.ui.AuthSuccess;
import app.ui.DeviceUtils;
import app.ui.LoggerHolder;
import app.ui.VerifyMpinResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.EnableBiometricLoginFragment;

import javax.crypto.Cipher;

import kotlin.Pair;

public final class BiometricAuthCollector implements FlowCollector {
    public final EnableBiometricLoginFragment fragment;

    public BiometricAuthCollector(EnableBiometricLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The flow delivers untyped values, and this cast assumes every item is an AuthResult,
        // throwing ClassCastException otherwise.
        return emit((AuthResult) value, continuation);
    }

    public final Object emit(AuthResult state, Continuation<? super Unit> continuation) {
        if (state instanceof AuthSuccess) {
            BiometricPrompt.CryptoObject cryptoObject = ((AuthSuccess) state).getCryptoObject();
            Cipher cipher = cryptoObject != null ? cryptoObject.getCipher() : null;
            AppLogger logger = LoggerHolder.logger;
            String tag = this.fragment.getTAG();
            boolean hasCipher = cipher != null;
            CharSequence mpin = this.fragment.getArgs().getMpin();
            // A null or empty MPIN counts as missing here, but only for the log line; the branches
            // below pass the argument on regardless.
            boolean mpinMissing = mpin == null || mpin.length() == 0;
            logger.logE(tag, "AuthenticationSuccess: cipherFromPrompt=" + hasCipher + ", mpinArgPresent=" + !mpinMissing);
            if (cipher != null) {
                String mpinArgForUser = DeviceUtils.INSTANCE.getMpinWithSalt(this.fragment.getArgs().getMpin());
                // Falls back to an empty string, so encryptMpin always receives a non-null value
                // even when salting yields null.
                String mpinNotNull = "";
                if (!(mpinArgForUser == null)) {
                    mpinNotNull = mpinArgForUser;
                }
                Pair<String, String> pair = BiometricCipherHelper.INSTANCE.encryptMpin(mpinNotNull, cipher);
                // A null pair from encryptMpin signals that encryption failed.
                if (pair != null) {
                    this.fragment.createBiometricLoginSecurely(pair.getFirst(), pair.getSecond());
                } else {
                    this.fragment.onBiometricEncryptionFailed();
                }
            } else {
                logger.logE(this.fragment.getTAG(), "AuthenticationSuccess: no cipher, falling back to legacy non-crypto biometric login");
                this.fragment.createBiometricLogin(this.fragment.getArgs().getMpin());
            }
        } else if (state instanceof AuthenticationError) {
            // nothing to do for this state
        } else if (state instanceof VerifyMpinResult) {
            String verifiedMpin = ((VerifyMpinResult) state).getMpin();
            // An empty verified MPIN is skipped, so no biometric login is created from it.
            if (verifiedMpin.length() > 0) {
                this.fragment.createBiometricLogin(((VerifyMpinResult) state).getMpin());
            }
        }

        return Unit.INSTANCE;
    }

}
