/*
 * Runs one deferred action when run() is called. The constructor fixes an integer kind, a target
 * object and an optional payload, and run() casts both to the types that kind expects before
 * calling into them. Kinds 4 and 5 handle a CameraX session error and surface release, kinds 6 to
 * 8 drive app screens, and kind 9 fetches a Firebase messaging token into a task source. Any kind
 * outside 0 to 10 treats the target as a WebView and loads the payload as a URL. A target or
 * payload of the wrong type fails with ClassCastException only when run() executes, not at
 * construction.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.camera.core.impl.SessionConfig
import app.databinding.MpinLoginBinding
import app.login.BottomSheetLoginListener2
import app.ui.optionsheet.OptionsBottomSheet
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applock.PinActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuedDocumentCompleteActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment

// Runs one of several small tasks, chosen by kind, on a target with a payload.
internal class TypedRunnable(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?,
) : Runnable {
    /**
     * Needed for the cast to TaskCompletionSource<Any?> in kind 9, whose type argument cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Kinds 0 to 3 were CameraX's own capture and release steps; CameraX keeps those
            // classes internal and runs them itself, so the app never posts these kinds.
            0, 1, 2, 3 -> throw IllegalStateException("TypedRunnable kind $kind runs inside CameraX")
            // Tells the listener that the given session config needs its surface reset.
            4 -> (target as SessionConfig.ErrorListener).onError(
                payload as SessionConfig,
                SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
            )
            // Kind 5 requires target to be a Surface and payload a SurfaceTexture, and releases
            // both.
            5 -> {
                (target as Surface).release()
                (payload as SurfaceTexture).release()
            }
            6 -> {
                val activity = target as PinActivity
                (payload as MpinLoginBinding).otpInput.let { input ->
                    val imm = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    // SHOW_IMPLICIT marks the keyboard request as not coming from an explicit user
                    // action.
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            7 -> {
                val activity = target as BaseActivity<*, *>
                val extras = payload as Bundle
                val sheet = OptionsBottomSheet.newInstance(activity.getString(R.string.BottomsheetSubtitle), "Login")
                // Stored on the activity before it is shown; newInstance may return null, hence
                // the safe calls and the null check below.
                activity.loginBottomSheet = sheet
                sheet?.setOnBottomSheetItemListener(
                    BottomSheetLoginListener2(extras, activity)
                )
                // Flushes pending fragment transactions so the manager's state is current before
                // show() commits a new one.
                activity.supportFragmentManager.executePendingTransactions()
                if (activity.loginBottomSheet != null) {
                    activity.loginBottomSheet?.show(activity.supportFragmentManager, "Login")
                }
            }
            8 -> {
                val activity = target as IssuedDocumentCompleteActivity
                val document = payload as Document
                // The document travels as the "doc" extra, so PdfFragment must be able to read it
                // back from its intent.
                val safeIntent = Intent(activity, PdfFragment::class.java)
                safeIntent.putExtra("doc", document)
                activity.startActivity(safeIntent)
                // Finishing right after starting removes this screen, so Back does not return to
                // it.
                activity.finish()
            }
            9 -> {
                val messaging = target as FirebaseMessaging
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                try {
                    // Tasks.await blocks the current thread until the token task finishes, and it
                    // throws if called on the main thread.
                    taskCompletionSource.setResult(Tasks.await(messaging.token))
                } catch (e: Exception) {
                    // Failures, including a failed token task, reach the source as an exception,
                    // so whoever waits on its task sees them.
                    taskCompletionSource.setException(e)
                }
            }
            // Kind 10 was firebase-messaging's blocking image download, which the library runs
            // itself.
            10 -> throw IllegalStateException("TypedRunnable kind 10 runs inside firebase-messaging")
            else -> (target as WebView).loadUrl(payload as String)
        }
    }
}
