package ui.dispatch

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.material.ripple.RippleHostView
import androidx.core.util.Preconditions
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.CameraTask
import app.camera.ScheduledCameraTask
import app.camera.SessionState
import app.camera.SessionTask
import app.commonwebview.actions.ScrollHeightCallback
import app.databinding.PaneHeaderBinding
import app.databinding.PaneLayoutBinding
import app.databinding.PaneScreenBinding
import app.helpers.FontUtils
import app.io.SocketUtils
import app.messaging.PersistedQueue
import app.messaging.ServiceRequest
import app.pool.PooledConnection
import app.pool.SocketPool
import app.screens.PaneScreenFragment
import app.textinput.InputCommand
import app.textinput.SoftInputManager
import app.textinput.TextInputController
import com.google.android.material.tabs.TabLayout
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.TimerTextView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable

/**
 * Runnable that performs one of several small tasks on [target], selected by [kind].
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Wraps the violation as kind 18, so running this throws it. The message is dropped.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(message: String, violation: Violation) : this(violation, 18)

    override fun run() {
        // The target must be the type its branch casts to, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val flag = target as PendingFlag
                val wasPending = flag.pending
                // Pending stays true only when it was pending and not yet completed. Every other
                // case clears it.
                flag.pending = if (wasPending && flag.completed || !wasPending) false else true
            }
            1 -> {
                val binding: ViewDataBinding = target as PaneLayoutBinding
                ViewCompat.setAccessibilityPaneTitle(binding.root, binding.root.contentDescription)
            }
            2 -> {
                val fragment: Fragment = target as StateServicesFragment
                // Does nothing when the activity is not a HomeDashboardActivity. requireActivity
                // throws when the fragment is detached.
                val activity = fragment.requireActivity() as? HomeDashboardActivity
                activity?.selectBottomNavigationView(0)
            }
            3 -> Functions.l(target as Functions.FailableRunnable<*>)
            4 -> (target as TimedSemaphore).endOfPeriod()
            5 -> Failable.e(target as FailableRunnable<*>)
            6 -> {
                val fragment = target as PaneScreenFragment
                ViewCompat.setAccessibilityPaneTitle(
                    (fragment.getViewDataBinding() as PaneScreenBinding).root,
                    (fragment.getViewDataBinding() as PaneScreenBinding).root.contentDescription
                )
            }
            7 -> (target as com.google.firebase.installations.a_2).a(false)
            8 -> (target as CameraTask).complete()
            9 -> (target as androidx.camera.core.impl.f_2).onCaptureCancelled()
            10 -> {
                val task = target as ScheduledCameraTask
                // A cancelled task skips both the state check and the resume.
                if (!task.cancelled) {
                    // Resuming needs camera state 6; any other state throws IllegalStateException.
                    Preconditions.checkState(task.callback.camera.state == 6)
                    task.callback.camera.resume()
                }
            }
            11 -> {
                val session = target as SessionState
                synchronized(session.lock) {
                    session.pendingRequest = null
                }
            }
            12 -> (target as SessionTask).execute()
            13 -> {
                val controller = target as TextInputController
                controller.pendingFrameCallback = null
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = controller.pendingCommands
                val size = commands.size
                if (size > 0) {
                    val content = commands.content
                    var index = 0
                    do {
                        // Commands fold left to right, and later ones override earlier ones. For
                        // example, [1, 2] gives hide, then restart, and the 2 is ignored.
                        val command = content[index] as InputCommand
                        when (command.ordinal) {
                            0 -> {
                                restartInput = true
                                showKeyboard = true
                            }
                            1 -> {
                                restartInput = false
                                showKeyboard = false
                            }
                            // After an ordinal-1 command, show and hide commands are ignored until
                            // an ordinal-0 command resets both flags.
                            2, 3 -> if (restartInput != false) {
                                showKeyboard = command == InputCommand.ShowKeyboard
                            }
                        }
                    } while (++index < size)
                }
                // The queue is emptied before the manager is called, so each command is applied
                // once.
                commands.clear()
                val manager = controller.inputManager
                // Restart runs before showing when ordinal 0 decided, but after hiding when
                // ordinal 1 decided.
                if (restartInput == true) {
                    (manager as SoftInputManager).restartInput()
                }
                val show = showKeyboard
                if (show != null) {
                    if (show) {
                        (manager as SoftInputManager).showSoftInput()
                    } else {
                        (manager as SoftInputManager).hideSoftInput()
                    }
                }
                if (restartInput == false) {
                    (manager as SoftInputManager).restartInput()
                }
            }
            14 -> {
                val binding: ViewDataBinding = target as PaneHeaderBinding
                ViewCompat.setAccessibilityPaneTitle(binding.root, binding.root.contentDescription)
            }
            15 -> {
                val timerTextView = target as TimerTextView
                // A past end time passes a negative remainder.
                timerTextView.text = timerTextView.getDurationBreakdown(
                    timerTextView.endTimeMillis - System.currentTimeMillis()
                )
            }
            16 -> RippleHostView.a(target as RippleHostView)
            17 -> {
                val pool = target as SocketPool
                // Evicts idle connections until none is left to clean up, waiting between passes.
                while (true) {
                    val now = System.nanoTime()
                    var waitNanos = 0L
                    var longestIdleConnection: PooledConnection? = null
                    var evict = false
                    synchronized(pool) {
                        // Long.MIN_VALUE makes the first idle connection the initial candidate.
                        var longestIdleNanos = Long.MIN_VALUE
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in pool.connections) {
                            // Connections with active calls are counted but never evicted.
                            if (pool.activeCallCount(connection, now) > 0) {
                                inUseCount++
                                continue
                            }
                            idleCount++
                            val idleNanos = now - connection.idleAtNanos
                            if (idleNanos > longestIdleNanos) {
                                longestIdleConnection = connection
                                longestIdleNanos = idleNanos
                            }
                        }
                        waitNanos = pool.keepAliveDurationNs
                        // Waits unless the longest idle has reached keep-alive or idle connections
                        // exceed the maximum. With keep-alive at 300 s and the longest idle at 120
                        // s, it waits 180 s.
                        if (longestIdleNanos < waitNanos && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleNanos
                            } else if (inUseCount <= 0) {
                                pool.cleanupRunning = false
                                waitNanos = -1L
                            }
                        } else {
                            pool.connections.remove(longestIdleConnection)
                            evict = true
                        }
                    }
                    if (evict) {
                        // The socket is closed outside the pool lock. A zero wait starts the next
                        // pass at once.
                        SocketUtils.closeQuietly(longestIdleConnection!!.socket())
                        waitNanos = 0L
                    }
                    if (waitNanos == -1L) {
                        return
                    }
                    if (waitNanos > 0L) {
                        // Object.wait takes millis plus nanos below one million. For example,
                        // 1,500,000 ns becomes 1 ms and 500,000 ns.
                        val waitMillis = waitNanos / 1000000L
                        val remainderNanos = waitNanos - 1000000L * waitMillis
                        synchronized(pool) {
                            try {
                                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                                (pool as Object).wait(waitMillis, remainderNanos.toInt())
                            } catch (e: InterruptedException) {
                                // An interrupted wait just starts the next cleanup pass.
                            }
                        }
                    }
                }
            }
            // Throws on whichever thread runs this runnable.
            18 -> throw target as Violation
            19 -> {
                val recyclerView = target as RecyclerView
                val layoutManager = recyclerView.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPosition(0)
            }
            20 -> {
                val queue = target as PersistedQueue
                synchronized(queue.lock) {
                    // commit() writes synchronously. Holding the lock keeps serialize and the
                    // write together.
                    queue.preferences.edit().putString(queue.queueKey, queue.serialize()).commit()
                }
            }
            21 -> {
                val request = target as ServiceRequest
                request.intent.action
                // trySetResult has no effect if the task already has a result.
                request.completionSource.trySetResult(null)
            }
            22 -> {
                val callback = ScrollHeightCallback(2)
                (target as WebView).evaluateJavascript(
                    "(function() { return Math.max(document.body.scrollHeight, document.documentElement.scrollHeight); })();",
                    callback
                )
            }
            23 -> {
                val tabLayout = target as TabLayout
                val tabCount = tabLayout.tabCount
                for (tabIndex in 0 until tabCount) {
                    tabLayout.getTabAt(tabIndex)
                    // The tab strip must be the first child, with one child view per tab in tab
                    // order, or the casts fail.
                    val tabStrip = tabLayout.getChildAt(0) as ViewGroup
                    val tabView = tabStrip.getChildAt(tabIndex) as ViewGroup
                    val childCount = tabView.childCount
                    for (childIndex in 0 until childCount) {
                        val child = tabView.getChildAt(childIndex)
                        if (child is TextView) {
                            FontUtils.applyFontToView(child)
                        }
                    }
                }
            }
            else -> {
                // Every unlisted kind, including negatives, lands here.
                val editText = target as EditText
                val text: CharSequence? = editText.text
                if (text != null) {
                    // Puts the cursor after the last character. Null text leaves the selection as
                    // it is.
                    editText.setSelection(text.length)
                }
            }
        }
    }
}
