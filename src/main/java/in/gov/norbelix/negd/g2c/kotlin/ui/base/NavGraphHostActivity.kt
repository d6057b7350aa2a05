/*
 * Hosts a navigation graph chosen by the launching intent in a single fragment container. The
 * "args" bundle extra supplies the graph id, an optional start destination and the arguments
 * handed to that destination. The same "graphId" slot may instead carry a style resource; in that
 * case the activity takes that theme and shows the auth navigation graph. Intents are built
 * through newIntent.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.base

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import android.content.Context
import android.content.Intent
import app.login.NavGraphIntentFactory
import `in`.gov.norbelix.negd.g2c.R
import app.databinding.FragmentContainerBinding5
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class NavGraphHostActivity : BaseActivity<SideMenuViewModel, FragmentContainerBinding5>() {

    companion object {
        /** [graphId] is the navigation graph to show (or a theme, see onCreate), [destination] its start, -1 for its own. */
        fun newIntent(context: Context, destination: Int, graphId: Int, args: Bundle): Intent =
            NavGraphIntentFactory(null).newIntent(context, destination, graphId, args)
    }

    override fun getContainerId(): Int = 0

    override fun onViewCreated() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_container

    override fun setViewClickListeners() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The biometric screens pass their theme where the graph goes; they live in the login graph.
        val themeId = intent.getBundleExtra("args")?.getInt("graphId") ?: 0
        // getResourceTypeName throws for an id it cannot resolve, and runCatching turns that into
        // false; a real graph id resolves to type "navigation", not "style", so it stays a graph.
        val isTheme = themeId != 0 && runCatching { resources.getResourceTypeName(themeId) == "style" }.getOrDefault(false)
        // setTheme runs before super.onCreate, so the theme is in place before any view the base
        // class creates.
        if (isTheme) setTheme(themeId)
        super.onCreate(savedInstanceState)
        // The graph is built only on first creation, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            val mainArgs = intent.getBundleExtra("args")
            // When the slot is not a theme, mainArgs must be present; with a theme, the graph is
            // fixed to the auth graph whatever else the bundle holds.
            val graphId = if (isTheme) R.navigation.auth_nav_graph else mainArgs!!.getInt("graphId")
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.host_container)
            val navController = navHostFragment!!.findNavController()

            val navGraph = navController.navInflater.inflate(graphId)
            // The value is -1 when no args bundle came in or when it carries -1, and then the
            // graph keeps its own start destination.
            val destinationId = mainArgs?.getInt("destination") ?: -1
            if (destinationId != -1) navGraph.setStartDestination(destinationId)
            // mainArgs is also passed as the start destination's arguments.
            navController.setGraph(navGraph, mainArgs)
        }
    }
}
