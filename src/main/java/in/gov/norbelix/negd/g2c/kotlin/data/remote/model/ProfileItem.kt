/*
 * Two fixed UI states, each naming its own layout and binding type through MainUI. Loading shows a
 * shimmer placeholder and starts or stops its animation; Loaded shows a linear progress layout and
 * binds nothing.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import androidx.databinding.ViewDataBinding

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer

import app.databinding.LinearProgressBinding
import app.databinding.ShimmerLayoutBinding4
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

sealed class ProfileItem<T : ViewDataBinding> : MainUI<T> {
    object Loading : ProfileItem<ShimmerLayoutBinding4>(), Shimmer {
        override fun layoutId() = R.layout.shimmer_layout4
        /**
         * The method accepts any binding, so the type check skips the animation when a binding for
         * another layout is passed.
         */
        override fun <T : ViewDataBinding> startShimmer(binding: T) {
            if (binding is ShimmerLayoutBinding4) {
                binding.shimmerLayout.startShimmerAnimation()
            }
        }

        override fun <T : ViewDataBinding> stopShimmer(binding: T) {
            if (binding is ShimmerLayoutBinding4)
                binding.shimmerLayout.stopShimmerAnimation()
        }


        override fun bind(binding: ShimmerLayoutBinding4) {
            // do nothing
        }

        /**
         * Loading can be replaced only by Loaded, and Loaded only by Loading, so neither state
         * ever replaces itself.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
            state is Loaded
    }

    object Loaded : ProfileItem<LinearProgressBinding>() {
        override fun layoutId() = R.layout.linear_progress
        override fun bind(binding: LinearProgressBinding) {
            // do nothing
        }

        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
            state is Loading
    }
}
