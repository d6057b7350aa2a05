package app.tasks

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.view.Surface
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.SessionConfig
import app.concurrent.FutureAdapter
import app.future.FutureCompleter
import app.databinding.MpinLoginBinding
import app.futures.FutureUtils
import app.login.BottomSheetLoginListener2
import app.messaging.BlockingDownloader
import app.ui.optionsheet.OptionsBottomSheet
import app.util.Checks
import com.google.android.gms.tasks.TaskCompletionSource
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
     * kind decides how target and payload are cast. A mismatched pair throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as CameraCaptureCallback).onCaptureCompleted(payload as CameraCaptureResult)
            1 -> (target as CameraCaptureCallback).onCaptureFailed(payload as CameraCaptureFailure)
            2 -> {
                val session = target as PendingCaptureCallbacks
                // Listeners that return true are done. They are gathered first and removed after
                // the loop, not during iteration.
                val finished = HashSet<CaptureResultListener>()
                val callbacks = session.callbacks
                for (listener in callbacks) {
                    if (listener.onCaptureResult(payload as TotalCaptureResult)) {
                        finished.add(listener)
                    }
                }
                // Skips the removal call when no listener finished.
                if (!finished.isEmpty()) {
                    callbacks.removeAll(finished)
                }
            }
            3 -> {
                val camera = target as CameraStateMachine
                val completer = payload as FutureCompleter<Void?>
                // The release future is created once and reused by later release calls. State 8
                // gets an already completed future.
                if (camera.releaseFuture == null) {
                    if (camera.state != 8) {
                        camera.releaseFuture = FutureAdapter.getFuture(CameraFutureResolver(camera, 0))
                    } else {
                        camera.releaseFuture = FutureUtils.immediateFuture(null)
                    }
                }
                val future = camera.releaseFuture
                // Branches on the ordinal of the current state, not the raw state value.
                when (CameraStates.ordinalOf(camera.state)) {
                    0, 1 -> {
                        // These states require no open device before moving to state 7 and
                        // finishing the close.
                        Checks.checkState(camera.cameraDevice == null)
                        camera.transitionTo(7)
                        Checks.checkState(camera.isSessionClosed())
                        camera.finishClose()
                    }
                    2, 4, 5, 6 -> {
                        // Pending work is cancelled first. The close finishes here only when
                        // cancelPending returns true.
                        val canFinish = camera.stateCallback.cancelPending()
                        camera.transitionTo(7)
                        if (canFinish) {
                            Checks.checkState(camera.isSessionClosed())
                            camera.finishClose()
                        }
                    }
                    3 -> {
                        camera.transitionTo(7)
                        camera.closeCamera(true)
                    }
                    else -> camera.debugLog(
                        "release() ignored due to being in state: " + CameraStates.nameOf(camera.state)
                    )
                }
                // Completes the caller's completer from the shared future, so repeated releases
                // resolve together.
                FutureUtils.propagate(future, completer)
            }
            4 -> (target as SessionConfig.ErrorListener).onError(
                payload as SessionConfig,
                SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
            )
            // The surface is released before the texture it was made from.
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
                    // SHOW_IMPLICIT asks for the keyboard without forcing it.
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            7 -> {
                val activity = target as BaseActivity
                val extras = payload as Bundle
                val sheet = OptionsBottomSheet.newInstance(activity.getString(R.string.BottomsheetSubtitle), "Login")
                // Stored on the activity before the listener is attached and the sheet is shown.
                activity.loginBottomSheet = sheet
                sheet?.setOnBottomSheetItemListener(
                    BottomSheetLoginListener2(extras, activity)
                )
                // Applies queued fragment transactions before the sheet is added.
                activity.supportFragmentManager.executePendingTransactions()
                // newInstance may return null; the sheet is shown only when one exists.
                if (activity.loginBottomSheet != null) {
                    activity.loginBottomSheet?.show(activity.supportFragmentManager, "Login")
                }
            }
            8 -> {
                val activity = target as IssuedDocumentCompleteActivity
                val document = payload as Document
                val safeIntent = Intent(activity, PdfFragment::class.java)
                safeIntent.putExtra("doc", document)
                // The activity finishes right after the launch, so it leaves the back stack.
                activity.startActivity(safeIntent)
                activity.finish()
            }
            9 -> {
                val messaging = target as FirebaseMessaging
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                // Any exception is passed to the task instead of escaping run, so the task always
                // completes.
                try {
                    taskCompletionSource.setResult(messaging.a())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            10 -> {
                val source = payload as TaskCompletionSource<Any?>
                val downloader = target as BlockingDownloader
                try {
                    // Blocks this thread until the download ends. The result or the exception
                    // completes the task.
                    source.setResult(downloader.blockingDownload())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            else -> (target as WebView).loadUrl(payload as String)
        }
    }
}
