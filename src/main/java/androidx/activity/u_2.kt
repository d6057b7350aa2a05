/*
 * Dispatches one of many small jobs from a single Runnable. The constructor stores a selector a
 * and two untyped objects b and e, and run() picks the job by a, casts b and e to the types that
 * job expects and performs it once. Jobs range from back-press, camera, window-layout and
 * job-scheduler callbacks to WebView print, image and file-encoding handlers, font and experiment
 * reports, and future completion. A selector paired with objects of the wrong types fails with
 * ClassCastException at the cast. Nothing is kept between runs beyond the three constructor
 * values, so an instance can be posted to any thread or executor.
 */
package androidx.activity

import android.Manifest
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.os.StrictMode
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Base64
import android.view.View
import android.webkit.WebView
import androidx.camera.core.SurfaceRequest
import androidx.lifecycle.DispatchQueue
import androidx.core.view.ViewCompat as AccessibilityUtils
import cc.ExperimentPayload
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R as MaterialR
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.abt.AbtException
import com.karumi.dexter.R
import h5.HandlerFactory
import hb.ExperimentEvent
import app.download.WebViewBridge
import i5.RoomInvalidationRunner
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import ui.dispatch.ExperimentsHandler
import ui.dispatch.ExperimentsLogger
import audio.recorder.EncodedFileHandler
import m3.PermissionRequester
import ms.StringUtils2
import app.emergency.EssentialDetailFragment
import q3.FontRetrievalCallback
import qb.DeferredCollection
import qb.DeferredValue
import qc.PendingResult
import qc.ResultHandler
import androidx.concurrent.futures.ResolvableFuture
import rb.TaskFuture
import rb.ThreadPolicyRunnable
import app.tasks.CameraViewHolder
import app.ui.showLongToast
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import app.helpers.ImageUtils
import app.helpers.StringUtils
import z.ScannerCameraProvider

/**
 * Runs one of several small tasks, selected by [a], on the objects [b] and [e].
 */
public class u_2(
    @JvmField public val a: Int,
    @JvmField public val b: Any?,
    @JvmField public val e: Any?
) : java.lang.Runnable {

    /**
     * Each branch casts b and e anew, so one class carries unrelated payloads. The roles of b and
     * e swap between branches: for example the queue is b in job 1 but e in job 17.
     */
    public override fun run() {
        when (a) {
            0 -> {
                // Reached when v_2 builds a dispatcher off the main thread and posts this job to
                // the main Looper, so the back-invoker observer is added there.
                ComponentActivity.addObserverForBackInvoker(b as ComponentActivity, e as OnBackPressedDispatcher)
            }
            1 -> {
                val task = e as Runnable
                val queue = b as androidx.appcompat.app.r0_2
                // The finally block advances the queue even when the task throws, so one failing
                // task does not stall those queued behind it. The exception still propagates out
                // of run().
                try {
                    task.run()
                } finally {
                    queue.scheduleNext()
                }
            }
            2 -> {
                (e as androidx.camera.core.impl.t0_2).onImageAvailable(b as androidx.camera.core.c_2)
            }
            3 -> {
                (e as androidx.camera.core.impl.t0_2).onImageAvailable(b as androidx.camera.core.j1_2)
            }
            4 -> {
                (b as androidx.camera.view.m_2).a(e as SurfaceRequest)
            }
            5 -> {
                val holder = b as androidx.camera.core.impl.q_2
                val entry = e as androidx.camera.core.impl.p_2
                // Every change happens while holding holder.a's monitor, so another thread
                // synchronizing on it cannot act between the removal and the emptiness check.
                synchronized(holder.a) {
                    holder.c.remove(entry)
                    // Only the removal that leaves holder.c empty calls set(null) on holder.e and
                    // then clears e and d. holder.e!! throws NullPointerException if e is already
                    // null at that point.
                    if (holder.c.isEmpty()) {
                        val completer = holder.e!!
                        completer.set(null)
                        holder.e = null
                        holder.d = null
                    }
                }
            }
            6 -> {
                val request = e as SurfaceRequest
                val controller = (b as androidx.camera.view.t_2).e
                val old = controller.b
                // A request that is being replaced is told willNotProvideSurface before
                // controller.b points at the new one, so the previous requester is not left
                // waiting.
                if (old != null) {
                    old.toString()
                    old.willNotProvideSurface()
                }
                controller.b = request
                val res = request.resolution
                // The new resolution is recorded and controller.d is reset before controller.a()
                // is consulted. Only when it returns false is the SurfaceView holder fixed to that
                // size, for example 1920 by 1080.
                controller.a = res
                controller.d = false
                if (!controller.a()) {
                    controller.e.d.holder.setFixedSize(res.width, res.height)
                }
            }
            7 -> {
                val holder = b as androidx.camera.view.x_2
                val request = holder.g
                // g and f are cleared only if the finished request is the very same instance still
                // held in g, so a newer request stored there in the meantime survives. k is
                // released either way.
                if (request != null && request === e) {
                    holder.g = null
                    holder.f = null
                }
                val cancel = holder.k
                if (cancel != null) {
                    cancel.release()
                    holder.k = null
                }
            }
            8 -> {
                DispatchQueue.a(b as DispatchQueue, e as Runnable)
            }
            9 -> {
                val wrapper = b as androidx.window.layout.n0_2
                val info = e as androidx.window.layout.w0_2
                // Forwards the layout info to the consumer in wrapper.c on whatever thread runs
                // this job.
                wrapper.c.accept(info)
            }
            10 -> {
                val service = b as JobInfoSchedulerService
                val params = e as JobParameters
                // Passing false to jobFinished tells the scheduler that the job does not need
                // rescheduling.
                service.jobFinished(params, false)
            }
            11 -> {
                val helper = b as com.google.android.material.datepicker.h_2
                val input = e as String
                val layout = helper.a
                val ctx = layout.context
                // The error has three lines: the invalid-format text, the usage hint with the
                // user's input, and an example date formatted by helper.b. Spaces in the input and
                // in the example become non-breaking spaces (U+00A0), so each value stays on one
                // line when the error text wraps.
                val errorMessage = ctx.getString(MaterialR.string.mtrl_picker_invalid_format) + "\n" + String.format(
                    ctx.getString(MaterialR.string.mtrl_picker_invalid_format_use),
                    input.replace(' ', '\u00A0')
                ) + "\n" + String.format(
                    ctx.getString(MaterialR.string.mtrl_picker_invalid_format_example),
                    helper.b.format(Date(com.google.android.material.datepicker.z0_2.f().timeInMillis))
                        .replace(' ', '\u00A0')
                )
                layout.error = errorMessage
                helper.a()
            }
            12 -> {
                val view = b as View
                val action = e as Function0<*>
                // Fades the view to full opacity over 100 ms. The action is wrapped as the end
                // action, which the animator runs when the animation ends normally but not when it
                // is cancelled.
                view.animate().alpha(1.0f).setDuration(100L)
                    .withEndAction(androidx.compose.ui.platform.n0_2(action, 4)).start()
            }
            13 -> {
                val handler = HandlerFactory.createAsync(Looper.getMainLooper())
                val context = e as Context
                // Start after a random delay of 5 to 6 seconds
                val delay = Random().nextInt(maxOf(1000, 1)).toLong() + 5000L
                // nextInt(1000) yields 0 to 999, so the delay is 5000 to 5999 ms. The posted task
                // gets the context from e, and b is not used by this job.
                handler.postDelayed(androidx.appcompat.app.m_2(context, 1), delay)
            }
            14 -> {
                val bridge = b as WebViewBridge
                val view = e as WebView
                // The print service comes from the listener's activity, and the WebView's own
                // print adapter is used with default print attributes.
                val printManager = bridge.listener.activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
                val listener = bridge.listener
                val jobName = StringUtils2.concat(listener.activity.getString(R.string.app_name), " Document")
                val adapter = view.createPrintDocumentAdapter(jobName)
                val builder = PrintAttributes.Builder()
                val printJob = printManager.print(jobName, adapter, builder.build())
                // The status is read right after print() returns. A job that is neither completed
                // nor failed yet shows no toast.
                if (printJob.isCompleted) {
                    listener.showToastMessage("Complete")
                } else if (printJob.isFailed) {
                    listener.showToastMessage(2132018140)
                }
            }
            15 -> {
                val intent = b as Intent
                val bridge = e as WebViewBridge
                val uri = intent.data
                // A missing data Uri is reported as failure code "FNF" before any image work
                // starts.
                if (uri == null) {
                    bridge.sendFailureCode("FNF")
                    return
                }
                var bitmap: Bitmap? = null
                try {
                    // A FileNotFoundException from rescaleImage is only logged and leaves bitmap
                    // null. The non-crop path then reports "FNF", while the crop path goes on with
                    // the Uri alone.
                    bitmap = ImageUtils.rescaleImage(bridge.listener.activity, uri, 500)
                } catch (e: FileNotFoundException) {
                    ExceptionUtils.printException(e)
                }
                if (!bridge.listener.isCrop) {
                    if (bitmap == null) {
                        bridge.sendFailureCode("FNF")
                        return
                    }
                    val listener = bridge.listener
                    val mime = ImageUtils.getMimeType(listener.activity, uri)
                    val baos = ByteArrayOutputStream()
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 70, baos)
                    ByteArrayInputStream(baos.toByteArray())
                    val bytes = ByteArrayOutputStream()
                    // Re-encodes at quality 100 in the source format: JPEG when the value from
                    // getMimeType equals jpg or jpeg ignoring case, and PNG otherwise. For
                    // example, a webp source is sent as PNG bytes.
                    if (mime.equals("jpg", ignoreCase = true) || mime.equals("jpeg", ignoreCase = true)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                    }
                    // Flag 0 is Base64.DEFAULT, which inserts line breaks into the output. The
                    // string and the MIME value both go to handleSuccessEncodedImage.
                    val base64 = Base64.encodeToString(bytes.toByteArray(), 0)
                    listener.handleSuccessEncodedImage(base64, mime)
                } else {
                    val listener = bridge.listener
                    // aspectOk becomes true only when both crop dimensions are non-zero, and it is
                    // read only in the "aspect" branch.
                    var aspectOk = false
                    if (listener.cropWidth != 0 && listener.cropHeight != 0) {
                        aspectOk = true
                    }
                    listener.cropImageId = 5
                    val options = CropImageOptions()
                    // "aspect" copies the height into U0, the width into T0 and aspectOk into S0.
                    // "pixel" copies the width into h1 and the height into i1. Any other cropType
                    // leaves those options at their defaults, while the guidelines, j1 and k1 are
                    // set for every crop.
                    if (listener.cropType.equals("aspect", ignoreCase = true)) {
                        options.U0 = listener.cropHeight
                        options.T0 = listener.cropWidth
                        options.S0 = aspectOk
                    } else if (listener.cropType.equals("pixel", ignoreCase = true)) {
                        options.h1 = listener.cropWidth
                        options.i1 = listener.cropHeight
                    }
                    options.I = CropImageView.Guidelines.ON
                    options.j1 = 2000
                    options.k1 = 2000
                    listener.startCropImageHelper(uri, options)
                }
            }
            16 -> {
                val runner = b as RoomInvalidationRunner
                val tables = e as Array<String>
                // The table names are spread into the vararg call, so an empty array makes a call
                // with no names.
                runner.invalidationTracker.notifyObserversByTableNames(*tables)
            }
            17 -> {
                val task = b as Runnable
                val queue = e as SerialExecutor
                // Same pattern as job 1, but with the task in b and the executor in e.
                // scheduleNext runs in finally even if the task throws.
                try {
                    task.run()
                } finally {
                    queue.scheduleNext()
                }
            }
            18 -> {
                val activity = b as ScannerActivity
                val future = e as ListenableFuture<*>
                try {
                    // future.get() blocks the running thread until the provider future finishes. A
                    // failed or interrupted future is only logged and leaves cameraProvider
                    // unchanged.
                    activity.cameraProvider = future.get() as ScannerCameraProvider
                    // With the permission granted, the use cases are bound right away. Otherwise
                    // only the CAMERA permission is requested, with request code 1.
                    if (activity.hasCameraPermission()) {
                        activity.bindCameraUseCases()
                    } else {
                        PermissionRequester.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.CAMERA),
                            1
                        )
                    }
                } catch (e: ExecutionException) {
                    ExceptionUtils.printException(e)
                } catch (e: InterruptedException) {
                    ExceptionUtils.printException(e)
                }
            }
            19 -> {
                val payload = e as ExperimentPayload
                val handler = b as ExperimentsHandler
                try {
                    ExperimentsLogger.logd("Updating active experiment: $payload")
                    // Each payload field is copied into an ExperimentEvent, with the start time
                    // turned into a Date. An AbtException is logged with its message and not
                    // rethrown.
                    handler.analytics.reportActiveExperiment(
                        ExperimentEvent(
                            payload.experimentId,
                            payload.variantId,
                            payload.triggerEvent,
                            Date(payload.experimentStartTimeMillis),
                            payload.triggerTimeoutMillis,
                            payload.timeToLiveMillis
                        )
                    )
                } catch (e: AbtException) {
                    ExperimentsLogger.loge(
                        "Unable to set experiment as active with ABT, missing analytics?\n${e.message}"
                    )
                }
            }
            20 -> {
                val file = b as File
                val handler = e as EncodedFileHandler
                // The buffer is sized from the file length at this moment. If opening or reading
                // fails, the error is logged, the dialog dismissed and the handler not called.
                val size = file.length().toInt()
                val bytes = ByteArray(size)
                try {
                    // use closes the stream whether the read succeeds or throws.
                    BufferedInputStream(FileInputStream(file)).use { it.read(bytes, 0, size) }
                } catch (e: FileNotFoundException) {
                    ExceptionUtils.printException(e)
                    handler.dialog?.dismiss()
                    return
                } catch (e: IOException) {
                    ExceptionUtils.printException(e)
                    handler.dialog?.dismiss()
                    return
                }
                // The text is logged first, then onFileEncoded receives it together with the byte
                // size, and the dialog is dismissed last.
                val encoded = Base64.encodeToString(bytes, 0)
                LoggerHolder.logger.logE(handler.tag, "Encoded String $encoded")
                handler.onFileEncoded.invoke(encoded, size)
                handler.dialog?.dismiss()
            }
            21 -> {
                val fragment = b as EssentialDetailFragment
                val data = e as EmergencyEssentialData
                val root = fragment.viewDataBinding.root
                val cat = data.categoryName
                val target = fragment.getString(2132018107)
                val annotated = StringUtils.removeUnicode(target)
                val btn = fragment.getString(2132017554)
                // The pane title is a format string filled with three values in order: the
                // category name, a string resource with removeUnicode applied, and a button label
                // string.
                AccessibilityUtils.setAccessibilityPaneTitle(root, fragment.getString(2132019521, cat, annotated, btn))
            }
            22 -> {
                val callback = b as FontRetrievalCallback
                val typeface = e as Typeface
                callback.onFontRetrieved(typeface)
            }
            23 -> {
                val deferred = b as DeferredValue
                val result = e as PendingResult
                // A second provide is rejected: any value other than NOT_PROVIDED means a result
                // was already stored.
                if (deferred.value !== DeferredValue.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var handler: ResultHandler?
                synchronized(deferred) {
                    handler = deferred.resultHandler
                    deferred.resultHandler = null
                    deferred.value = result
                }
                // The handler is taken and cleared and the value stored under the deferred's
                // monitor, then invoked outside it, so the callback does not run while holding the
                // monitor. handler!! throws NullPointerException if no handler was set.
                handler!!.handle(result)
            }
            24 -> {
                val deferred = b as DeferredCollection
                val result = e as PendingResult
                // Under the monitor, results that arrive while values is null are queued in
                // pending. Once values exists, result.get() is added to it directly.
                synchronized(deferred) {
                    if (deferred.values == null) {
                        deferred.pending.add(result)
                    } else {
                        deferred.values!!.add(result.get())
                    }
                }
            }
            25 -> {
                val activity = e as SupportChatActivity
                val uri = b as Uri
                val path = uri.toString()
                activity.imagePath = path
                val logger = LoggerHolder.logger
                logger.logD(activity.logTag, "imageSelectedPath ==========>> $path")
                try {
                    // The length comes from the asset descriptor, which use closes. A null
                    // descriptor counts as 0 bytes and so passes the size check.
                    val bytes = activity.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
                    var size = bytes
                    logger.logD(activity.logTag, "==========$size")
                    // Size in megabytes
                    size = bytes / 1048576
                    // The byte count is compared, so only files up to 1048576 bytes pass.
                    if (bytes <= 1048576) {
                        activity.handleImageUri(uri)
                    } else {
                        val limit = activity.resources.getString(2132018160)
                        activity.showLongToast(limit.replace("10", "1"))
                    }
                } catch (e: Exception) {
                    // Any exception while reading the size is only logged, and then neither
                    // handleImageUri nor the toast runs.
                    ExceptionUtils.printException(e)
                }
            }
            26 -> {
                val runnable = b as ThreadPolicyRunnable
                // The priority and StrictMode policy are set on the thread running this job and
                // stay on it after e finishes. A null policy leaves the current one in place.
                android.os.Process.setThreadPriority(runnable.priority)
                val policy = runnable.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (e as Runnable).run()
            }
            27 -> {
                val callable = b as Callable<*>
                val future = e as TaskFuture
                try {
                    // Any Exception from call(), checked or not, completes the future
                    // exceptionally instead of escaping run(). Throwables that are not Exceptions
                    // still propagate.
                    val result = callable.call()
                    (future as ResolvableFuture).set(result)
                } catch (e: Exception) {
                    (future as ResolvableFuture).setException(e)
                }
            }
            28 -> {
                val holder = b as CameraViewHolder
                val callback = e as androidx.camera.core.impl.f_2
                val manager = holder.callbackRegistry
                // The callback is removed from both lists. One that is not registered leaves them
                // unchanged.
                manager.callbacks.remove(callback)
                manager.sessionCallbacks.remove(callback)
            }
            else -> {
                // Any selector outside 0 to 28, negatives included, lands here. The rect is stored
                // before onCropRectChanged is called.
                val holder = b as CameraViewHolder
                val cropRect = e as Rect
                holder.cropRect = cropRect
                holder.onCropRectChanged()
            }
        }
    }
}
