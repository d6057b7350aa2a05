package `in`.gov.norbelix.negd.g2c.kotlin.ui.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.files.LocaleHelper
import app.files.NetworkUtils
import app.files.getGuestUserHomeIntent
import app.helpers.canFetchNewData
import app.helpers.setLastFetchDate
import app.location.GpsAlertCallback
import app.login.ApiErrorObserver
import app.login.AppUpdateInfoHandler
import app.login.BottomSheetLoginListener2
import app.login.DeviceTokenListener
import app.login.InstallStateListener
import app.login.LocationListener2
import app.login.LoginPopupListener
import app.login.LogoutHandler
import app.login.PermissionGrantListener
import app.login.RemoteConfigCompleteAction
import app.login.SessionExpiredHandler
import app.login.StartupListener
import app.remoteconfig.RemoteConfigHelper
import app.ui.ExceptionUtils
import app.ui.isLocationPermissionsGranted
import app.ui.optionsheet.OptionsBottomSheet
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginSignupBase
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.OnLoginFailed
import `in`.gov.norbelix.negd.g2c.kotlin.ui.maintenance.UnderMaintenanceActivity
import `in`.gov.norbelix.negd.g2c.kotlin.utils.AppLocationListener
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import java.lang.reflect.ParameterizedType
import java.util.Locale
import provider.RepositoryProvider

/**
 * Base of the Kotlin screens. It inflates the data-binding layout of [getLayoutId], makes the
 * screen's view model (the first type argument) from [getProvider], applies the app language,
 * and offers the start-up steps the launcher and the home screen run: Remote Config, the device
 * token, the Play update check and the downtime check. Their outcomes go to the
 * [StartupListener] set with [setIBaseConfigTaskCompleteListener].
 */
abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    private var viewModelValue: VM? = null
    private var viewDataBindingValue: B? = null

    /** The screen's view model, made in onCreate. */
    var viewModel: VM
        @JvmName("viewModel") get() = viewModelValue ?: throw UninitializedPropertyAccessException("viewModel")
        @JvmName("viewModel") set(value) {
            viewModelValue = value
        }

    /** The binding of the screen's layout. */
    var viewDataBinding: B
        @JvmName("viewDataBinding") get() = viewDataBindingValue ?: throw UninitializedPropertyAccessException("viewDataBinding")
        @JvmName("viewDataBinding") set(value) {
            viewDataBindingValue = value
        }

    // The getters under their Java names, which Java and Kotlin callers both use.
    fun getViewModel(): VM = viewModel

    fun getViewDataBinding(): B = viewDataBinding

    /** Remote Config values (defaults from res/xml/remote_config_defaults). */
    val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    // Play in-app update state, used by AppUpdateInfoHandler and InstallStateListener.
    var appUpdateManager: AppUpdateManager? = null
    var updatedListener: InstallStateListener? = null

    /** 0 = flexible update, 1 = immediate update. */
    var updateType: Int = DEFAULT_VALUE

    var loginBottomSheet: OptionsBottomSheet? = null

    private var configTaskListener: StartupListener? = null
    private var loginPopupListener: LoginPopupListener? = null

    /** Receives the outcome of Remote Config, the device token and the update check. */
    val iBaseConfigTaskCompleteListener: StartupListener?
        get() = configTaskListener

    val baseConfigTaskListener: StartupListener?
        get() = configTaskListener

    fun setIBaseConfigTaskCompleteListener(listener: StartupListener?) {
        configTaskListener = listener
    }

    /** Told when the login sheet is closed without logging in. */
    val iBaseLoginPopupTaskListener: LoginPopupListener?
        get() = loginPopupListener

    fun setIBaseLoginPopupTaskListener(listener: LoginPopupListener?) {
        loginPopupListener = listener
    }

    private var locationTaskListener: LocationListener2? = null
    private var permissionTaskListener: PermissionGrantListener? = null

    /** Receives the location found by [initLocationListener] and [restartLocationListener]. */
    val iBaseLocationTaskCompleteListener: LocationListener2?
        get() = locationTaskListener

    fun setIBaseLocationTaskCompleteListener(listener: LocationListener2?) {
        locationTaskListener = listener
    }

    /** Told when the user grants the location or the camera and storage permissions. */
    val iBasePermissionTaskCompleteListener: PermissionGrantListener?
        get() = permissionTaskListener

    fun setIBasePermissionTaskCompleteListener(listener: PermissionGrantListener?) {
        permissionTaskListener = listener
    }

    /** The device location of this screen, once [initLocationListener] ran. */
    var locationListener: AppLocationListener? = null

    abstract fun getLayoutId(): Int

    /** The view that hosts fragments of this screen; 0 when it hosts none. */
    open fun getContainerId(): Int = 0

    abstract fun onViewCreated()

    abstract fun setViewClickListeners()

    /**
     * Where the view model comes from: by default a provider scoped to this screen, whose factory
     * hands the view model the app's two repositories.
     */
    open fun getProvider(): ViewModelProvider {
        return ViewModelProvider(
            this,
            RepositoryViewModelFactory(
                RepositoryProvider.INSTANCE.provideStorageRepository(applicationContext),
                RepositoryProvider.INSTANCE.provideApiRepository(applicationContext)
            )
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, UmangApplication.languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewDataBinding.lifecycleOwner = this

        @Suppress("UNCHECKED_CAST")
        val viewModelClass = findViewModelClass() as Class<VM>
        viewModel = getProvider()[viewModelClass]
        viewModel.activity = this

        viewModel.apiErrorLiveData.observe(this, ApiErrorObserver(this))
        viewModel.sessionExpireEvents.observe(this) { SessionExpiredHandler(this).invoke(it) }
        viewModel.logoutResultLiveData.observe(this) { LogoutHandler(this).invoke(it) }

        addInsets()
        onViewCreated()
        setViewClickListeners()
    }

    /**
     * The window draws behind the system bars; by default the root view is padded by their size.
     * Screens with their own bars (the home screen) pad their views themselves.
     */
    open fun addInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(viewDataBinding.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
    }

    /** The view model class: the first type argument given to this base class by a subclass. */
    private fun findViewModelClass(): Class<*> {
        var cls: Class<*> = javaClass
        while (true) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && BaseActivity::class.java.isAssignableFrom(type.rawType as Class<*>)) {
                val argument = type.actualTypeArguments[0]
                if (argument is Class<*>) return argument
            }
            cls = cls.superclass ?: throw IllegalStateException("${javaClass.name} names no view model class")
        }
    }

    fun isNetworkConnected(): Boolean = NetworkUtils.isNetworkConnected(this)

    /** The same, for callers that read it as a property. */
    val isNetworkConnected: Boolean
        @JvmName("isNetworkConnectedProperty") get() = isNetworkConnected()

    /** As [isNetworkConnected]; offline, with [showMessage], the user is told so. */
    fun isNetworkConnected(showMessage: Boolean): Boolean {
        val connected = isNetworkConnected()
        if (!connected && showMessage) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
        return connected
    }

    /**
     * Starts reading the device location. With [isGpsMandate], a device whose location is off is
     * asked (at most once a day when [checkDate]) to turn it on. A location found goes to the
     * location listener.
     */
    fun initLocationListener(isGpsMandate: Boolean, checkDate: Boolean = true) {
        val listener = AppLocationListener(this, isGpsMandate, object : GpsAlertCallback {
            override fun isGpsAlertEnabled(): Boolean = viewModel.canFetchNewData("pref_gps_alert_time")

            override fun onGpsAlertShow() {
                viewModel.setLastFetchDate("pref_gps_alert_time")
            }
        })
        locationListener = listener
        listener.startLocationService(checkDate)
        reportLocation()
    }

    /** Reads the location again, starting the reader first when there is none. */
    fun restartLocationListener(checkDate: Boolean = true) {
        val listener = locationListener
        if (listener == null) {
            initLocationListener(false, checkDate)
            return
        }
        listener.getLocation(checkDate)
        reportLocation()
    }

    private fun reportLocation() {
        val listener = locationListener ?: return
        if (listener.canGetLocation()) {
            iBaseLocationTaskCompleteListener?.onLocationFetched(listener.latitude, listener.longitude)
        }
    }

    /** Called when the user comes back from turning location on in the settings. */
    open fun onLocationEnabledFromSettings() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            // Location (1102), or location with notifications (1103): location is what counts.
            1102, 1103 -> {
                val index = permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
                if (index >= 0 && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED) {
                    iBasePermissionTaskCompleteListener?.onLocationPermissionGranted()
                }
            }
            // Camera and storage.
            1302 -> if (granted) iBasePermissionTaskCompleteListener?.onCameraStoragePermissionGranted()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123456: back from the app's settings page (openAppSettings), where location may have
        // been allowed.
        if (requestCode == 123456 && isLocationPermissionsGranted()) {
            onLocationEnabledFromSettings()
        }
    }

    /** Whether a user is logged in on this device. */
    fun isUserLoggedIn(): Boolean = viewModel.isUserLoggedIn()

    /** The same, for callers that read it as a property. */
    val isUserLoggedIn: Boolean
        @JvmName("isUserLoggedInProperty") get() = isUserLoggedIn()

    /**
     * Offers login in a bottom sheet. [arguments] (for example the service page to open after
     * login) are added to this screen's intent, and the login screens receive them.
     */
    fun showLoginPopup(arguments: Bundle? = null) {
        if (isFinishing || loginBottomSheet?.isAdded == true) return
        try {
            val sheet = OptionsBottomSheet.newInstance(getString(R.string.BottomsheetSubtitle), "Login")
            loginBottomSheet = sheet
            sheet?.setOnBottomSheetItemListener(BottomSheetLoginListener2(arguments ?: Bundle(), this))
            supportFragmentManager.executePendingTransactions()
            sheet?.show(supportFragmentManager, "Login")
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /** [showLoginPopup] from any thread. */
    fun showLoginPopupOnUiThread(arguments: Bundle?) {
        runOnUiThread { showLoginPopup(arguments) }
    }

    fun hideKeyboard() {
        val focused = currentFocus ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /** Opens the keyboard on the focused field of this screen. */
    fun showKeyboard() {
        val target = currentFocus ?: viewDataBinding.root
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }

    open fun startNewActivity(intent: Intent, transition: Boolean = false) {
        startActivity(intent)
        if (transition) {
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    /** As [startNewActivity], for a screen whose result comes back to [onActivityResult]. */
    open fun startNewActivityForResult(intent: Intent, requestCode: Int, transition: Boolean = false) {
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
        if (transition) {
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    /**
     * Shows [fragment] in this screen's fragment container ([getContainerId]), in place of the
     * one shown there; [bundle], when given, becomes the fragment's arguments.
     */
    fun loadFragment(fragment: Fragment, bundle: Bundle? = null) {
        if (bundle != null) {
            fragment.arguments = bundle
        }
        supportFragmentManager.beginTransaction()
            .replace(getContainerId(), fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /** Applies the language the user chose (stored by setUserLocale) to this screen. */
    fun setLanguage() {
        val stored = viewModel.getStringSharedPref("PrefSelectedLocale", "en")
        val language = when {
            stored.isBlank() -> "en"
            stored.equals("as", true) -> "sa"
            stored.equals("or", true) -> "ro"
            else -> stored
        }
        UmangApplication.languageCode = language
        UmangApplication.selectedLocaleGlobal = language
        Locale.setDefault(Locale(stored.ifBlank { "en" }))
        LocaleHelper.setLocale(this, stored.ifBlank { "en" })
    }

    /**
     * Loads Remote Config; the listener's onFirebaseRemoteConfigComplete runs when it is done,
     * whether or not new values came.
     */
    fun fetchRemoteConfig(minimumFetchInterval: Long = 0L) {
        with(RemoteConfigHelper) {
            fetchFirebaseRemoteConfig(minimumFetchInterval) {
                RemoteConfigCompleteAction(this@BaseActivity).invoke()
            }
        }
    }

    /** Asks Firebase Messaging for this device's token; the listener's onDeviceTokenComplete gets it. */
    fun registerForFirebase() {
        try {
            val listener = DeviceTokenListener(this)
            @Suppress("UNCHECKED_CAST")
            val tokenTask = FirebaseMessaging.getInstance().token as Task<Any>
            tokenTask.addOnCompleteListener(listener).addOnFailureListener(listener)
        } catch (e: Exception) {
            // Messaging is not set up on this device (no Firebase options).
            ExceptionUtils.printException(e)
        }
    }

    /**
     * Asks Play whether a newer version exists. AppUpdateInfoHandler reports the answer through
     * onForceAppUpdateAvailable; when Play cannot answer, the listener hears that no update
     * exists, so the start goes on.
     */
    fun checkForUpdate() {
        try {
            val manager = AppUpdateManagerFactory.create(this)
            appUpdateManager = manager
            updatedListener = InstallStateListener(this)
            manager.appUpdateInfo
                .addOnSuccessListener { AppUpdateInfoHandler(this).invoke(it) }
                .addOnFailureListener {
                    ExceptionUtils.printException(it)
                    iBaseConfigTaskCompleteListener?.onForceAppUpdateAvailable(false, false)
                }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            iBaseConfigTaskCompleteListener?.onForceAppUpdateAvailable(false, false)
        }
    }

    /**
     * When Remote Config puts the platform under maintenance, opens the maintenance screen in a
     * new task and answers true.
     */
    fun checkForDownTime(): Boolean {
        val maintenance = RemoteConfigHelper.isInMaintenanceMode()
        if (maintenance.first) {
            val intent = Intent(this, UnderMaintenanceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
            return true
        }
        return false
    }

    /**
     * Reacts to a failed call: 401 and 403 mean the session is no longer valid, and the user is
     * logged out.
     */
    open fun handleApiError(errorCode: Int) {
        if (errorCode == 401 || errorCode == 403) {
            if (viewModel.isUserLoggedIn()) {
                showSessionExpireDialog()
            }
        }
    }

    /** Tells the user the session ended; OK clears it on this device (the server has ended it already). */
    fun showSessionExpireDialog() {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setMessage(R.string.session_expired)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                clearUserSession()
            }
            .show()
    }

    /** Ends the session at the server; once it confirms, [LogoutHandler] clears it here and returns to the guest home screen. */
    fun logoutUserSession() {
        viewModel.logoutUser(CommonParams().apply { initCommonParams(this@BaseActivity, viewModel.storageRepository) })
    }

    /** Ends the session on this device; with restart, the app starts again from the launcher. */
    fun clearUserSession(restart: Boolean = false) {
        UmangApplication.shouldRestartLauncher = restart
        LogoutHandler(this).invoke(true)
    }

    /** Outcome of a login started from this screen through NSSO or the document locker. */
    fun handleNssoLoginResult(loginResult: LoginSignupBase) {
        if (loginResult is OnLoginFailed) {
            AlertDialog.Builder(this).setMessage(loginResult.reason).setPositiveButton(R.string.ok, null).show()
        } else {
            startNewActivity(getGuestUserHomeIntent().apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }, true)
            finish()
        }
    }

    /** A StartupListener that is declared on the base screen. */
    interface ConfigTaskCompleteListener : StartupListener

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
