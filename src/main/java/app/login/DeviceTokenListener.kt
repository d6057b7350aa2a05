package app.login

import app.ui.ExceptionUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

/**
 * Device token retrieval listener.
 * On success, passes the token to the activity's config task listener;
 * on failure, reports to that listener that no forced app update is available.
 *
 * @param activity The BaseActivity whose listener receives the outcome.
 */
class DeviceTokenListener(val activity: BaseActivity<*, *>) : OnFailureListener, OnCompleteListener<Any> {
    /**
     * A failed task does nothing here; failures are reported through onFailure instead.
     */
    override fun onComplete(task: Task<Any>) {
        val baseActivity = activity
        if (task.isSuccessful) {
            val userToken: String = task.getResult() as String
            try {
                // With no listener attached, the token is dropped silently.
                baseActivity.baseConfigTaskListener?.onDeviceTokenComplete(userToken)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    override fun onFailure(e: Exception) {
        val baseActivity = activity
        // On failure, the listener is told that no forced update is available, so the caller's
        // flow can continue without a token.
        baseActivity.baseConfigTaskListener?.onForceAppUpdateAvailable(false)
        ExceptionUtils.printException(e)
    }
}
