package app.sidemenu.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the profile screen, as the navigation generator makes them: the mobile number
 * whose profile is loaded. The argument has no default, so a bundle without it is rejected; its
 * value may be null.
 */
data class ProfileFragmentArgs(val mobile: String?) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("mobile", mobile) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            require(bundle.containsKey("mobile")) { "Required argument \"mobile\" is missing and does not have an android:defaultValue" }
            return ProfileFragmentArgs(bundle.getString("mobile"))
        }
    }
}
