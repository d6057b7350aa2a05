/*
 * Hosts the scheme list screen inside a toolbar layout, titles it, and reacts to what its view
 * model reports. It loads CydaRelListFragment into the container, then observes two LiveData
 * streams on CydaRelViewModel: one for tapped schemes and one for title text. Fragments post
 * values to these streams, and the observers here handle them.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio

import app.databinding.ToolbarBackBinding
import app.cydarel.CydaRelBackHandler
import app.cydarel.CydaRelClickObserver
import app.cydarel.CydaRelTitleObserver
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListFragment

class CydaRelActivity : BaseActivity<CydaRelViewModel, ToolbarBackBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.toolbar_back
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun setViewClickListeners() {
        viewDataBinding.setOnBackClick(CydaRelBackHandler(this))
    }

    override fun onViewCreated() {
        setSupportActionBar(viewDataBinding.mAppBar.toolbar)
        // supportActionBar is non-null only because the toolbar was installed on the line above;
        // swapping these steps would make the !! throw.
        with(supportActionBar!!) {
            setDisplayShowTitleEnabled(false)
        }

        viewDataBinding.mAppBar.title.text = getString(R.string.dbt_schemes_title)
        loadFragment(CydaRelListFragment())

        // Both observers use the activity as lifecycle owner, so LiveData delivers values to them
        // only while the activity is at least started.
        this.viewModel.apply {
            velteLioListClickLiveData.observe(
                this@CydaRelActivity,
                CydaRelClickObserver(this@CydaRelActivity)
            )

            velteLioTitleLiveData.observe(this@CydaRelActivity, CydaRelTitleObserver)
        }
    }
}
