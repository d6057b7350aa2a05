package app.model

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.DetailScreenBinding
import app.helpers.saveViewToCache
import app.helpers.shareImageViaShareIntent
import app.helpers.toFullBitmap
import `in`.gov.norbelix.negd.g2c.R

private class ShareScreenshotLambda(
    private val fragment: FinancialCalculatorSheetDialog,
    private val binding: DetailScreenBinding,
) : () -> Unit {
    override fun invoke() {
        /*The share view is hidden during capture so it's never part of the shared image.*/
        fragment.viewDataBinding.shareImage.visibility = View.GONE

        /*the full scroll content is captured over a solid background color.*/
        val bitmap: Bitmap = ContextCompat.getColor(binding.root.context, R.color.white).let { whiteBackground ->
            binding.scrollContent.toFullBitmap(whiteBackground)
        } ?: run {
            // Nothing was captured, so there is nothing to share.
            fragment.viewDataBinding.shareImage.visibility = View.VISIBLE
            return
        }

        // The bitmap is written to cache to get a Uri the share intent can carry.
        val uri: Uri = binding.root.context.saveViewToCache(bitmap)
        // With no calculator type argument the title is built from an empty string.
        val calcTypeArg: String = fragment.arguments
            ?.getString("arg_calculator_type")
            .orEmpty()
        val shareTitle: String = fragment.getString(R.string.share_emi_schedule, calcTypeArg.uppercase())
        binding.root.context.shareImageViaShareIntent(uri, shareTitle)

        // Brings the share view back after the share intent has been started.
        fragment.viewDataBinding.shareImage.visibility = View.VISIBLE
    }
}
