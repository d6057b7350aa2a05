/*
 * Shows the filter screen: it takes the state-services view model from the application-wide
 * provider, paints the root lavender, and gives the embedded filter view an options provider bound
 * to this activity.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.FilterBinding
import app.states.FilterOptionsProvider
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

class FiltersActivity : BaseActivity<StateServiceViewModel, FilterBinding>() {

    override fun getContainerId(): Int = 0

    override fun getLayoutId(): Int
        = R.layout.filter

    /**
     * Reads the provider that StateServicesFragment stores in its onViewCreated, so the view model
     * comes from the fragment's own provider and not from one created here.
     */
    override fun getProvider(): ViewModelProvider
        = UmangApplication.viewModelProvider

    override fun onViewCreated() = Unit

    override fun setViewClickListeners() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewDataBinding.filter.apply {
            viewDataBinding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.light_lavender))
            // The options provider gets this activity, so its work is tied to this screen's
            // lifecycle.
            interactor = FilterOptionsProvider(this@FiltersActivity)
        }
    }

}
