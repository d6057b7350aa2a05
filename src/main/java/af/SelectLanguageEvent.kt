package af

import `in`.gov.norbelix.negd.g2c.data.model.api.init.InitResponse

/**
 * What a language change ends in: the init response for the new locale, or the message of the
 * failure.
 */
sealed class SelectLanguageEvent {
    class Success(val initResponse: InitResponse, val locale: String) : SelectLanguageEvent()

    class Error(val message: String) : SelectLanguageEvent()
}
