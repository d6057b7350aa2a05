/*
 * Shows the apps that go with one device passed in the intent and tracks whether each is installed
 * and up to date. onViewCreated reads the device, hands it to the view model for the bound text,
 * registers the observers and builds the rows. For each installed app, populateAppList shows the
 * loading dialog and asks the view model for a version check. Each result comes back through
 * versionResultLiveData to setupUi, which marks that row, updates the next button and hides the
 * dialog. The row views are found through the package-name tag that populateAppList puts on each
 * card.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.databinding.DeviceDetailsBinding
import app.devicedetails.LoadingObserver
import utils.AnalyticsUtils
import app.scheme.filter.SwitchClickListener
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

class DeviceDetailsActivity : BaseActivity<DeviceDetailsViewModel, DeviceDetailsBinding>() {

    override fun getContainerId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.device_details
    }

    /**
     * Set in onViewCreated and null only before that; a missing extra, or one of another type,
     * becomes an empty DeviceData.
     */
    private var deviceData: DeviceListPd.DeviceData? = null
    /**
     * At most one dialog is kept here, because showLoading hides the previous dialog before it
     * creates a new one.
     */
    private var loadingDialog: ProgressDialog? = null
    private var versionText: AppCompatTextView? = null
    private var statusIcon: AppCompatImageView? = null
    private var actionLayout: LinearLayoutCompat? = null

    override fun onResume() {
        super.onResume()
        AppUtils.sendScreenNameAnalytics(this, "JP Device Info Screen")
        // Each resume clears and rebuilds the rows, so every installed app's version is checked
        // again.
        populateAppList(deviceData ?: DeviceListPd.DeviceData())
    }

    override fun onViewCreated() {
        // From API 33 the typed lookup is used and below it a safe cast. Both fall back to an
        // empty DeviceData, so later steps never see null.
        deviceData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "bioDevice",
                DeviceListPd.DeviceData::class.java
            ) ?: DeviceListPd.DeviceData()
        } else {
            intent.getSerializableExtra("bioDevice") as? DeviceListPd.DeviceData
                ?: DeviceListPd.DeviceData()
        }

        // setupDeviceInfo creates new ObservableFields, so the binding gets the view model only
        // after it and reads the filled fields.
        viewModel.setupDeviceInfo(deviceData ?: DeviceListPd.DeviceData(), this)
        viewDataBinding.viewModel = viewModel
        viewDataBinding.header.headerTitle.text = getString(R.string.header_jp_bio_device)
        viewDataBinding.header.backButton.contentDescription = getString(R.string.back)
        // The observers are registered before populateAppList, which may start getVersion, so its
        // result reaches setupUi.
        viewModel.versionResultLiveData.observe(this) { setupUi(it.first, it.second) }
        viewModel.loadingLiveData.observe(this, LoadingObserver(this))
        populateAppList(deviceData ?: DeviceListPd.DeviceData())
    }

    override fun setViewClickListeners() {
        viewDataBinding.header.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    // isLatest: the installed app of the row tagged pkgName is up to date, so the next button is
    // enabled unless another row's app needs an update
    fun setupUi(pkgName: String, isLatest: Boolean) {
        // Both branches act on the views of the row whose card carries pkgName as its tag.
        actionLayout = viewDataBinding.appListLayout.findViewWithTag(pkgName)
        statusIcon = actionLayout?.findViewById(R.id.img)
        versionText = actionLayout?.findViewById(R.id.txtSubText)
        if (isLatest) {
            statusIcon?.setImageResource(R.drawable.tick_icon)
            versionText?.text = resources.getString(R.string.text_app_updated)
            versionText?.setTextColor(ContextCompat.getColor(this, R.color.color_tomato))
            actionLayout?.isEnabled = false
            val rows = viewDataBinding.appListLayout
            // Next is enabled only when no row shows the update text. Rows with the tap-to-update
            // text do not block it. With two installed apps, the first up-to-date result leaves
            // next disabled if the other row already shows the update text.
            if ((0 until rows.childCount).none { rows.getChildAt(it).findViewById<AppCompatTextView>(R.id.txtSubText).text.toString() == resources.getString(R.string.update_app_text) }) {
                viewDataBinding.nextButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_tomato))
                viewDataBinding.nextButton.isClickable = true
            }
        } else {
            statusIcon?.setImageResource(R.drawable.warning_icon)
            versionText?.text = resources.getString(R.string.update_app_text)
            versionText?.setTextColor(ContextCompat.getColor(this, R.color.color_tomato))
            actionLayout?.isEnabled = true
            // Any outdated row disables next at once, whatever the other rows show.
            viewDataBinding.nextButton.setBackgroundColor(Color.parseColor("#42000000"))
            viewDataBinding.nextButton.isClickable = false
        }
        // One result arrives per installed app, and each result hides the current dialog.
        hideLoading()
    }

    fun populateAppList(bioDevice: DeviceListPd.DeviceData) {
        // Clearing first keeps repeated calls, such as the one on each resume, from stacking
        // duplicate rows.
        viewDataBinding.appListLayout.removeAllViews()

        val appList = bioDevice.appList ?: emptyList()
        for (appData in appList) {
            val appItemView = LayoutInflater.from(this)
                .inflate(R.layout.app_list_layout, viewDataBinding.appListLayout, false) as ViewGroup

            val cardView = appItemView.findViewById<View>(R.id.butt) as LinearLayoutCompat
            val statusIcon = appItemView.findViewById<View>(R.id.img) as AppCompatImageView
            val appName = appItemView.findViewById<View>(R.id.txthead) as AppCompatTextView
            val txtSubText = appItemView.findViewById<View>(R.id.txtSubText) as AppCompatTextView
            // Each row overwrites these fields, so after the loop they hold the last row's views.
            // setupUi sets them again to the row of each version result, found by the card's tag.
            this.versionText = txtSubText
            this.statusIcon = statusIcon
            this.actionLayout = cardView

            appName.text = appData.name
            // setupUi uses this tag to find the row when its version result arrives.
            cardView.tag = appData.pkgName

            // Installed apps wait for the version check. Others are marked at once with the
            // tap-to-update text and stay enabled.
            if (viewModel.appInstalledOrNot(appData.pkgName)) {
                showLoading()
                viewModel.getVersion(appData.pkgName ?: "", this)
            } else {
                statusIcon.setImageResource(R.drawable.warning_icon)
                txtSubText.text = resources.getString(R.string.tap_to_update_text)
                txtSubText.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_tomato
                    )
                )
                cardView.isEnabled = true
            }
            cardView.setOnClickListener(SwitchClickListener(8, this, cardView))
            viewDataBinding.appListLayout.addView(appItemView)
        }
    }

    fun hideLoading() {
        // Only a dialog that is showing, in an activity that is not finishing, is cancelled; a
        // null or hidden dialog is left alone.
        if (!isFinishing && loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.cancel()
        }
    }

    fun showLoading() {
        // Hiding first keeps at most one dialog open. Any error while showing it is ignored, so
        // building the rows goes on.
        try {
            hideLoading()
            if (!isFinishing) {
                loadingDialog = AnalyticsUtils.showLoadingDialog(this)
            }
        } catch (_: Exception) {
        }
    }
}
