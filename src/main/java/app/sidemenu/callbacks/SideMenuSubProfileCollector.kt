package app.sidemenu.callbacks

import app.databinding.SideMenuBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that collects the view model's subProfileSharedFlow for [fragment].
 *
 * @property fragment [SideMenuFragment] whose view model is observed.
 * @property dependency [SideMenuBinding] handed to [SideMenuProfileEventHandler].
 */
internal class SideMenuSubProfileCollector(private val fragment: SideMenuFragment, private val dependency: SideMenuBinding): suspend (CoroutineScope) -> Unit {

    /**
     * Collects subProfileSharedFlow with [SideMenuProfileEventHandler]; never returns normally.
     *
     * @param scope [CoroutineScope] the body runs in.
     */
    override suspend operator fun invoke(scope:CoroutineScope) {
        // Collecting a SharedFlow suspends until the scope is cancelled, so code after this line
        // would not run; one handler instance serves every emission.
        fragment.viewModel.subProfileSharedFlow.collect(SideMenuProfileEventHandler(fragment,dependency))
    }
}
