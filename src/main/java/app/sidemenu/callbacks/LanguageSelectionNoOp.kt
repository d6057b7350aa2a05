/*
 * Singleton one-argument callback that accepts a LanguageData and ignores it.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData
import kotlin.jvm.internal.Lambda

object LanguageSelectionNoOp : Lambda<Unit>(1), (LanguageData) -> Unit {
    override fun invoke(it: LanguageData) {
    }
}
