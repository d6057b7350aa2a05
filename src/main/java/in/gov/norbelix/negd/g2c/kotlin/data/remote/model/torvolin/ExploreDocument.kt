/*
 * Holds one document type from an explore listing as parsed by Gson, with its count, logo,
 * description, parent category styling and issuer identity, and turns its count into a coloured
 * label for display.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import `in`.gov.norbelix.negd.g2c.R
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import androidx.core.content.ContextCompat

/**
 * The properties without SerializedName, parent_weight and state, are read from JSON keys matching
 * their own names.
 */
data class ExploreDocument(
        @SerializedName("doctype") val docType: String,
        @SerializedName("doc_count") val docCount: Int,
        @SerializedName("doc_logo") val docLogo: String,
        @SerializedName("doc_desc") val docDesc: String,
        @SerializedName("display_name") val display_name: String,
        @SerializedName("parent_category") val parent_category: String,
        @SerializedName("parent_category_name") val parent_category_name: String,
        @SerializedName("parent_icon") val parentIcon: String,
        @SerializedName("parent_text_color") val parentTextColor: String,
        @SerializedName("parent_background_color") val parentBackgroundColor: String,
        val parent_weight: Int,
        val state: String,

        @SerializedName("issuerid") val issuerId: String,
        @SerializedName("orgid") val orgId: String,
        @SerializedName("name") val issuerName: String) : Serializable {

    // The count and the label that follows it are drawn in two different colours.
    fun getCount(context: Context): SpannableStringBuilder {
        var count = docCount.toString() + " " + context.getString(R.string.certificates)
        var span = SpannableStringBuilder(count)
        // For a docCount of 12 the text is "12 " plus the label, so this first span covers indices
        // 0 to 2, the digits only.
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark_bright_blue)), 0, docCount.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The second span runs from the end of the digits to the end of the text, taking in the
        // space and the label, and text later inserted at its start takes this colour.
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.doc_text_color)), docCount.toString().length, count.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return span

    }
}
