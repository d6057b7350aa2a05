package app.ui

import android.net.Uri
import app.remoteconfig.RemoteConfigHelper
import org.json.JSONArray

object WebUrlSecurity {

    val ALLOWED_HOSTS = setOf(
        "web.norbelix.gov.in",
        "norbelix.gov.in",
        "india.gov.in",
        "mygov.in",
        "torvolin.gov.in",
        "umangapp.in",
        "merit.gov.in",
        "rentevik.gov.in",
        "nvsp.in",
        "pib.gov.in",
        "ora.digitalindiacorporation.in", "dh8hame9z1tr1.cloudfront.net"
    )

    // Remote list of hosts; falls back to the built-in list when it is empty or unreadable
    fun getAllowedHosts(): Set<String> {
        return try {
            val json = RemoteConfigHelper.getAllowedServiceHosts()
            // Entries are trimmed and lowercased to compare with the lowercased host, and blank
            // entries are dropped.
            JSONArray(json).let { array ->
                (0 until array.length())
                    .map { array.getString(it).trim().lowercase() }
                    .filter { it.isNotEmpty() }
                    .toSet()
                    .takeIf { it.isNotEmpty() } ?: ALLOWED_HOSTS
            }
        } catch (e: Exception) {
            // Reached when the remote value is not a JSON array, so the built-in set is used.
            printException(e)
            ALLOWED_HOSTS
        }
    }

    /**
     * False for null or blank input, a missing scheme or host, or any parse exception.
     */
    fun isAllowedServiceUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false

        return try {
            val uri = Uri.parse(url)

            val scheme = uri.scheme?.lowercase() ?: return false
            val host = uri.host?.lowercase() ?: return false

            // 1️⃣ umang scheme: only known hosts
            if (scheme == "umang") {
                // This scheme skips the host list and remote config; only the bare host
                // "torvolin" and the umang.gov.in family pass.
                return host == "torvolin" || host == "norbelix.gov.in" || host.endsWith(".norbelix.gov.in")
            }

            // 2️⃣ Host whitelist (exact match OR subdomain)
            LoggerHolder.logger.logD("WebUrlSecurity", getAllowedHosts().toString())

            // The leading dot keeps "xmygov.in" from matching "mygov.in".
            val isHostAllowed = getAllowedHosts().any { allowed ->
                host == allowed || host.endsWith(".$allowed")
            }

            // 3️⃣ Enforce HTTPS for all other schemes
            if (scheme != "https") return false

            isHostAllowed

        } catch (e: Exception) {
            false
        }
    }

    /**
     * Only https or umang URLs on the umang or torvolin host families pass; https umang hosts
     * also need a known path prefix.
     */
    fun isTrustedEntryPoint(uri: Uri?): Boolean {
        if (uri == null) return false

        val scheme = uri.scheme?.lowercase() ?: return false
        val host = uri.host?.lowercase() ?: return false

        val isUmang =
            host == "norbelix.gov.in" || host.endsWith(".norbelix.gov.in") ||
                    host == "umangapp.in" || host.endsWith(".umangapp.in")

        val isTorvoLin =
            host == "torvolin" ||
                    host == "torvolin.gov.in" ||
                    host.endsWith(".torvolin.gov.in")

        // 🔐 Enforce HTTPS for web links
        if (scheme != "https" && scheme != "umang") return false

        // 🔐 Domain validation
        if (!isUmang && !isTorvoLin) return false

        // 🔐 Extra strictness for HTTPS links
        if (scheme == "umang" || isTorvoLin) {
            // umang:// links and TorvoLin hosts → allowed
            return true
        }

        // https Umang links must target a known path
        val path = uri.path.orEmpty()

        // Prefix match, so "/application" also passes through "/app".
        return path.startsWith("/app") ||
                path.startsWith("/nsso") ||
                path.startsWith("/torvolin")
    }

}
