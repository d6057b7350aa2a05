/*
 * Dialog callback that starts a coroutine through launchMain on the lock screen fragment and runs
 * DisableScreenLockCoroutine with the fragment and the captured binding.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import app.databinding.RadioGroupBinding3
import app.files.launchMain
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LockScreenSecurityFragment
import kotlin.jvm.internal.Lambda

class LockScreenDialogClickHandler(private val fragment: LockScreenSecurityFragment, private val ib: RadioGroupBinding3) : Lambda<Unit>(1), (DialogInterface) -> Unit {
  /**
   * The DialogInterface argument is ignored; only the captured fragment and binding are used.
   */
  override fun invoke(it: DialogInterface) {
    fragment.launchMain { DisableScreenLockCoroutine(fragment, ib)() }
  }
}
