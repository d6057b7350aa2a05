package report

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxReportModel

/**
 * Rows of an income tax report: each row is a section title followed by its breakup lines, one
 * "name: amount" line per component. A section with no lines shows only its title (headings and
 * total lines).
 */
class ReportAdapter : ListAdapter<IncomeTaxReportModel, ReportAdapter.ReportViewHolder>(DIFF_CALLBACK) {

    class ReportViewHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val container = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return ReportViewHolder(container)
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val report = getItem(position)
        val context = holder.container.context
        holder.container.removeAllViews()
        if (report.reportName.isNotEmpty()) {
            holder.container.addView(TextView(context).apply {
                text = report.reportName
                setTypeface(typeface, Typeface.BOLD)
            })
        }
        report.breakupData.forEach { row ->
            holder.container.addView(TextView(context).apply {
                text = "${row.componentName ?: "-"}: ${row.componentValue}"
            })
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IncomeTaxReportModel>() {
            override fun areItemsTheSame(oldItem: IncomeTaxReportModel, newItem: IncomeTaxReportModel): Boolean =
                oldItem.reportName == newItem.reportName

            override fun areContentsTheSame(oldItem: IncomeTaxReportModel, newItem: IncomeTaxReportModel): Boolean =
                oldItem == newItem
        }
    }
}
