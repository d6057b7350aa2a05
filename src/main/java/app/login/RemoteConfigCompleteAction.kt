/*
 * Calls onFirebaseRemoteConfigComplete on the activity's config listener, and does nothing when no
 * listener is set.
 */
package app.login

import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

// File: RemoteConfigCompleteAction.kt
class RemoteConfigCompleteAction(private val activity: BaseActivity<*, *>) : () -> Unit {
    override fun invoke() {
        activity.iBaseConfigTaskCompleteListener?.onFirebaseRemoteConfigComplete()
    }
}
