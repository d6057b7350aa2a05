/*
 * Finishes the hosting activity when the app bar's back button is tapped.
 */
package app.servicelist2

import android.view.View

class BackClickLambda(private val fragment: ServiceListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().finish()
    }
}
