/*
 * Binds one scheme row from the adapter's shared schemeList. An item with _source shows only its
 * name and clears the ministry line. Any other item shows its name and ministry from fields and
 * makes the bookmark icon visible. After the views are filled, their text is copied into the
 * binding's schemeName and schemeMinistry variables.
 */
package app.scheme2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SchemeBinding2
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

class SchemeHitsViewHolder(private val adapter: SchemeAdapter, private val binding: SchemeBinding2) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun onBind(position: Int) {
        // The cast throws unless the adapter stores a SchemeHitsItem at this position.
        val element: SchemeHitsItem = adapter.schemeList[position] as SchemeHitsItem
        if (element._source != null) {
            binding.subtitleView.setText(element._source?.schemeName ?: "")
            // Clearing the title stops a recycled row from keeping the previous item's ministry
            // text.
            binding.titleView.setText("")
            binding.getRoot().setOnClickListener(SchemeHitsClickHandler(adapter, element, 0))
        } else {
            binding.imageView.setVisibility(View.VISIBLE)
            binding.subtitleView.setText(element.fields.schemeName)
            // The ministry line uses the nodal ministry name if it is non-empty, else the first
            // beneficiary state, else empty text.
            binding.titleView.setText(if (!element.fields.nodalMinistryName.isNullOrEmpty()) element.fields.nodalMinistryName else (element.fields.beneficiaryState?.getOrNull(0) ?: ""))
            binding.getRoot().setOnClickListener(SchemeHitsClickHandler(adapter, element, 1))
        }
        if (element.isBookmark) {
            binding.imageView.setImageResource(R.drawable.ic_bookmark_gray)
            binding.imageView.setContentDescription(binding.getRoot().getContext().getString(R.string.desc_recommended_scheme_list_bookmark_on))
        } else {
            binding.imageView.setImageResource(R.drawable.ic_gray_out_bookmark)
            binding.imageView.setContentDescription(binding.getRoot().getContext().getString(R.string.desc_recommended_scheme_list_bookmark_off))
        }
        // These are read back from the views, so they must run after both branches have set the
        // text.
        binding.setSchemeName(binding.subtitleView.getText().toString())
        binding.setSchemeMinistry(binding.titleView.getText().toString())
        binding.imageView.setOnClickListener(SchemeHitsClickHandler(adapter, element, 2))
    }
}
