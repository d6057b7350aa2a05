/*
 * Models integrity verdicts as nested data classes that group request, app, device and account
 * details.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts

data class IntegrityVerdicts(
    val requestDetails: RequestDetails,
    val appIntegrity: AppIntegrity,
    val deviceIntegrity: DeviceIntegrity,
    val accountDetails: AccountDetails,
) {
    data class RequestDetails(val requestPackageName: String, val timestampMillis: String)

    /**
     * Device recognition verdicts arrive as a list, so several values can be held together.
     */
    data class DeviceIntegrity(val deviceRecognitionVerdict: List<String>)

    /**
     * The certificate digests form a list of strings, and versionCode is held as a string rather
     * than a number.
     */
    data class AppIntegrity(
        val appRecognitionVerdict: String,
        val packageName: String,
        val certificateSha256Digest: List<String>,
        val versionCode: String,
    )

    data class AccountDetails(val appLicensingVerdict: String)
}
