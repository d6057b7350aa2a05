/*
 * Carries an error's code, texts and resource ids for display; each field defaults to zero or
 * empty.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

data class ErrorApiResponse(
    val errorCode: Int = 0,
    val errorMessage: String = "",
    val errorDescription: String = "",
    val errorStringId: Int = 0,
    val errorDrawableRes: Int = 0
)
