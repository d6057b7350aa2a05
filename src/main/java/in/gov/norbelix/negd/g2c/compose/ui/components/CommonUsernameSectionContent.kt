/*
 * Restart block that calls CommonUsernameSection again with the arguments captured from its first
 * call, so that composable can recompose on its own.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposes CommonUsernameSection with the captured arguments
class CommonUsernameSectionContent(
    @JvmField val username: String,
    @JvmField val enabled: Boolean,
    @JvmField val onUsernameChange: Function1<String, Unit>,
    @JvmField val label: String,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored and the captured changed flags are used instead, with
        // their lowest bit set. The defaults value is passed unchanged, so omitted parameters keep
        // their default values.
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        val defaultFlags = defaults
        CommonUsernameSectionKt.CommonUsernameSection(username, enabled, onUsernameChange, this.label, modifier, composer, updateChangedFlags, defaultFlags)
    }
}
