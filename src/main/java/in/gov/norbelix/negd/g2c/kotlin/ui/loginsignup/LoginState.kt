package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

/** How an MPIN login asked for by a web page ended. */
sealed class LoginState

/** The login succeeded: the user's data is stored and the screens may open for the user. */
object LoginStateSuccess : LoginState()

/** The login failed, with the reason to show. */
data class LoginStateFailure(val reason: String) : LoginState()
