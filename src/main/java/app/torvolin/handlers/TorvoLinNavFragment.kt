/*
 * Hosts the TorvoLin navigation graph in a child NavHostFragment. Once the view exists, it
 * inflates the graph, replaces its start destination and installs the graph on the host's
 * controller.
 */
package app.torvolin.handlers

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.login.BaseFragment
import `in`.gov.norbelix.negd.g2c.R
import app.databinding.FragmentHostBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.EmptyViewModel

class TorvoLinNavFragment : BaseFragment<EmptyViewModel, FragmentHostBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_host

    override fun onViewCreated() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if torvolin_nav_host is missing from the layout or isn't a NavHostFragment.
        val navHost = childFragmentManager.findFragmentById(R.id.torvolin_nav_host) as NavHostFragment
        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.torvolin_nav_graph)

        // Fixed start destination of the TorvoLin graph
        navGraph.setStartDestination(2131362504)
        // The start destination is set first because setGraph navigates to the graph's start
        // destination.
        navController.setGraph(navGraph, null)
    }

    override fun setViewClickListeners() {}
}
