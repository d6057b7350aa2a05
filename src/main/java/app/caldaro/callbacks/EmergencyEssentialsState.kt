/*
 * Fills a GridLayout with one icon-and-name view per emergency essential, and each view passes its
 * item to the inherited doOnItemClick when tapped. The list gets an extra "more" item with id 0,
 * blank strings and an empty list, but the checks below keep it out of the grid. Equality and
 * hashing use only the essentials list.
 */
package app.caldaro.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.ViewDataBinding

import app.databinding.GridBinding
import app.databinding.ImageNameBinding
import app.files.gone

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData

class EmergencyEssentialsState(
    private val emergencyEssentials: List<EmergencyEssentialData>,

    ) : BaseItemClickState<GridBinding>(null) {
    override fun bind(binding: GridBinding) {
        // plus returns a new list, so the constructor's list is unchanged and the appended item
        // sits at index emergencyEssentials.size.
        val allEmergencyEssentials =
            emergencyEssentials.plus(
                EmergencyEssentialData(
                    0,
                    binding.root.context.getString(R.string.more),
                    "",
                    "",
                    "",
                    emptyList()
                )
            )
        // Clearing first lets bind run again on the same binding without stacking a second set of
        // views.
        binding.gridLayout.removeAllViews()
        allEmergencyEssentials.forEachIndexed { i, data ->
            val imageNameView = ImageNameBinding.inflate(
                LayoutInflater.from(binding.root.context),
                null,
                false
            )
            imageNameView.setUrl(data.categoryIcon)
            imageNameView.setImageBackgroundTint(ContextCompat.getColor(
                binding.root.context,
                R.color.white
            ))
            imageNameView.setName(data.categoryName)
            // Captures data per iteration, so each view reports its own item.
            imageNameView.root.setOnClickListener {
                doOnItemClick.invoke(data)
            }

            imageNameView.root.layoutParams =
                GridLayout.LayoutParams().apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // An undefined start with weight 1 lets the items in a row share the spare
                    // column width equally.
                    columnSpec = GridLayout.spec(
                        GridLayout.UNDEFINED, 1f
                    )
                }
            (imageNameView.root.layoutParams as GridLayout.LayoutParams).setMargins(2, 2, 2, 2)
            // The trailing "more" entry stays hidden
            if (i == emergencyEssentials.size) {
                imageNameView.root.gone()
            }
            // Views are added only while the grid holds fewer children than there are essentials,
            // so the trailing "more" entry is never added.
            if (binding.gridLayout.children.count() < emergencyEssentials.size) {
                // Example: with three essentials, the first three iterations add views because the
                // child counts 0, 1 and 2 are below 3. The fourth iteration finds 3 children and
                // skips its item.
                binding.gridLayout.addView(imageNameView.root)
            }
        }
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
        // Returns true only for a ShimmerLoader, another essentials state or a LinkedState.
        return state is ShimmerLoader || state is EmergencyEssentialsState || state is LinkedState
    }

    override fun layoutId(): Int {
        return R.layout.grid
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmergencyEssentialsState) return false

        if (emergencyEssentials != other.emergencyEssentials) return false

        return true
    }

    override fun hashCode(): Int {
        return emergencyEssentials.hashCode()
    }

    override fun toString(): String {
        return "Loaded(emergencyEssentials=$emergencyEssentials)"
    }
}
