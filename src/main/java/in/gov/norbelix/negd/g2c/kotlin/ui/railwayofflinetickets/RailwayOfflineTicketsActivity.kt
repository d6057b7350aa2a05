package `in`.gov.norbelix.negd.g2c.kotlin.ui.railwayofflinetickets

import app.databinding.ToolbarBackBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

class RailwayOfflineTicketsActivity: BaseActivity<RailwayOfflineTicketsActivityViewModel, ToolbarBackBinding>() {

        override fun getContainerId(): Int {
            return R.id.layout_container

        }

        override fun getLayoutId(): Int {
            return R.layout.activity_railway_offline_tickets

    }

    /**
     * Both hooks are left empty, so this screen adds no setup or click handling of its own beyond
     * the layout.
     */
    override fun onViewCreated() {

    }

    override fun setViewClickListeners() {

    }
}
