/*
 * Defines a single Loaded state for a two-tab card: it inflates the dual_tab layout and gives the
 * tab roots a gradient card background. It never accepts a replacement.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.databinding.ViewDataBinding

import app.databinding.DualTabBinding

import `in`.gov.norbelix.negd.g2c.R

import androidx.core.content.ContextCompat

sealed class UtilityItem<T: ViewDataBinding> : MainUI<T> {
    override fun getCountText(context: Context, firstText: String, secondText: String?, values: Int?): SpannableStringBuilder {
        return super.getCountText(context, firstText, secondText, values)
    }

    object Loaded : UtilityItem<DualTabBinding>() {
        override fun bind(binding: DualTabBinding) {
            // One drawable instance is fetched from the root's context and set on both the
            // thirdTab and secondTab roots.
            val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.gradient_card_layout)
            binding.thirdTab.root.background = drawable
            binding.secondTab.root.background = drawable
        }

        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
            // Returns false for every state, so this item never reports that it can be swapped.
            return false
        }
        override fun layoutId(): Int = R.layout.dual_tab
    }
}
