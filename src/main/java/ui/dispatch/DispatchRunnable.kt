/*
 * Wraps one small UI or helper task as a Runnable, chosen by an integer kind. run casts target to
 * the type that kind needs, so a mismatched target throws ClassCastException. Kinds 1, 6 and 14
 * copy a root view's content description into its accessibility pane title. Other kinds reset a
 * scroll position, restyle tabs, refresh a countdown, move an EditText cursor, or rethrow a
 * strict-mode Violation.
 */
package ui.dispatch

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaneHeaderBinding
import app.helpers.FontUtils
import app.quickservice.QuickServiceBottomFragment as PaneScreenFragment
import com.google.android.material.tabs.TabLayout
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.TimerTextView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable

/**
 * Runnable that performs one of several small tasks on [target], selected by [kind].
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * The message is ignored; the violation becomes the target of kind 18, so running this
     * rethrows it.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(message: String, violation: Violation) : this(violation, 18)

    override fun run() {
        when (kind) {
            // These kinds were library code merged into this class: commons-lang's TimedSemaphore
            // period end, Firebase installation and instance-id tasks, CameraX capture/session
            // steps, Compose's soft-keyboard and ripple runnables, and an HTTP connection-pool
            // cleanup. The libraries keep those classes internal and run them themselves, so the
            // app never posts these kinds.
            0, 4, 7, 8, 9, 10, 11, 12, 13, 16, 17, 20, 21, 22 ->
                throw IllegalStateException("DispatchRunnable kind $kind runs inside its library")
            // Kinds 1 and 14 use a data binding's root. Kind 6 uses the root of the fragment's
            // viewDataBinding.
            1 -> {
                val binding = target as ViewDataBinding
                ViewCompat.setAccessibilityPaneTitle(binding.root, binding.root.contentDescription)
            }
            2 -> {
                val fragment: Fragment = target as StateServicesFragment
                // requireActivity throws if the fragment is detached. If the activity is not a
                // HomeDashboardActivity, nothing happens.
                val activity = fragment.requireActivity() as? HomeDashboardActivity
                activity?.selectBottomNavigationView(0)
            }
            // Kinds 3 and 5 run a failable runnable through commons-lang, so a checked throwable
            // leaves run() as an unchecked one.
            3 -> Functions.run(target as Functions.FailableRunnable<Throwable>)
            5 -> Failable.run(target as FailableRunnable<Throwable>)
            6 -> {
                val fragment = target as PaneScreenFragment
                ViewCompat.setAccessibilityPaneTitle(
                    fragment.viewDataBinding.root,
                    fragment.viewDataBinding.root.contentDescription
                )
            }
            14 -> {
                val binding: ViewDataBinding = target as PaneHeaderBinding
                ViewCompat.setAccessibilityPaneTitle(binding.root, binding.root.contentDescription)
            }
            // For example, with endTime 65,000 ms after now, getDurationBreakdown receives 65000.
            // A past endTime gives a negative value.
            15 -> {
                val timerTextView = target as TimerTextView
                timerTextView.text = timerTextView.getDurationBreakdown(
                    timerTextView.endTime - System.currentTimeMillis()
                )
            }
            18 -> throw target as Violation
            19 -> {
                // The cast needs a non-null LinearLayoutManager or a subclass such as
                // GridLayoutManager. Any other layout manager throws.
                val recyclerView = target as RecyclerView
                val layoutManager = recyclerView.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPosition(0)
            }
            // For each tab index, this takes that child of the tab layout's first child and
            // applies the app font to its direct TextView children. With 3 tabs, indices 0, 1 and
            // 2 are visited.
            23 -> {
                val tabLayout = target as TabLayout
                val tabCount = tabLayout.tabCount
                for (tabIndex in 0 until tabCount) {
                    tabLayout.getTabAt(tabIndex)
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
                // Every kind not listed above ends up here, including negatives and 24 or more.
                // For text "abc", setSelection(3) puts the cursor after the last character.
                val editText = target as EditText
                val text: CharSequence? = editText.text
                if (text != null) {
                    editText.setSelection(text.length)
                }
            }
        }
    }
}
