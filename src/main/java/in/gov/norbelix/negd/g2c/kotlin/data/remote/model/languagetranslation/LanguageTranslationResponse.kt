/*
 * Holds the nullable message text returned in a language translation response.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation

data class LanguageTranslationResponse(
    var message: String?
)
