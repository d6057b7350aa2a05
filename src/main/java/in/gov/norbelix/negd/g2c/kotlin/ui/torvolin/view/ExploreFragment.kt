/*
 * Fragment on the search_screen layout whose only work is to paint the status bar in the dashboard
 * toolbar colour once its view exists.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.os.Bundle
import android.view.View
import app.databinding.SearchScreenBinding3
import app.files.getColorFor
import app.files.updateStatusBarColor
import app.login.BaseFragment
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class ExploreFragment :
    BaseFragment<TorvoLinViewModel, SearchScreenBinding3>() {
    override fun getLayoutId(): Int = R.layout.search_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().updateStatusBarColor(
            this@ExploreFragment.getColorFor(R.color.dashboardToolbarColor),
        )
    }

    /**
     * The base class's no-argument setup hook and click-listener hook are deliberately empty here.
     */
    override fun onViewCreated() = Unit

    override fun setViewClickListeners() = Unit
}
