/*
 * Handles a successful MPIN set by storing the response codes on the sheet, then either offering
 * biometric enrollment or reporting success right away.
 */
package app.mpin

import app.biometric.BiometricCipherHelper
import app.files.showToast
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment

suspend fun SetupMpinSheetDialogFragment.onMpinSet(rc: String, rd: String?) {
        errorMessage = rc
        pendingMessage = rd ?: ""
        val cryptoObject = BiometricCipherHelper.INSTANCE.getEncryptCryptoObject()
        LoggerHolder.logger.logE(TAG, "doOnMpinSet: cryptoObjectAvailable=" + (cryptoObject != null))
        // Without an encrypt crypto object, biometric use cannot be offered, so the result is sent
        // back at once and a null rd goes out as an empty string.
        if (cryptoObject != null) {
            promptManager.onUseBiometricEnabled(
                true,
                R.string.use_biometric,
                R.string.can_use_biometric_mpin,
                cryptoObject
            )
        } else {
            showToast(R.string.mpin_set_success_msg)
            sendBackResult(rc, rd ?: "", "MPIN_SET")
        }
    }
