/*
 * Binds one scheme list row from the adapter's shared schemeList. In this layout, mMinistryView
 * carries the scheme name and mNameView carries the ministry or state. Each branch fills the views
 * first, then copies their text into the binding's schemeName and schemeMinistry variables. The
 * bookmark icon image and its description are reset on every bind.
 */
package app.scheme2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SchemeBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

class SchemeListViewHolder(private val adapter: SchemeAdapter, private val binding: SchemeBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun onBind(position: Int) {
        // The cast throws unless the item at this position is a SchemeHitsItem.
        val element: SchemeHitsItem = adapter.schemeList[position] as SchemeHitsItem
        if (element._source != null) {
            binding.mMinistryView.setText(element._source?.schemeName ?: "")
            // With _source present, no ministry is known, so both the view and the binding
            // variable are set to empty text.
            binding.mNameView.setText("")
            binding.setSchemeName(binding.mMinistryView.getText().toString())
            binding.setSchemeMinistry("")
            binding.getRoot().setOnClickListener(SchemeHitsClickHandler(adapter, element, 8))
        } else {
            binding.mIcon.setVisibility(View.VISIBLE)
            binding.mMinistryView.setText(element.fields.schemeName)
            // An empty ministry with beneficiaryState ["Goa"] shows "Goa". If the state list is
            // null or empty, the line shows nothing.
            binding.mNameView.setText(if (!element.fields.nodalMinistryName.isNullOrEmpty()) element.fields.nodalMinistryName else (element.fields.beneficiaryState?.getOrNull(0) ?: ""))
            // The binding variables are read from the views just set, so these calls must follow
            // the setText calls.
            binding.setSchemeName(binding.mMinistryView.getText().toString())
            binding.setSchemeMinistry(binding.mNameView.getText().toString())
            binding.getRoot().setOnClickListener(SchemeHitsClickHandler(adapter, element, 9))
        }
        if (element.isBookmark) {
            binding.mIcon.setImageResource(R.drawable.ic_bookmark_gray)
            binding.mIcon.setContentDescription(binding.getRoot().getContext().getString(R.string.desc_recommended_scheme_list_bookmark_on))
        } else {
            binding.mIcon.setImageResource(R.drawable.ic_gray_out_bookmark)
            binding.mIcon.setContentDescription(binding.getRoot().getContext().getString(R.string.desc_recommended_scheme_list_bookmark_off))
        }
        binding.mIcon.setOnClickListener(SchemeHitsClickHandler(adapter, element, 10))
    }
}
