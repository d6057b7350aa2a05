package `in`.gov.norbelix.negd.g2c.kotlin.ui.base

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.negd.c2g.R
import app.databinding.FragmentContainerBinding5
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class NavGraphHostActivity : BaseActivity<SideMenuViewModel, FragmentContainerBinding5>() {

    companion object

    override val containerId: Int
        get() = 0

    override fun onViewCreated() {
    }

    override val layoutId: Int
        get() = R.layout.fragment_container

    override fun setViewClickListeners() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val mainArgs = intent.getBundleExtra("args")
            val graphId = mainArgs!!.getInt("graphId")
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.host_container)
            val navController = navHostFragment!!.findNavController()

            val navGraph = navController.navInflater.inflate(graphId)
            val destinationId = mainArgs.getInt("destination")
            if (destinationId != -1) navGraph.setStartDestination(destinationId)
            navController.setGraph(navGraph, mainArgs)
        }
    }
}
