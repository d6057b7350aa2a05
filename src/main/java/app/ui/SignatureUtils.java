/*
 * Checks whether the app's signing certificates match an expected fingerprint. validateSignature
 * returns true at once when DeviceSecurityKt.isDeviceDebuggable reports true. Otherwise it hashes
 * each APK signer with SHA-256 through getSHA256 and turns the digest into uppercase hex with
 * bytesToHex. It compares that hex with the Base64-decoded releaseSign, and the first match
 * returns true. Any exception along the way gives false.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignatureUtils {
    public static final String bytesToHex(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");

        char[] hexArray = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        // Each byte becomes two hex characters, so 32 digest bytes give 64 characters and an empty
        // array gives an empty string.
        char[] hexChars = new char[bytes.length * 2];
        int i = 0;
        for (byte b : bytes) {
            // Masking with 255 first drops the sign extension. Byte 0xAB is -85, (b & 255) is 171,
            // and 171 >>> 4 is 10, which gives 'A'; b & 15 is 11, which gives 'B'.
            int aByte = (b & 255) >>> 4; // unsigned shift
            hexChars[i * 2] = hexArray[aByte];
            int i2 = i * 2;
            hexChars[i2 + 1] = hexArray[b & 15];
            i++;
        }
        return new String(hexChars);
    }

    public static final String getSHA256(byte[] sig) {
        Intrinsics.checkNotNullParameter(sig, "sig");

        MessageDigest mDigest = null;
        try {
            mDigest = MessageDigest.getInstance("SHA256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If no provider offers the algorithm, the stack trace is printed and this check then
        // throws, which validateSignature's catch turns into false.
        Intrinsics.checkNotNull(mDigest);
        mDigest.update(sig);
        byte[] sha256Bytes = mDigest.digest();
        Intrinsics.checkNotNullExpressionValue(sha256Bytes, "hashtext");
        return bytesToHex(sha256Bytes);
    }

    public static final boolean validateSignature(Context context, String releaseSign) {
        PackageInfo packageInfo;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(
                releaseSign, "releaseSign"
        );
        try {
            if (DeviceSecurityKt.isDeviceDebuggable(context)) {
                return true;
            }
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            Context applicationContext = context.getApplicationContext();
            packageInfo = packageManager.getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo signingInfo = packageInfo.signingInfo;
            Signature[] signatureArr = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
            Integer signerCount = signatureArr != null ? Integer.valueOf(signatureArr.length) : null;
            // A null signingInfo leaves signerCount null, so this line throws and the method
            // returns false.
            Intrinsics.checkNotNull(signerCount);
            int count = signerCount.intValue();
            int i = 0;
            while (i < count) {
                Signature signature = signatureArr[i];
                i++;
                byte[] signatureBytes = signature.toByteArray();
                Intrinsics.checkNotNullExpressionValue(signatureBytes, "signature.toByteArray()");
                String signatureSHA256 = getSHA256(signatureBytes);
                String decodedSign = CodecHelper.instance.decodeBase64(releaseSign);
                // This is plain string equality, so releaseSign must decode to exactly the
                // uppercase hex form; a lowercase or colon-separated fingerprint never matches.
                if (Intrinsics.areEqual(decodedSign, signatureSHA256)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
