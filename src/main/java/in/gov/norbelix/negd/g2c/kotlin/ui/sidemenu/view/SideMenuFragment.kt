package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellIdentityNr
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthNr
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.auth.result.OnSignalSudharMessage
import app.databinding.ProgressChipBinding2
import app.databinding.SideMenuBinding
import app.files.getColorFor
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showLogoutDialog
import app.files.showToast
import app.files.updateStatusBarColor
import app.login.BaseFragment
import app.sidemenu.callbacks.AboutUsClickHandler
import app.sidemenu.callbacks.BiometricClickRef
import app.sidemenu.callbacks.DarkModeClickRef
import app.sidemenu.callbacks.DeviceInfoLoadCoroutine
import app.sidemenu.callbacks.HelpAndSupportClickRef
import app.sidemenu.callbacks.LanguageClickRef
import app.sidemenu.callbacks.LogOutClickAction
import app.sidemenu.callbacks.LogoutDialogClick
import app.sidemenu.callbacks.OpenApplicationListAction
import app.sidemenu.callbacks.PermissionResultCallback
import app.sidemenu.callbacks.ProfileSwitchListener
import app.sidemenu.callbacks.RateUsClickHandler
import app.sidemenu.callbacks.ServiceDirectoryClickReference
import app.sidemenu.callbacks.SideMenuBiometricToggleRef
import app.sidemenu.callbacks.SideMenuBoiRedirectLambda
import app.sidemenu.callbacks.SideMenuDirections
import app.sidemenu.callbacks.SideMenuLaunchCoroutine
import app.sidemenu.callbacks.SideMenuLoginClickRef
import app.sidemenu.callbacks.SideMenuQrCodeRef
import app.sidemenu.callbacks.SideMenuRefreshFunction
import app.sidemenu.callbacks.SideMenuSettingsReference
import app.sidemenu.callbacks.SideMenuSignalSudharCoroutine
import app.sidemenu.callbacks.SignalStrengthCellInfoCallback
import app.sidemenu.callbacks.SubProfileAdapter
import app.sidemenu.callbacks.TrackStatusAction
import app.sidemenu.callbacks.UmangGuideAction
import app.ui.setProfileImageUrlWithError
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SignalState
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.ApplicationListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The side menu: the user's profile summary and family sub-profiles at the top, then the menu
 * rows (settings, language, help and support, feedback, about, service directory, QR scanner,
 * applications, Signal Sudhaar, login or logout). It is the start screen of the side menu's
 * navigation graph; the rows lead to the other screens of that graph or to other activities.
 */
class SideMenuFragment : BaseFragment<SideMenuViewModel, SideMenuBinding>(), ProfileSwitchListener {

    /** The sub-profile chips of the header: made on the first list, reused for the later ones. */
    var subProfileAdapter: SubProfileAdapter? = null

    /** Asks for the phone state and location permissions that Signal Sudhaar reads. */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this)
    )

    private val directions = SideMenuDirections(null)

    override fun getLayoutId(): Int = R.layout.fragment_side_menu

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        requireActivity().updateStatusBarColor(getColorFor(R.color.neutral50))
        val binding = viewDataBinding
        binding.setUserIsUmangLoggedIn(userIsLoggedIn())
        binding.setOnBackClick { requireActivity().finish() }
        binding.setOnLoginClick(SideMenuLoginClickRef(this))
        binding.setOnLogOutClick(LogOutClickAction(this))
        binding.setOnProfileClick(SideMenuBiometricToggleRef(this))
        binding.setOnSettingsClick(SideMenuSettingsReference(this))
        binding.setOnServiceDirectoryClick(ServiceDirectoryClickReference(this))
        binding.setOnQRCodeClick(SideMenuQrCodeRef(this))
        binding.setOnBiometricClick(BiometricClickRef(this))
        binding.setOnHelpAndSupportClick(HelpAndSupportClickRef(this))
        binding.setOnRateUsClick(
            RateUsClickHandler(0, this, SideMenuFragment::class.java, "doOnRateUsClicked", "doOnRateUsClicked()V", 0)
        )
        binding.setOnAboutUsClick(
            AboutUsClickHandler(0, this, SideMenuFragment::class.java, "doOnAboutUsClicked", "doOnAboutUsClicked()V", 0)
        )
        binding.setOnLanguageClick(LanguageClickRef(this))
        binding.setOnDarkModeClick(DarkModeClickRef(this))
        binding.setOnMyTransactionClick(OpenApplicationListAction(this))
        binding.setOnTrackStatusClick(TrackStatusAction(this))
        binding.setOnUmangGuideClick(UmangGuideAction(this))
        binding.setOnBoiClick(SideMenuBoiRedirectLambda(this))
        binding.setOnSignalSudharClick(SideMenuRefreshFunction(this))
        // Once the family's profiles are listed the handler hides the settings row (backLayout) and shows this one
        // in its place: it opens the settings as that row does.
        binding.signalLayout.setOnClickListener { doOnSettingsClicked() }
        // The family list's Edit: in edit mode a tapped profile opens its editor instead of the switch.
        binding.nameText.setOnClickListener {
            subProfileAdapter?.apply { editMode = !editMode; notifyDataSetChanged() }
        }

        // The user data and the sub-profile list are collected for as long as the view lives.
        viewLifecycleOwner.lifecycleScope.launch { SideMenuLaunchCoroutine(this@SideMenuFragment)(this) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sidemenuScreenSharedFlow.collect {
                if (it is OnSignalSudharMessage) showToast(it.message)
            }
        }

        viewModel.fetchUserData()
        if (userIsLoggedIn()) {
            // The stored list shows at once; the server's list follows and replaces it.
            viewModel.fetchSubProfileList()
            viewModel.refreshAllSubProfiles(requireActivity())
        }
    }

    private fun navigate(direction: NavDirections) {
        val controller = findNavController()
        // A second quick tap finds the controller on another screen, where the action is unknown.
        if (controller.currentDestination?.id == R.id.sideMenuFragment) {
            controller.navigate(direction)
        }
    }

    /** Shows the profile picture, when the profile has one, in the header. */
    fun setupProfile(name: String) {
        val picture = viewModel.userPictureURL
        viewDataBinding.progressIndicator.contentDescription = name
        viewDataBinding.progressIndicator.setProfileImageUrlWithError(picture, R.drawable.ic_userplaceholder_svg)
    }

    fun doOnLoginClicked() {
        showLoginPopup()
    }

    fun doOnLogOutClicked() {
        showLogoutDialog(LogoutDialogClick(this))
    }

    fun doOnSettingsClicked() {
        val email = viewModel.getUserData()?.email
        navigate(directions.actionSideMenuFragmentToSettingsFragment(viewModel.userMobile, if (email.isNullOrEmpty()) "Email Not Set" else email))
    }

    fun doOnServiceDirectoryClicked() {
        navigate(directions.actionSideMenuFragmentToServiceDirectoryFragment())
    }

    fun doOnQRCodeClick() {
        startNewActivity(Intent(requireActivity(), ScannerActivity::class.java), true)
    }

    fun doOnBiometricClick() {
        navigate(directions.actionSideMenuFragmentToLockScreenSecurity())
    }

    fun doOnHelpAndSupportClicked() {
        navigate(directions.actionSideMenuFragmentToFragmentHelpAndSupportDialog(viewModel.userMobile))
    }

    fun doOnRateUsClicked() {
        navigate(directions.actionSideMenuFragmentToFragmentRatingDialog(viewModel.userMobile))
    }

    fun doOnLanguageClicked() {
        navigate(directions.actionSideMenuFragmentToSelectLanguageFragment())
    }

    fun doOnDarkModeClicked() {
        navigate(directions.actionSideMenuFragmentToDarkmodeFragment())
    }

    fun doOnAboutUsClicked() {
        navigate(directions.actionSideMenuFragmentToAboutUsFragment())
    }

    /** The user's applications, where their status is tracked. */
    fun openServicesList() {
        startNewActivity(Intent(requireActivity(), ApplicationListActivity::class.java), true)
    }

    /** Opens the profile screen; a guest is offered login instead. */
    fun openProfile(viewMore: Boolean) {
        if (!userIsLoggedIn()) {
            showLoginPopup()
            return
        }
        val intent = Intent(requireActivity(), ProfileActivity::class.java)
        intent.putExtra("view_more", viewMore)
        startNewActivity(intent, true)
    }

    override fun onAddSubProfileClicked() {
        navigate(directions.actionSideMenuFragmentToAddSubProfileFragment())
    }

    override fun onEditSubProfileClicked(profileId: String) {
        navigate(directions.actionSideMenuFragmentToEditAndViewSubProfile(profileId, "edit"))
    }

    override fun onSwitchProfileClicked(profileId: String) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet)
            return
        }
        showLoader(viewDataBinding.clParent)
        viewModel.checkoutSubProfile(profileId, requireActivity())
    }

    fun removeLoader() {
        removeLoader(viewDataBinding.clParent)
    }

    fun showShortToastMessages(message: String) {
        showToast(message)
    }

    // ---- Signal Sudhaar: report the quality of the mobile signal where the user is ----

    private val signalPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /** Opens the Signal Sudhaar sheet, asking first for the permissions it needs. */
    fun checkSignalSudharPermissions() {
        val missing = signalPermissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            launchSignalSudharView()
        } else {
            resultLauncher.launch(missing.toTypedArray())
        }
    }

    fun launchSignalSudharView() {
        launchMain { SideMenuSignalSudharCoroutine(this@SideMenuFragment)(this) }
    }

    /**
     * Shows a sheet that reads the device's signal ([fetchDeviceInfo]) and lets the user send the
     * reading ([onReport]).
     */
    fun showSignalSudharDialog(fetchDeviceInfo: suspend () -> DeviceInfo, onReport: (DeviceInfo) -> Unit) {
        val dialog = BottomSheetDialog(requireActivity())
        val binding = ProgressChipBinding2.inflate(LayoutInflater.from(requireContext()))
        binding.progressBar.visibility = View.VISIBLE
        binding.chip.visibility = View.GONE
        binding.label.text = getString(R.string.loading)
        dialog.setContentView(binding.root)
        dialog.show()
        launchMain { DeviceInfoLoadCoroutine(fetchDeviceInfo, binding, dialog, this@SideMenuFragment, onReport).load() }
    }

    /** Reads the device, network and signal details that a Signal Sudhaar report carries. */
    suspend fun getSignalSudharData(activity: Activity?): DeviceInfo {
        val context: Context = activity ?: requireActivity()
        val location = lastKnownLocation(context)
        var upstream = 0
        var interfaceName = ""
        var transport = ""
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = connectivity?.activeNetwork
        if (network != null) {
            val capabilities = connectivity.getNetworkCapabilities(network)
            upstream = capabilities?.linkUpstreamBandwidthKbps ?: 0
            interfaceName = connectivity.getLinkProperties(network)?.interfaceName ?: ""
            transport = when {
                capabilities == null -> ""
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                else -> "OTHER"
            }
        }
        return DeviceInfo(
            location?.first,
            location?.second,
            System.currentTimeMillis(),
            Build.MANUFACTURER ?: "",
            Build.PRODUCT ?: "",
            Build.BRAND ?: "",
            Build.MODEL ?: "",
            Build.HOST ?: "",
            Build.HARDWARE ?: "",
            getSignalStates(context),
            upstream,
            interfaceName,
            transport
        )
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(context: Context): Pair<Double, Double>? {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        return location?.let { it.latitude to it.longitude }
    }

    /**
     * The signal of each SIM's serving cell. Without the phone state permission, or without a
     * SIM, the list is empty.
     */
    @SuppressLint("MissingPermission")
    suspend fun getSignalStates(context: Context): List<SignalState> {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return emptyList()
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return emptyList()
        val strength = telephony.signalStrength?.cellSignalStrengths?.firstOrNull() ?: return emptyList()
        val operatorKey = telephony.networkOperator ?: ""
        val subscriptionId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) telephony.subscriptionId else 0
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            suspendCancellableCoroutine { continuation ->
                telephony.requestCellInfoUpdate(
                    ContextCompat.getMainExecutor(context),
                    SignalStrengthCellInfoCallback(continuation, this, strength, subscriptionId, operatorKey, telephony)
                )
            }
        } else {
            prepareSignalStates(telephony.allCellInfo ?: emptyList(), strength, subscriptionId, operatorKey, telephony.networkOperatorName ?: "")
        }
    }

    /** Turns the registered cells into the readings a report carries. */
    fun prepareSignalStates(
        cells: List<CellInfo>,
        strength: CellSignalStrength,
        subscriptionId: Int,
        operatorKey: String,
        operatorName: String
    ): List<SignalState> {
        val mcc = operatorKey.take(3)
        val mnc = operatorKey.drop(3)
        return cells.filter { it.isRegistered }.mapIndexed { index, cell ->
            val state = when (cell) {
                is CellInfoLte -> SignalState(
                    operatorName, cell.cellSignalStrength.dbm, "LTE", cell.cellIdentity.earfcn, "4G",
                    cell.cellIdentity.ci, 0, 0, cell.cellIdentity.tac, cell.cellIdentity.pci, 0, 0,
                    cell.cellSignalStrength.level, 0,
                    rssi = cell.cellSignalStrength.rssi, rsrq = cell.cellSignalStrength.rsrq,
                    rssnr = cell.cellSignalStrength.rssnr,
                    mobileCountryCode = mcc, mobileNetworkCode = mnc
                )
                is CellInfoGsm -> SignalState(
                    operatorName, cell.cellSignalStrength.dbm, "GSM", cell.cellIdentity.arfcn, "2G",
                    cell.cellIdentity.cid, cell.cellIdentity.lac, cell.cellIdentity.bsic, 0, 0, 0, 0,
                    cell.cellSignalStrength.level, 0, mobileCountryCode = mcc, mobileNetworkCode = mnc
                )
                is CellInfoWcdma -> SignalState(
                    operatorName, cell.cellSignalStrength.dbm, "WCDMA", cell.cellIdentity.uarfcn, "3G",
                    cell.cellIdentity.cid, cell.cellIdentity.lac, 0, 0, 0, 0, 0,
                    cell.cellSignalStrength.level, cell.cellIdentity.psc, mobileCountryCode = mcc, mobileNetworkCode = mnc
                )
                is CellInfoCdma -> SignalState(
                    operatorName, cell.cellSignalStrength.dbm, "CDMA", 0, "3G",
                    cell.cellIdentity.basestationId, 0, 0, 0, 0, cell.cellIdentity.systemId,
                    cell.cellIdentity.networkId, cell.cellSignalStrength.level, 0,
                    mobileCountryCode = mcc, mobileNetworkCode = mnc
                )
                else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell is CellInfoNr) {
                    val identity = cell.cellIdentity as CellIdentityNr
                    val nr = cell.cellSignalStrength as CellSignalStrengthNr
                    SignalState(
                        operatorName, nr.dbm, "NR", identity.nrarfcn, "5G", identity.nci.toInt(), 0, 0,
                        identity.tac, identity.pci, 0, 0, nr.level, 0,
                        csiRsrp = nr.csiRsrp, csiRsrq = nr.csiRsrq, ssRsrp = nr.ssRsrp, ssRsrq = nr.ssRsrq,
                        mobileCountryCode = mcc, mobileNetworkCode = mnc
                    )
                } else {
                    SignalState(
                        operatorName, strength.dbm, null, 0, null, 0, 0, 0, 0, 0, 0, 0, strength.level, 0,
                        mobileCountryCode = mcc, mobileNetworkCode = mnc
                    )
                }
            }
            state.simIndex = if (subscriptionId > 0) subscriptionId else index + 1
            state
        }
    }

    companion object {

        /** [prepareSignalStates] under the name the cell info callback calls. */
        @JvmStatic
        fun `_access$prepareSignalStates`(
            fragment: SideMenuFragment,
            cells: List<CellInfo>,
            strength: CellSignalStrength,
            subscriptionId: Int,
            operatorKey: String,
            operatorName: String
        ): List<SignalState> = fragment.prepareSignalStates(cells, strength, subscriptionId, operatorKey, operatorName)

        /**
         * Shows the reading [info] on the sheet, with a button that sends it ([onReport]) and a
         * refresh that reads the signal again ([fetchDeviceInfo]).
         */
        fun showSignalSudharDialogSetData(
            fragment: SideMenuFragment,
            onReport: (DeviceInfo) -> Unit,
            fetchDeviceInfo: suspend () -> DeviceInfo,
            binding: ProgressChipBinding2,
            dialog: Dialog,
            info: DeviceInfo?
        ) {
            if (!fragment.isAdded) return
            binding.progressBar.visibility = View.GONE
            if (info == null) {
                binding.label.text = fragment.getString(R.string.something_went_wrong)
                return
            }
            val signal = info.signalStates.firstOrNull()
            binding.label.text = if (signal == null) {
                fragment.getString(R.string.signal_sudhar_no_signal)
            } else {
                fragment.getString(
                    R.string.signal_sudhar_reading,
                    signal.operaterName ?: "",
                    signal.generation ?: "",
                    signal.signalStrength
                )
            }
            binding.chip.visibility = View.VISIBLE
            binding.chip.setOnClickListener {
                onReport(info)
                dialog.dismiss()
            }
            binding.imageView.setOnClickListener {
                binding.progressBar.visibility = View.VISIBLE
                fragment.launchMain {
                    showSignalSudharDialogSetData(fragment, onReport, fetchDeviceInfo, binding, dialog, fetchDeviceInfo())
                    fragment.showShortToastMessages("Refreshing")
                }
            }
        }
    }
}
