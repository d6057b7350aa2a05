/*
 * One click listener serves two dialogs, chosen by an integer mode that each secondary constructor
 * fixes. The private constructor keeps every argument in an untyped slot, and onClick casts those
 * slots back by mode. In mode 0 the click goes ahead with a state text or asks to enable location.
 * In every other mode the click starts a GIF load into a chip and hands a
 * RefreshSignalSudharCoroutine to fragment.launchMain. The Glide image target and that coroutine
 * share one drawable holder.
 */
package app.files

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.ProgressChipBinding2
import app.databinding.StatusItemBinding
import android.app.Dialog as AppDialog
import app.sidemenu.callbacks.DrawableImageTarget
import app.sidemenu.callbacks.RefreshSignalSudharCoroutine
import com.bumptech.glide.Glide
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import kotlin.jvm.internal.Ref

/** Click listener for the location prompt (mode 0) and the side menu report dialog (other modes). */
class DialogClickHandler private constructor(
    private val mode: Int,
    private val target: Any,
    private val param: Any,
    private val onAction: Function1<*, *>,
    private val extra: Any,
    private val extra2: Any,
    private val extra3: Function<*>
) : View.OnClickListener {

    /**
     * Builds mode 1. The slots map as follows: calculateDeviceInfo goes to onAction, dialogBinding
     * to extra, dialog to extra2 and onReportClick to extra3. The casts in the else branch rely on
     * this order.
     */
    constructor(
        fragment: SideMenuFragment,
        chipBinding: ProgressChipBinding2,
        calculateDeviceInfo: Function1<*, *>,
        dialogBinding: ProgressChipBinding2,
        dialog: Dialog,
        onReportClick: Function1<*, *>
    ) : this(1, fragment, chipBinding, calculateDeviceInfo, dialogBinding, dialog, onReportClick)

    /**
     * Builds mode 0. The slots map as follows: onProceedClick goes to param, onEnableLocationClick
     * to onAction, state to extra2 and stateId to extra3. This order is not the parameter order,
     * so any change must match the casts in the mode 0 branch.
     */
    constructor(
        binding: StatusItemBinding,
        onProceedClick: (AppDialog, String) -> Unit,
        dialog: AppDialog,
        state: () -> CharSequence?,
        stateId: () -> CharSequence?,
        onEnableLocationClick: (AppDialog) -> Unit,
    ) : this(0, binding, onProceedClick, onEnableLocationClick, dialog, state, stateId)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Any mode other than 0, not only 1, takes the else branch.
        when (mode) {
            0 -> {
                val binding = target as StatusItemBinding
                val onProceedClick = param as (AppDialog, String) -> Unit
                val dialog = extra as AppDialog
                val state = extra2 as () -> CharSequence?
                val stateId = extra3 as () -> CharSequence?
                val onEnableLocationClick = onAction as (AppDialog) -> Unit
                val hint = binding.stateText.hint
                // A non-blank hint already on stateText counts as a chosen state, so it proceeds
                // straight away.
                if (hint != null && hint.isNotBlank()) {
                    onProceedClick(dialog, binding.stateText.hint.toString())
                } else {
                    val alt = state()
                    // Falls back only when state() is non-empty and stateId() is non-blank. In
                    // that case stateId() becomes the hint and is passed on.
                    if (alt.isNullOrEmpty().not()) {
                        if (stateId().isNullOrBlank().not()) {
                            binding.stateText.setHint(stateId())
                            onProceedClick(dialog, binding.stateText.hint.toString())
                            // The return skips the location prompt below.
                            return
                        }
                    }
                    // Reached when state() is null or empty, or stateId() is blank.
                    onEnableLocationClick(dialog)
                }
            }

            else -> {
                val fragment = target as SideMenuFragment
                val chipBinding = param as ProgressChipBinding2
                val calculateDeviceInfo = onAction
                val dialogBinding = extra as ProgressChipBinding2
                val dialog = extra2 as Dialog
                val onReportClick = extra3 as Function1<*, *>
                // This one holder goes to both the image target and the coroutine, so they work on
                // the same drawable reference.
                val imageRef = Ref.ObjectRef<Drawable?>()
                Glide.with(fragment.requireActivity()).asGif().load(2131232323)
                    .into(DrawableImageTarget(imageRef, chipBinding))
                fragment.launchMain(
                    block = RefreshSignalSudharCoroutine(
                        imageRef, calculateDeviceInfo, dialogBinding, dialog, fragment, onReportClick, null
                    )
                )
            }
        }
    }
}
