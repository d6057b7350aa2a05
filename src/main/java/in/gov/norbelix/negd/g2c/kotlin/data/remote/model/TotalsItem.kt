/*
 * Two display states for one totals slot: Loading inflates the shimmer layout and drives its
 * animation, and Loaded inflates the base content layout. Each state accepts only the other as its
 * replacement, so the slot toggles between them, and neither state binds any data.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.databinding.ViewDataBinding

import app.databinding.ContentBaseBinding
import app.databinding.ShimmerLayoutBinding
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer

sealed class TotalsItem<T: ViewDataBinding> : MainUI<T> {
    /**
     * Passes every argument unchanged to the default implementation in MainUI.
     */
    override fun getCountText(context: Context, firstText: String, secondText: String?, values: Int?): SpannableStringBuilder {
        return super.getCountText(context, firstText, secondText, values)
    }

    object Loading : TotalsItem<ShimmerLayoutBinding>(), Shimmer {
        override fun layoutId(): Int = R.layout.shimmer_layout
        override fun bind(binding: ShimmerLayoutBinding) {

        }

        /**
         * Only a Loaded state may replace this one, so another Loading returns false.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
            return state is Loaded
        }

        /**
         * The generic signature accepts any binding, so the type check makes start and stop do
         * nothing for anything but a ShimmerLayoutBinding.
         */
        override fun <T : ViewDataBinding>startShimmer(binding: T) {
            if (binding is ShimmerLayoutBinding) {
                binding.shimmerLayout.startShimmerAnimation()
            }
        }
        override fun <T : ViewDataBinding>stopShimmer(binding: T) {
            if (binding is ShimmerLayoutBinding) {
                binding.shimmerLayout.stopShimmerAnimation()
            }
        }
    }
    object Loaded : TotalsItem<ContentBaseBinding>() {
        override fun bind(binding: ContentBaseBinding) {

        }
        /**
         * Loaded yields only to Loading, which lets the slot go back to the shimmer, while Loaded
         * to Loaded returns false.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
            return state is Loading
        }
        override fun layoutId(): Int = R.layout.content_base
    }
}
