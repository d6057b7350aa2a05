/*
 * Gathers device details: the Android secure ID, an OS label, a salted hex digest of an ID, and a
 * salted MPIN hash delegated to Md5Utils. Each method works on its own, and the object is held as
 * a single INSTANCE.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.files.Md5Utils;
import in.gov.norbelix.negd.g2c.UmangApplication;

import java.security.MessageDigest;

public final class DeviceUtils {
    public static final DeviceUtils INSTANCE = new DeviceUtils();

    public final String getDeviceId(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Reads the secure android_id setting through the context's content resolver.
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    // Hex-encoded SHA-256 of the value joined with an application value.
    public final String getMD5(String deviceId) {
        String digest = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // The hashed input is the ID, a pipe, then the application value, encoded as UTF-8.
            byte[] bytes = (deviceId + "|" + UmangApplication.imageCachePath).getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            md.update(bytes);
            byte[] messageDigest = md.digest();
            StringBuffer sb = new StringBuffer("");
            for (byte b : messageDigest) {
                // Adding 256 to the unsigned byte forces three hex digits, and substring(1) keeps
                // the last two, which gives zero padding: byte -1 becomes 511, "1ff", then "ff";
                // byte 10 becomes 266, "10a", then "0a".
                String hexString = Integer.toString((b & 255) + 256, 16);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hexString, "toString(...)");
                String substring = hexString.substring(1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                sb.append(substring);
            }
            digest = sb.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digest, "sb.toString()");
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
        LoggerHolder.logger.logE("sk.p1", "getMD5 : " + digest);
        return digest;
    }

    public final String getMobileOS() {
        try {
            return "Android " + Build.VERSION.RELEASE;
        } catch (Exception e) {
            LoggerHolder.logger.e("sk.p1", new Object[]{"Error device OS Name :" + e.getMessage()});
            return "";
        }
    }

    public final String getMpinWithSalt(String mpin) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mpin, "mpin");
        // Md5Utils hashes "|mpin|salt|" with the same salt.
        return Md5Utils.getMpinWithSalt(mpin);
    }
}
