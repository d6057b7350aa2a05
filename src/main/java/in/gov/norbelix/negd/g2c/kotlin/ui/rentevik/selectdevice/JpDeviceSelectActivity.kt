/*
 * Lets the user pick a device from a list loaded by its view model, and relays the result of the
 * follow-up screen to its own caller. On view creation it observes the view model's LiveData
 * through DeviceListUpdater, installs an empty DeviceListAdapter, starts the fetch and shows a
 * loader over the container. Two activity-result launchers are registered as fields, with
 * sendResultBack forwarding callback strings and closing the screen.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice

import android.content.Intent
import androidx.activity.result.ActivityResult
import app.databinding.RecyclerListBinding4
import app.files.showLoader
import app.rentevik.DeviceItemClickHandler
import app.rentevik.DeviceListAdapter
import app.rentevik.DeviceListUpdater
import app.rentevik.FunctionObserver
import app.rentevik.SelectActivityResultCallback
import app.rentevik.SelectDeviceResultCallback
import app.ui.ExceptionUtils.printException
import app.ui.widgets.ClickRouter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

class JpDeviceSelectActivity : BaseActivity<JpDeviceSelectActivityViewModel, RecyclerListBinding4>() {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceAdapter: DeviceListAdapter
    /**
     * registerForActivityResult must run before the activity is started; field initialisation
     * meets that, and registering later would throw.
     */
    val selectDeviceLauncher =
        registerForActivityResult(StartActivityForResult(), SelectDeviceResultCallback(this))

    val addDeviceLauncher =
        registerForActivityResult(StartActivityForResult(), SelectActivityResultCallback(this))

    override fun getContainerId(): Int
        = 0

    override fun getLayoutId(): Int
        = R.layout.activity_list

    /** Passes the success and failure callbacks of a successful result back to the caller and closes this screen. */
    fun sendResultBack(result: ActivityResult) {
        // A cancelled result, or an OK result with no data, is ignored and this screen stays open.
        if (result.resultCode == RESULT_OK) {
            try {
                if (result.data != null) {
                    val intent = Intent()
                    // A missing extra comes back as null and is passed on as null.
                    intent.putExtra("successCallback", result.data!!.getStringExtra("successCallback"))
                    intent.putExtra("failureCallback", result.data!!.getStringExtra("failureCallback"))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } catch (e: Exception) {
                printException(e)
            }
        }
    }

    override fun onViewCreated() {
        viewDataBinding.header.tvHeader.text = getString(R.string.what_else_jp)
        viewDataBinding.header.ivHeaderRight.contentDescription = getString(R.string.close)
        // Updates reach the adapter through DeviceListUpdater while this activity's lifecycle is
        // active.
        viewModel.jpDeviceListMutableLiveData.observe(this,  FunctionObserver(DeviceListUpdater(this)))
        with(viewDataBinding) {
            // Starts empty, so the list stays blank until the observer receives data.
            deviceAdapter = DeviceListAdapter(emptyList(),  DeviceItemClickHandler(this@JpDeviceSelectActivity))
            recyclerView.adapter = deviceAdapter
        }
        viewModel.fetchJpDeviceList()

        // The loader is shown right after the fetch is launched and covers the container.
        showLoader(viewDataBinding.llContainer)
    }

    override fun setViewClickListeners() {
        viewDataBinding.header.ivHeaderRight.setOnClickListener(  ClickRouter(this, 12))
    }

}
