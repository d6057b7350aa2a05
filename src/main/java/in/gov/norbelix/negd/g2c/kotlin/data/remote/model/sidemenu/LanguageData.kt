/*
 * Same fields as Language with m-prefixed names, and the checked flag also defaults to false.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

data class LanguageData(
    val mLanguageName: String,
    val mSubLanguageName: String,
    val mLanguageImage: Int,
    val mLanguageIsChecked: Boolean = false,
    val mLanguageLocale: String,
)
