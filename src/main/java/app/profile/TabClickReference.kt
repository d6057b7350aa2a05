/*
 * Callback that passes a clicked chip and its position straight to ProfileActivity.onTabClick.
 */
package app.profile

import com.google.android.material.chip.Chip
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity

class TabClickReference(
    private val activity: ProfileActivity
) : Function2<Chip, Int, Unit> {

    override fun invoke(chip: Chip, pos: Int) =
        activity.onTabClick(chip, pos)
}
