/*
 * Checks whether the running app's first APK signer has a fixed SHA-256 certificate fingerprint,
 * returning false on any missing piece or error.
 */
package app.config

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.UmangApplication
import java.security.MessageDigest
import java.util.Locale

object SigningCertVerifier {
  fun isRunningWithExpectedSignature(): Boolean {
    // Normalizing lets a colon- or space-separated uppercase fingerprint still equal the lowercase
    // hex built below.
    val expected: String =
        "d30df2e79010f6c0b91dc467cdfab405d20899109dc2f1b63ddd6cedfbfee5fc".replace(":", "").replace(" ", "").trim().lowercase(Locale.ROOT);
    LoggerHolder.logger.e("SigningCertVerifier", "expectedCertSha256=" + expected);
    if (expected.isBlank()) {
      return false;
    }
    
    try {
      val ctx: Context = UmangApplication.instance ?: return false;
      val pm = ctx.packageManager;
      val packageName = ctx.packageName;
      val signature: Signature?;
      // GET_SIGNING_CERTIFICATES and signingInfo need Android API 28 or later.
      val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
      val signingInfo = packageInfo.signingInfo;
      if (signingInfo == null) {
        return false;
      } else {
        val apkSignatures = signingInfo.apkContentsSigners;
        if (apkSignatures == null) {
          return false;
        }
        // Only the first signer is compared; an empty array gives null and so false.
        signature = apkSignatures.firstOrNull()
      }
      if (signature == null) {
        return false;
      }
      // Each digest byte becomes two lowercase hex digits, giving 64 characters to compare with
      // expected.
      val current = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString("", transform = ByteHexFormatter);
      return current == expected;
    } catch (e: Throwable) {
      LoggerHolder.logger.logE("SigningCertVerifier", "Verification CRASHED: " + e.message);
      return false;
    }
  }
}
