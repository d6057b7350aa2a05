/*
 * Binds one availed-scheme row, reading a SchemeAvailedEntity rather than a SchemeHitsItem from
 * the same schemeList. It fills the name and ministry, tints the icon by position and hides the
 * image view. A click passes code 29, the adapter and the entity to ItemClickListener.
 */
package app.scheme2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextLayoutBinding
import app.sidemenu.callbacks.ItemClickListener
import app.ui.AppUtils
import androidx.core.content.ContextCompat
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse

class SchemesAvailedViewHolder(private val adapter: SchemeAdapter, private val binding: ImageTextLayoutBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun onBind(position: Int) {
        // The cast throws if the adapter stores any other type at this position.
        val element: SchemeAvailedResponse.SchemeAvailedEntity = adapter.schemeList[position] as SchemeAvailedResponse.SchemeAvailedEntity
        binding.subtitleView.setText(element.scheme.scheme_name)
        // The !! only runs after isNullOrEmpty has ruled out null and empty lists, so index 0
        // exists.
        binding.titleView.setText(if (!element.scheme.nodal_ministry_name.isNullOrEmpty()) element.scheme.nodal_ministry_name else if (!element.scheme.beneficiary_state.isNullOrEmpty()) element.scheme.beneficiary_state!![0] else "")
        // The tint colour resource comes from AppUtils.getSchemeBackgroundColor using the row
        // position.
        binding.iconView.setBackgroundTintList(ContextCompat.getColorStateList(binding.getRoot().getContext(), AppUtils.getSchemeBackgroundColor(position)))
        binding.getRoot().setOnClickListener(ItemClickListener(29, adapter, element))
        binding.imageView.setVisibility(View.GONE)
    }
}
