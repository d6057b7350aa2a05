package app.files

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.UmangApplication
import java.security.MessageDigest

/**
 * Hashes the requests carry, made with the salts of the session keys (the skey response):
 * "value" for the X-REQUEST-VALUE of the core calls, "dgvalue" for the document-locker calls,
 * "msalt" for the MPIN and "ctrl" for the request control. Also the device facts the requests
 * send.
 */
object Md5Utils {

    /** Lowercase hex MD5 of [text] followed by the "value" salt: the X-REQUEST-VALUE header. */
    @JvmStatic
    fun getMD5(text: String?): String = md5Hex((text ?: "") + firstNotEmpty(
        UmangApplication.imageCachePath, UmangApplication.nUmdS, UmangApplication.sessionSalt
    ))

    /** The same over the "dgvalue" salt, for the document-locker calls. */
    @JvmStatic
    fun getMD5Digi(text: String?): String = md5Hex((text ?: "") + firstNotEmpty(
        UmangApplication.userId, UmangApplication.nDm, UmangApplication.tokenSalt
    ))

    /** The MPIN as it is sent: hex SHA-256 of "|mpin|msalt|". */
    @JvmStatic
    fun getMpinWithSalt(mpin: String?): String {
        val salt = firstNotEmpty(UmangApplication.regionCode, UmangApplication.nUmpS, UmangApplication.sessionIv)
        return hex(MessageDigest.getInstance("SHA-256").digest("|${mpin ?: ""}|$salt|".toByteArray(Charsets.UTF_8)))
    }

    /** The request control header: MD5 of the session's "ctrl" key. */
    @JvmStatic
    fun getHashedToken(): String = md5Hex(firstNotEmpty(
        UmangApplication.themeName, UmangApplication.nUxK, UmangApplication.sessionKey
    ))

    @JvmStatic
    fun getMobileOS(): String = "Android " + Build.VERSION.RELEASE

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The app's version code, as text ("" when it cannot be read). */
    @JvmStatic
    fun getAppVersionCode(context: Context): String {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toString()
            else @Suppress("DEPRECATION") info.versionCode.toString()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            ""
        }
    }

    private fun firstNotEmpty(vararg values: String?): String = values.firstOrNull { !it.isNullOrEmpty() } ?: ""

    private fun md5Hex(text: String): String =
        hex(MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)))

    private fun hex(bytes: ByteArray): String {
        val out = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            out.append(Character.forDigit((b.toInt() shr 4) and 0xF, 16))
            out.append(Character.forDigit(b.toInt() and 0xF, 16))
        }
        return out.toString()
    }
}
