/*
 * Binds a scheme status row from the adapter's shared schemeList, always reading fields and never
 * _source. The status line formats the fixed text "Under Scrutiny" into str_scheme_status and
 * renders it as HTML. The icon is shown and then hidden in the same bind.
 */
package app.scheme2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryRowBinding
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

class SchemeStatusViewHolder(private val adapter: SchemeAdapter, private val binding: SummaryRowBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun onBind(position: Int) {
        val element: SchemeHitsItem = adapter.schemeList[position] as SchemeHitsItem
        binding.icon.setVisibility(View.VISIBLE)
        binding.subtitleText.setText(element.fields.schemeName)
        // The ministry is used if it is non-empty, else the first beneficiary state, else empty
        // text.
        binding.titleText.setText(if (!element.fields.nodalMinistryName.isNullOrEmpty()) element.fields.nodalMinistryName else (element.fields.beneficiaryState?.getOrNull(0) ?: ""))
        val trackStatus: TextView = binding.tvTrackStatus
        val string: String = binding.root.context.getString(R.string.str_scheme_status, "Under Scrutiny")
        AppUtils.setHtmlText(trackStatus, string)
        binding.root.setOnClickListener(SchemeHitsClickHandler(adapter, element, 6))
        // Because GONE is applied after VISIBLE, the icon always ends up hidden when the bind
        // finishes.
        binding.icon.setVisibility(View.GONE)
        binding.icon.setOnClickListener(SchemeHitsClickHandler(adapter, element, 7))
    }
}
