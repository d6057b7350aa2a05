/*
 * Fragment whose only work is to set the host activity's status bar to the explore banner colour
 * once its view has been created.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.os.Bundle
import android.view.View
import `in`.gov.norbelix.negd.g2c.databinding.FragmentExploreBinding
import app.files.getColorFor
import app.files.updateStatusBarColor
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class ExploreFragment : BaseFragment<TorvoLinViewModel, FragmentExploreBinding>() {
    override fun getLayoutId(): Int
        = R.layout.fragment_explore

    override fun setViewClickListeners() {

    }

    /**
     * The base class's no-argument hook is left empty; the colour is applied in the framework's
     * onViewCreated overload below.
     */
    override fun onViewCreated() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().updateStatusBarColor(
            getColorFor(
                R.color.explore_banner_color
            )
        )
    }
}
