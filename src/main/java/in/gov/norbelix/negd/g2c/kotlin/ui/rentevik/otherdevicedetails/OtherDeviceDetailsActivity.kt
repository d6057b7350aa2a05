/*
 * Shows a screen of further device types that the user can search for and add. Header and subtitle
 * text are set once the view exists. The header button and the body button each get a
 * DeviceDetailsClickListener bound to this activity, told apart only by the integer 0 or 1.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.otherdevicedetails

import app.databinding.IncludedHeaderBinding
import app.devicedetails2.DeviceDetailsClickListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

class OtherDeviceDetailsActivity : BaseActivity<OtherDeviceDetailsViewModel, IncludedHeaderBinding>() {

    override fun getLayoutId(): Int
        = R.layout.activity_for_other_device_detail

    override fun getContainerId(): Int
        = 0

    override fun onViewCreated() {
        viewDataBinding.includedHeader.tvSubHeading.text = getString(R.string.what_else_jp)
        viewDataBinding.tvSubTitle.text = getString(R.string.you_can_search_and_add_any_of_the_following_device)
    }

    override fun setViewClickListeners() {
        // The listener tells the two buttons apart by index: 0 for the header button and 1 for the
        // body button.
        viewDataBinding.includedHeader.ivButton.setOnClickListener(  DeviceDetailsClickListener(this, 0))
        viewDataBinding.ivButton.setOnClickListener(  DeviceDetailsClickListener(this, 1))

    }

}
