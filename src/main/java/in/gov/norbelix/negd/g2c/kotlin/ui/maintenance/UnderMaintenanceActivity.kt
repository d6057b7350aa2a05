/*
 * Shows a maintenance screen whose title explains why the app is unavailable. With no network it
 * shows a fixed string resource; otherwise it shows the remote-config message, but only when
 * maintenance mode is on. The two buttons each get a MaintenanceButtonListener, told apart only by
 * the integer 0 or 1.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.maintenance

import app.databinding.ButtonsBinding2
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.EmptyViewModel
import app.maintenance.MaintenanceButtonListener
import app.remoteconfig.RemoteConfigHelper
import app.ui.ExceptionUtils

class UnderMaintenanceActivity : BaseActivity<EmptyViewModel, ButtonsBinding2>() {

    override fun getLayoutId(): Int {
        return 2131558481
    }

    override fun onViewCreated() {
        checkForUpdate()
        if (!isNetworkConnected()) {
            getViewDataBinding().titleText.setText(getString(2132018754))
        } else {
            // If the remote-config read throws, the exception is only logged and the title keeps
            // the layout's default text.
            try {
                val pair = RemoteConfigHelper.isInMaintenanceMode()
                // The pair's first value is the mode flag and its second is the message, so when
                // the flag is false the title is left unchanged.
                if (pair.first) {
                    getViewDataBinding().titleText.setText(pair.second)
                }
            } catch (exception: Exception) {
                ExceptionUtils.printException(exception)
            }
        }
    }

    override fun setViewClickListeners() {
        getViewDataBinding().rightButton.setOnClickListener(
                MaintenanceButtonListener(
                        this,
                        0
                )
        )
        getViewDataBinding().leftButton.setOnClickListener(
                MaintenanceButtonListener(
                        this,
                        1
                )
        )
    }

    override fun getContainerId(): Int {
        return 0
    }
}
