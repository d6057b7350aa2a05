/*
 * Binds one recommended-scheme card from the adapter's shared schemeList. An item with _source
 * shows only its name. Any other item shows its name and ministry from fields, plus position-based
 * colours. Either way, the bookmark icon and click handlers are reset on every bind.
 */
package app.scheme2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractItemBinding
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

class RecommendedSchemeViewHolder(private val adapter: SchemeAdapter, private val binding: AbstractItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun onBind(position: Int) {
        // The cast throws if the item at this position is not a SchemeHitsItem, so the adapter
        // must route only those items to this holder.
        val element: SchemeHitsItem = adapter.schemeList[position] as SchemeHitsItem
        if (element._source != null) {
            binding.subtitleText.setText(element._source?.schemeName ?: "")
            binding.getRoot().setOnClickListener(SchemeHitsClickHandler(adapter, element, 3))
        } else {
            // Background and tint depend only on the adapter position, so the same slot gets the
            // same colour after rebinding.
            AppUtils.setRecommendationSchemeBackground(binding.clRecommended, position)
            AppUtils.setRecommendationSchemeBackgroundTint(binding.tvSchemeMinistry, position)
            binding.iconView.setVisibility(View.VISIBLE)
            binding.subtitleText.setText(element.fields.schemeName)
            // Falls back from the nodal ministry name to the first beneficiary state, then to
            // empty text. An empty ministry with states ["Kerala"] shows "Kerala".
            binding.tvSchemeMinistry.setText(if (!element.fields.nodalMinistryName.isNullOrEmpty()) element.fields.nodalMinistryName else (element.fields.beneficiaryState?.getOrNull(0) ?: ""))
            binding.getRoot().setOnClickListener(SchemeHitsClickHandler(adapter, element, 4))
        }
        // The icon image and its accessibility text are set on both paths, so a recycled view
        // never keeps the previous item's bookmark state.
        if (element.isBookmark) {
            binding.iconView.setImageResource(R.drawable.ic_bookmark_white)
            binding.iconView.setContentDescription(binding.getRoot().getContext().getString(R.string.desc_recommended_scheme_list_bookmark_on))
        } else {
            binding.iconView.setImageResource(R.drawable.ic_white_out_bookmark)
            binding.iconView.setContentDescription(binding.getRoot().getContext().getString(R.string.desc_recommended_scheme_list_bookmark_off))
        }
        binding.iconView.setOnClickListener(SchemeHitsClickHandler(adapter, element, 5))
    }
}
