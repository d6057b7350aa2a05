package app.sidemenu.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the rating dialog, as the navigation generator makes them: the user's mobile
 * number, which the feedback it leads to is sent with.
 */
data class FragmentRatingDialogArgs(val mobile: String?) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("mobile", mobile) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentRatingDialogArgs {
            bundle.classLoader = FragmentRatingDialogArgs::class.java.classLoader
            return FragmentRatingDialogArgs(if (bundle.containsKey("mobile")) bundle.getString("mobile") else null)
        }
    }
}
