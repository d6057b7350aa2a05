/*
 * Builds and runs the home screen. onViewCreated sets up edge-to-edge drawing and hooks view model
 * LiveData to observer objects. It also starts the remote config fetch, fills the bottom
 * navigation menu and a pager of tab fragments, hosts the layout and the detached top bar inside
 * Compose content, and routes to a starting tab. Tabs are switched through
 * selectBottomNavigationView, which turns a position from 0 to 4 into a menu item id and lets the
 * bottom navigation's listener react. The chosen state lives in the PrefSelectedStateIdHome shared
 * preference, written in onActivityResult and read by refreshStateTitle and onViewCreated, while
 * remote config, permission and location results return through the listener overrides registered
 * in onViewCreated.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import de.hdodenhof.circleimageview.CircleImageView
import androidx.core.view.WindowInsetsControllerCompat as SystemBarsController
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import insets.InsetsHandler
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as LanguageUpdateCollector
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as PermissionRequestContract
import app.files.FormUtils
import app.files.createDynamicShortcuts
import app.files.darkThemeIsEnabled
import app.files.getCustomPublicPopupInfo
import app.files.getCustomPublicPopupInfoForGuest
import app.files.gone
import app.files.isBotEnabled
import app.files.isInternalApiEnabled
import app.files.isSchemeEnabled
import app.files.launchIO
import app.files.launchMain
import app.files.rotateText
import app.files.showFetching
import app.files.visible
import app.ui.LoggerHolder
import app.ui.getNameTitle
import app.ui.isLocationNotificationPermissionGranted
import app.ui.isLocationPermissionGranted
import app.ui.logAnalyticsNotificationEvent
import app.ui.logAnalyticsPageViewEvent
import app.ui.ExceptionUtils.printException
import app.ui.requestLocationNotificationPermissions
import app.ui.setProfileImageUrlWithError
import app.ui.setProfileUriWithError
import app.helpers.DyslexicFont
import app.helpers.canFetchAddress
import helpers.isDigilockerEnable
import app.helpers.isLocationEnabled
import app.databinding.HomeBaseBinding
import app.databinding.MainMenuBinding
import app.databinding.StatusItemBinding
import app.remoteconfig.RemoteConfigHelper
import app.login.StartupListener
import app.login.PermissionGrantListener
import app.login.LocationListener2
import app.sidemenu.callbacks.ItemClickListener
import app.dashboard.ServiceDashboardFragment
import app.torvolin.handlers.TorvoLinNavFragment
import app.scheme.dashboard.SchemeDashboardFragment
import ui.publicinfo.PublicInfoPopupFragment
import dashboard3.DashboardClickListener
import dashboard3.StateNameChangedAction
import dashboard3.DashboardObserver
import dashboard3.ObserverFunctionWrapper
import dashboard3.MpinSetObserver
import dashboard3.PollLocationStateCoroutine
import dashboard3.MpinDialogObserver
import dashboard3.JalleDexObserver
import dashboard3.locationListenerRestarter
import dashboard3.addressUpdateCoroutine
import dashboard3.locationRestartCoroutine
import dashboard3.AddressUpdatedCallback
import dashboard3.HomePagerAdapter
import dashboard3.ThemeComposable
import dashboard3.HomeNavigationListener
import dashboard3.HomeTabCallbacks as DocumentClickCallback
import dashboard3.GlobalSearchHandler
import dashboard3.LocationPermissionResultCallback
import dashboard3.RecordAudioPermissionCallback
import dashboard3.OpenPlayStoreAction
import dashboard3.LanguageChangeDialog as LanguageChangeHandler
import dashboard3.NotificationCountObserver
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.publicinfo.PublicInfoPopupData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.language.LanguageHomeActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment
import `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers.CustomTypefaceSpan

/**
 * Home dashboard screen.
 *
 * Hosts the bottom navigation tabs (MyUmang, services, TorvoLin, schemes and state)
 * in a view pager, the custom top bar with the global search box, and reacts to
 * remote config, permission and location callbacks from [BaseActivity].
 */
class HomeDashboardActivity() :
    BaseActivity<HomeDashboardActivityViewModel, HomeBaseBinding>(), StartupListener,
    PermissionGrantListener, DocumentClickCallback, LocationListener2 {

    /**
     * The location callbacks show the fetching status and start state polling only while this is
     * non-null; it is not assigned anywhere in this class.
     */
    var fetchingDialog: StatusItemBinding? = null
    /**
     * Dismissed when a state-update result arrives in onActivityResult, just before the update
     * request is sent to the view model.
     */
    var stateUpdateDialog: Dialog? = null
    /**
     * Tab position reselected when the state picker returns RESULT_OK with no data; stays 0 unless
     * set elsewhere.
     */
    var defaultTabPosition = 0
    /**
     * These three source fields are copied from shared preferences in onViewCreated; an empty
     * value means that source does not take part in the entry routing.
     */
    var fromServicesSource = ""
    var fromStateSource = ""
    var fromSearchSource = ""
    /**
     * Starts true and is overwritten only in onFirebaseRemoteConfigComplete, so onViewCreated
     * removes the Schemes tab only if that callback has already run by the time the menu is built.
     */
    private var schemeEnabled = true
    /**
     * Request code matched in onActivityResult to send the picked state to the server through
     * viewModel.updateState.
     */
    val updateStateRequestCode = 34893

    @JvmField
    var homeResumeListener: () -> Unit = {}

    /**
     * Created during construction with this activity passed in, so it exists before any lifecycle
     * callback runs.
     */
    val audioSearchQueryCallback = GlobalSearchHandler(this)

    /**
     * The Activity Result API requires registering before the activity reaches STARTED, which
     * construction-time registration meets; multiple-permission results go to
     * LocationPermissionResultCallback.
     */
    init {
        registerForActivityResult(PermissionRequestContract(), LocationPermissionResultCallback(this))
    }

    /**
     * Single-permission launcher using the RequestPermission contract under its import alias; the
     * grant result is handed to RecordAudioPermissionCallback.
     */
    val activityResultLauncher = registerForActivityResult(LanguageUpdateCollector(), RecordAudioPermissionCallback(this))

    /**
     * Makes the same profile fetch that onResume makes, without touching the toolbar.
     */
    fun refreshDataOnResume() {
        viewModel.fetchWsUserProfile(this)
    }

    /**
     * Starts the same state polling that onLocationFetched starts, but without the fetchingDialog
     * check.
     */
    fun tryState() {
        launchMain { PollLocationStateCoroutine(this@HomeDashboardActivity).run() }
    }

    /**
     * The root view and the bottom navigation each get their own InsetsHandler; ViewCompat keeps
     * one insets listener per view, so a later call on the same view replaces the earlier one.
     */
    override fun addInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(viewDataBinding.root, InsetsHandler(13))
        ViewCompat.setOnApplyWindowInsetsListener(
            viewDataBinding.inBottomNav.bnvHomeDashboard,
            InsetsHandler(14)
        )
    }

    /**
     * Override that only forwards to updateProfileImage; onResume reaches the same logic through
     * it.
     */
    override fun changeProfileImage(circleImageView: CircleImageView, tvProfileTitle: TextView) {
        updateProfileImage(circleImageView, tvProfileTitle)
    }

    /**
     * GONE rather than INVISIBLE, so the search bar also gives up its layout space.
     */
    fun changeSearchAppBarVisibility(isVisible: Boolean) {
        viewDataBinding.inCustomTopBar.inCustomSearch.root.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun getContainerId(): Int
        = 0
    override fun getLayoutId(): Int
        = R.layout.home_base

    /**
     * Wraps every bottom navigation title in a SpannableString carrying the dyslexic typeface
     * across its whole length, for example a title of 8 characters gets a span from 0 to 8. It
     * does nothing when the mode is off or no typeface is loaded. A title set as a plain string
     * loses the span, so this must run again after any title change or menu inflation.
     */
    fun applyDyslexicFont() {
        val isEnabled = DyslexicFont.INSTANCE.isDyslexicEnabled
        if (isEnabled && DyslexicFont.INSTANCE.typeface != null) {
            val menu = viewDataBinding.inBottomNav.bnvHomeDashboard.menu
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                val title = menuItem.title
                val customTitle = SpannableString(title)
                customTitle.setSpan(
                    CustomTypefaceSpan(DyslexicFont.INSTANCE.typeface!!),
                    0,
                    customTitle.length,
                    0
                )
                menuItem.title = customTitle
            }
        }
    }

    /**
     * A newly set title is a plain string, so the font span is reapplied right after.
     */
    fun setStateNavTitle(title: String?) {
        val stateNavItem =
            viewDataBinding.inBottomNav.bnvHomeDashboard.menu
                .findItem(R.id.navigationState)
        stateNavItem.title = title
        applyDyslexicFont()
    }

    /**
     * Picks the State tab title from the saved state id. An empty id gives the generic state
     * string. Any other id, including a stored "-1", goes through getStateNameFromId and falls
     * back to the generic string only when the lookup returns an empty name.
     */
    fun refreshStateTitle() {
        val stateId = viewModel.getStringSharedPref("PrefSelectedStateIdHome", "")
        var stateName: String
        if (stateId == null || stateId.isEmpty()) {
            stateName = getString(R.string.state)
        } else {
            stateName = FormUtils.getStateNameFromId(
                this,
                stateId
            )
            if (stateName == "") {
                stateName = getString(R.string.state)
            }
        }
        setStateNavTitle(stateName)
    }

    /**
     * Chooses what the top bar shows, in this order: the remote picture (chosen when userPicture
     * is set, loaded from userPictureURL), then a local image URI from preferences, then name
     * initials as text, then the placeholder image. Only the initials branch shows the text view
     * and hides the image, returning early. Every other branch falls through to show the image and
     * hide the text.
     */
    private fun updateProfileImage(profileImage: CircleImageView, profileTitleTV: TextView) {
        val image = viewModel.userPictureURL
        if (!viewModel.userPicture.isNullOrEmpty()) {
            profileImage.setProfileImageUrlWithError(image, R.drawable.ic_userplaceholder_svg)
        } else if (!viewModel.getStringSharedPref("PrefLocalImgUri", "").isNullOrEmpty()) {
            profileImage.setProfileUriWithError(viewModel.getStringSharedPref("PrefLocalImgUri", ""))
        } else {
            // The translated name is preferred, with PrefUserName as the fallback when it is
            // empty.
            var userNameTranslated = viewModel.getStringSharedPref("pref_user_name_translated", "")
            if (userNameTranslated.isEmpty()) userNameTranslated =
                viewModel.getStringSharedPref("PrefUserName", "")
            if (userNameTranslated == null || userNameTranslated.isEmpty()
                || userNameTranslated.getNameTitle().isNullOrEmpty()
            ) {
                profileImage.setProfileImageUrlWithError("", R.drawable.ic_userplaceholder_svg)
            } else {
                profileTitleTV.text = userNameTranslated.getNameTitle()
                profileTitleTV.visibility = View.VISIBLE
                profileImage.visibility = View.GONE
                return
            }
        }
        profileTitleTV.visibility = View.GONE
        profileImage.visibility = View.VISIBLE
    }

    /**
     * Results for the state picker (request code 80098) are split by result code. 80803 resets the
     * title and stores "-1". RESULT_OK with data stores the picked id and moves to the State tab
     * unless that id is "-1". RESULT_OK without data returns to defaultTabPosition.
     * RESULT_CANCELED restores the title from preferences and goes to tab 0. super runs after
     * every branch, so BaseActivity still sees each result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This branch is checked before the RESULT_OK branches, so result code 80803 never reaches
        // them.
        if (resultCode == 80803 && requestCode == 80098) {
            setStateNavTitle(getString(R.string.state))
            viewModel.setStringSharedPref("PrefSelectedStateIdHome", "-1")
        } else if (resultCode == RESULT_OK && requestCode == 80098 && data != null) {
            val stateID = data.getStringExtra("current_state_id") ?: "-1"
            viewModel.setStringSharedPref("PrefSelectedStateIdHome", stateID ?: "-1")
            var stateName = FormUtils.getStateNameFromId(this, stateID)
            // The comparison ignores case; a "-1" id keeps the generic title and leaves the
            // current tab selected.
            if (stateID.equals("-1", true)) {
                stateName = getString(R.string.state)
            } else {
                // Position 4 maps to navigationState in selectBottomNavigationView.
                selectBottomNavigationView(4)
            }
            setStateNavTitle(stateName!!)
        } else if (resultCode == RESULT_OK && requestCode == 80098 && data == null) {
            selectBottomNavigationView(defaultTabPosition)
        } else if (resultCode == RESULT_CANCELED && requestCode == 80098) {
            refreshStateTitle()
            selectBottomNavigationView(0)
        } else if (requestCode == updateStateRequestCode && resultCode == RESULT_OK) {
            val stateName = data!!.getStringExtra("current_state_name")!!
            val stateCode = data.getStringExtra("current_state_id")!!
            // The request is built from the picked state id and gets the shared request parameters
            // from storageRepository before it is sent.
            val updateStateRequest = UpdateStateRequest(stateCode)
            updateStateRequest.initCommonParams(this, viewModel.storageRepository)
            if (stateUpdateDialog != null) stateUpdateDialog!!.dismiss()
            viewModel.updateState(updateStateRequest)
        } else if (requestCode == 123456 && isLocationPermissionGranted) {
            onLocationPermissionGranted()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back on the MyUmang tab closes the screen. On any other tab it first returns to tab 0, so
     * leaving from another tab takes two presses. super is not called, so closing happens only
     * through finish.
     */
    override fun onBackPressed() {
        if (viewDataBinding.inBottomNav.bnvHomeDashboard
                .selectedItemId == R.id.navigationMyUmang
        ) {
            finish()
        } else {
            selectBottomNavigationView(0)
        }
    }

    override fun onCameraStoragePermissionGranted() {}
    override fun onDeviceTokenComplete(token: String) {}
    /**
     * Position 2 maps to navigationTorvolin in selectBottomNavigationView.
     */
    override fun onTorvolinTabChange() {
        selectBottomNavigationView(2)
    }

    /**
     * Reads the scheme flag and saves the internal API value only when non-empty, so an empty
     * config value keeps the earlier preference. It then picks the public info popup for signed-in
     * users or for guests, shows it unless suppressed, and calls checkForUpdate last.
     */
    override fun onFirebaseRemoteConfigComplete() {
        RemoteConfigHelper.remoteConfig.isBotEnabled()
        schemeEnabled = RemoteConfigHelper.remoteConfig.isSchemeEnabled()
        val apiUrl = RemoteConfigHelper.remoteConfig.isInternalApiEnabled()
        if (apiUrl.isNotEmpty()) {
            viewModel.setStringSharedPref("pref_internal_api", apiUrl)
        }
        var publicInfoPopupData: PublicInfoPopupData? = null
        publicInfoPopupData = if (viewModel.isUserLoggedIn) {
            RemoteConfigHelper.remoteConfig.getCustomPublicPopupInfo()
        } else {
            RemoteConfigHelper.remoteConfig.getCustomPublicPopupInfoForGuest()
        }
        // && binds tighter than ||, so the popup is skipped when there is no data, or when it is
        // dismissible and the stored last-shown value is non-empty and equals its timestamp with
        // case-sensitive matching. For example, with both values "T1" a dismissible popup is
        // skipped, while a non-dismissible one is shown on every config completion.
        if (publicInfoPopupData == null || publicInfoPopupData.public_info_dismissible && viewModel.getStringSharedPref(
                "pref_last_show_public_info",
                ""
            ).isNotEmpty() && publicInfoPopupData.public_info_timestamp.equals(
                viewModel.getStringSharedPref("pref_last_show_public_info", ""),
                false
            )
        ) {
            //do not show
        } else {
            // The popup fragment is added without a container under the tag "DYANMIC_DIALOG".
            // commitAllowingStateLoss lets the add go through even after the state is saved, at
            // the cost of it not being restored. Any exception is only logged.
            try {
                val publicInfoPopupFragment =
                    PublicInfoPopupFragment.newInstance(publicInfoPopupData)
                supportFragmentManager
                    .beginTransaction()
                    .add(publicInfoPopupFragment, "DYANMIC_DIALOG")
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                printException(e)
            }
        }
        checkForUpdate()
    }

    /**
     * When no update is available, checkForDownTime may end handling early and leave the card as
     * it is. The update card is shown only for an available update that does not block the user
     * and is hidden in every other case.
     */
    override fun onForceAppUpdateAvailable(isAvailable: Boolean, blockUser: Boolean) {
        if (!isAvailable) {
            if (checkForDownTime()) return
        }
        if (isAvailable && !blockUser) {
            viewDataBinding.updateInfoCard.visible()
        } else {
            viewDataBinding.updateInfoCard.gone()
        }
    }


    /**
     * Opens the language screen only when isNetworkConnected passes; CLEAR_TOP with NEW_TASK
     * brings an existing instance forward instead of stacking a new one.
     */
    fun onLanguageIconClick() {
        if (isNetworkConnected(true)) {
            val intent = Intent(this, LanguageHomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startNewActivity(intent, true)
        }
    }

    /**
     * Does nothing while fetchingDialog is null; otherwise it shows the fetching state and
     * restarts the listener through locationListenerRestarter.
     */
    override fun onLocationEnabledFromSettings() {
        if (fetchingDialog != null) {
            fetchingDialog!!.showFetching()
            launchMain { locationListenerRestarter(this@HomeDashboardActivity) }
        }
    }

    /**
     * The address coroutine starts for every fetched pair before the canFetchAddress check.
     * Coordinates are stored, and the state requested, only when positive. For example, 28.6 and
     * 77.2 are both stored and the state is requested, while a latitude of 0.0 stores only a
     * positive longitude and requests no state.
     */
    override fun onLocationFetched(latitude: Double, longitude: Double) {
        launchIO { addressUpdateCoroutine(this@HomeDashboardActivity, latitude, longitude) }
        LoggerHolder.logger.logI(
            "onLocationFetched",
            "location fetched latitude is $latitude longitude is $longitude"
        )
        val canFetchAddress =
            viewModel.canFetchAddress(latitude, longitude)
        LoggerHolder.logger.logI("onLocationFetched", "can fetch address $canFetchAddress")
        if (canFetchAddress) {
            if (latitude > 0) viewModel.setStringSharedPref("PrefUserLat", latitude.toString())
            if (longitude > 0) viewModel.setStringSharedPref("PrefUserLon", longitude.toString())
            if (latitude > 0) viewModel.getCurrentState()
        }
        // State polling follows only while fetchingDialog exists, matching the guard in
        // onLocationEnabledFromSettings.
        if (fetchingDialog != null) {
            launchMain { PollLocationStateCoroutine(this@HomeDashboardActivity).run() }
        }
    }

    /**
     * Checks the permission again before acting. With location services on, it shows the fetching
     * state when there is a dialog and runs locationRestartCoroutine; with them off, it calls
     * restartLocationListener.
     */
    override fun onLocationPermissionGranted() {
        if (isLocationPermissionGranted) {
            if (isLocationEnabled()) {
                if (fetchingDialog != null) {
                    fetchingDialog!!.showFetching()
                }
                launchMain { locationRestartCoroutine(this@HomeDashboardActivity) }
            } else {
                restartLocationListener()
            }
        }
    }

    /**
     * The analytics event is logged before the notification center opens.
     */
    fun onNotificationClick() {
        logAnalyticsNotificationEvent("Home Bell_Notification_And")
        val intent = Intent(this, NotificationCenterActivity::class.java)
        startNewActivity(intent, true)
    }

    fun onProfileClick() {
        val intent = Intent(this, SideMenuActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startNewActivity(intent, true)
    }

    /**
     * Each resume refetches the user profile, redraws the unread dot from preferences and
     * re-evaluates the profile picture, so changes made in other screens show on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchWsUserProfile(this)
        setNotificationCount(viewDataBinding.inCustomTopBar)
        changeProfileImage(
            viewDataBinding.inCustomTopBar.civProfileImage,
            viewDataBinding.inCustomTopBar.tvProfileTitle
        )
    }

    override fun onSchemeTabChange() {
        selectBottomNavigationView(3)
    }

    override fun onServicesTabChange() {
        selectBottomNavigationView(1)
    }

    override fun onStateTabNameChange(tabName: String) {
        setStateNavTitle(tabName)
    }

    /**
     * Window setup draws behind the system bars with a transparent status bar. In the light theme
     * only, it also makes the navigation bar transparent without a contrast scrim, uses light
     * status bar icons and dark navigation bar icons.
     */
    override fun onViewCreated() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = Color.TRANSPARENT
        val isInDarkTheme = darkThemeIsEnabled()
        if (!isInDarkTheme) {
            window.navigationBarColor = Color.TRANSPARENT
            window.isNavigationBarContrastEnforced = false
            val windowController =
                SystemBarsController(
                    window,
                    window.decorView
                )
            windowController.setAppearanceLightStatusBars(false)
            windowController.setAppearanceLightNavigationBars(true)
        }

        // Observers are tied to this activity as LifecycleOwner, so LiveData delivers updates only
        // while it is started and drops them on destroy.
        viewModel.onStateReset.observe(this, DashboardObserver(this))
        viewModel.changeMpinToSixDigitLiveData.observe(this, MpinSetObserver(this))
        viewModel.setMpinDialogLiveData.observe(this, MpinDialogObserver(this))

        viewModel.languageChangeLiveData
            .observe(
                this,
                ObserverFunctionWrapper(
                    LanguageChangeHandler(
                        this
                    )
                )
            )
        viewModel.notificationCountLiveData
            .observe(
                this,
                ObserverFunctionWrapper(
                    NotificationCountObserver(
                        this
                    )
                )
            )
        viewModel.importantUpdateListLiveData
            .observe(this, JalleDexObserver(this))
        // The config, permission and location listeners are set before fetchRemoteConfig and the
        // location setup below, so those results can reach this activity's overrides.
        setIBaseConfigTaskCompleteListener(this)
        setIBasePermissionTaskCompleteListener(this)
        setIBaseLocationTaskCompleteListener(this)
        // If reading the flags throws, the exception is logged and the fields keep "", so no
        // source-based routing happens.
        try {
            fromServicesSource =
                viewModel.getStringSharedPref("fromServices", "")
            fromStateSource = viewModel.getStringSharedPref("fromState", "")
            fromSearchSource = viewModel.getStringSharedPref("fromSearch", "")
        } catch (e: Exception) {
            printException(e)
        }
        setLanguage()
        fetchRemoteConfig()
        //Apply banner promotion image
        Glide
            .with(this)
            .load(R.drawable.banner_default)
            .placeholder(R.drawable.image_loading)
            .into(viewDataBinding.bannerImage)
        viewDataBinding.animationView.animation =
            AnimationUtils.loadAnimation(
                this,
                R.anim.heartbeat
            )
        setupToolbar(viewDataBinding.inCustomTopBar, true, true, true)
        val bottomNavigationView =
            viewDataBinding.inBottomNav.bnvHomeDashboard
        // The menu is cleared before inflating so repeated calls hold one copy of home_nav_menu
        // before tabs are removed.
        bottomNavigationView.menu.clear()
        bottomNavigationView.inflateMenu(R.menu.home_nav_menu)

        applyDyslexicFont()
        // Branches on isDigilockerEnable: this branch removes the TorvoLin tab and builds a
        // four-page pager, while the other keeps the tab with a custom item view and five pages.
        if (!isDigilockerEnable(viewModel)) {
            isDigilockerEnable(viewModel)
            // A null tint list draws menu icons in their own colors instead of the selection tint.
            viewDataBinding.inBottomNav.bnvHomeDashboard.itemIconTintList =
                null
            viewDataBinding.inBottomNav.bnvHomeDashboard.setOnItemSelectedListener(
                HomeNavigationListener(
                    this,
                    1
                )
            )
            updateTopBarVisibility(this)
            refreshStateTitle()
            if (!schemeEnabled) viewDataBinding.inBottomNav.bnvHomeDashboard.menu.removeItem(
                R.id.navigationSchemes
            )
            viewDataBinding.inBottomNav.bnvHomeDashboard.menu.removeItem(R.id.navigationTorvolin)
            // User swiping is turned off, so pages change only through code. An offscreen limit of
            // 5 keeps every page of this pager alive once it is created.
            viewDataBinding.viewPager.isUserInputEnabled = false
            viewDataBinding.viewPager.offscreenPageLimit =
                5
            val pagerAdapter =
                HomePagerAdapter(
                    supportFragmentManager,
                    lifecycle
                )
            // The default here is "-1", while refreshStateTitle uses "", so a missing preference
            // leads to different lookups in the two places.
            val stateId =
                viewModel.getStringSharedPref("PrefSelectedStateIdHome", "-1")
            var stateName = FormUtils.getStateNameFromId(
                this,
                stateId
            )
            val stateServicesFragment =
                StateServicesFragment.newInstance(stateId, stateName ?: "")
            // Without TorvoLin there are four pages. The Schemes page is added even when the
            // Schemes tab was removed above.
            pagerAdapter.addFragment(MyUmangDashboardFragment.newInstance())
            pagerAdapter.addFragment(ServiceDashboardFragment.newInstance())
            pagerAdapter.addFragment(SchemeDashboardFragment())
            pagerAdapter.addFragment(stateServicesFragment)
            viewDataBinding.viewPager.adapter = pagerAdapter
        } else {
            // TorvoLin tab gets its own curved layout in place of the default item view
            val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
            // Assumes the first child of the bottom navigation is its menu view with at least five
            // item views; the fifth one (index 4) loses its default children and takes the
            // inflated layout.
            val iconContainer = menuView.getChildAt(4) as BottomNavigationItemView
            val layoutInflater = LayoutInflater.from(this)
            // Inflating with the parent and attachToRoot false gives the view the parent's layout
            // params without attaching it; it is attached to the item view below.
            val digiDrawerView = layoutInflater.inflate(
                R.layout.custom_bottom_nav_layout,
                viewDataBinding.inBottomNav.bnvHomeDashboard,
                false
            )
            val container = digiDrawerView.findViewById<RelativeLayout>(R.id.rlTorvolinContainer)
            val drawable: Int
            // Right-to-left layouts get the mirrored curved background.
            drawable =
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) R.drawable.locker_curved_bg_rtl else R.drawable.locker_curved_bg_ltr
            container.setBackgroundResource(drawable)
            iconContainer.removeAllViews()
            iconContainer.addView(digiDrawerView)
            viewDataBinding.inBottomNav.bnvHomeDashboard.itemIconTintList =
                null
            viewDataBinding.inBottomNav.bnvHomeDashboard.setOnItemSelectedListener(
                HomeNavigationListener(
                    this,
                    0
                )
            )
            updateTopBarVisibility(this)
            refreshStateTitle()
            if (!schemeEnabled) viewDataBinding.inBottomNav.bnvHomeDashboard.menu.removeItem(
                R.id.navigationSchemes
            )
            viewDataBinding.viewPager.isUserInputEnabled = false
            viewDataBinding.viewPager.offscreenPageLimit =
                5
            val pagerAdapter =
                HomePagerAdapter(
                    supportFragmentManager,
                    lifecycle
                )
            // Pages are added in the order MyUmang, Services, TorvoLin, Schemes, State, matching
            // positions 0 to 4 in selectBottomNavigationView.
            val myDashboard = MyUmangDashboardFragment.newInstance()
            val hDashboard = ServiceDashboardFragment.newInstance()
            val nDashboard: TorvoLinNavFragment =
                TorvoLinNavFragment()
            val sDashboard =
                SchemeDashboardFragment()
            val stateId =
                viewModel.getStringSharedPref("PrefSelectedStateIdHome", "-1")
            var stateName = FormUtils.getStateNameFromId(
                this,
                stateId
            )
            val stateServicesFragment =
                StateServicesFragment.newInstance(stateId, stateName ?: "")
            pagerAdapter.addFragment(myDashboard)
            pagerAdapter.addFragment(hDashboard)
            pagerAdapter.addFragment(nDashboard)
            pagerAdapter.addFragment(sDashboard)
            pagerAdapter.addFragment(stateServicesFragment)
            viewDataBinding.viewPager.adapter = pagerAdapter
        }

        val view = viewDataBinding.inCustomTopBar.root

        // Detach the top bar so it can be hosted inside the compose content
        val parent = view.parent as? ViewGroup
        parent?.removeView(view)

        // A View can have only one parent, so the top bar is removed from its layout first;
        // otherwise AndroidView fails with an IllegalStateException when it attaches the view.
        // The screen is hosted in the intelligent-mode compose content (ThemeComposable), which
        // shows this layout and the top bar over it.
        setContent {
            ThemeComposable(this, view)
        }

        // Entry routing runs in priority order: TorvoLin login extra, then global search extra,
        // then the stored source flags. Each flag is cleared once used, so it applies to one
        // launch only. The fromSearch flag is cleared without changing the tab.
        if (intent.getBooleanExtra("from_digi_login", false)) {
            onTorvolinTabChange()
        } else if (intent.getBooleanExtra("from_global_search", false)) {
            // Opens global search without selecting a tab here.
            val intent = Intent(this, GlobalSearchActivity::class.java)
            startNewActivity(intent, true)
        } else if (fromServicesSource != "" && fromServicesSource.equals("fromServices", true)) {
            onServicesTabChange()
            viewModel.setStringSharedPref("fromServices", "")
        } else if (fromStateSource != "" && fromStateSource.equals("fromState", true)) {
            selectBottomNavigationView(4)
            viewModel.setStringSharedPref("fromState", "")
        } else if (fromSearchSource != "" && fromSearchSource.equals("fromSearch", true)) {
            viewModel.setStringSharedPref("fromSearch", "")
        } else {
            // With no extra or flag set, tab 0 is selected and the fromHome flag is cleared.
            selectBottomNavigationView(0)
            viewModel.setStringSharedPref("fromHome", "")
        }
        if (viewModel.isUserLoggedIn) {
            // Passes true when the mobile saved for biometric login differs from the signed-in
            // user's mobile, for example an empty saved value against a set mobile number.
            viewModel.clearDiffBiometricLoginDetails(
                viewModel.getStringSharedPref(
                    "pref_biometric_login_mobile",
                    ""
                ) != viewModel.userMobile
            )
        }
        viewModel.loadBackgroundData()
        // Permissions are requested when either is missing; otherwise location listening starts
        // directly.
        if (!isLocationNotificationPermissionGranted()) {
            requestLocationNotificationPermissions()
        } else {
            initLocationListener(true)
        }
        logAnalyticsPageViewEvent(
            "Home Screen_Homepage_And",
            "Homepage_And",
            null
        )
        // These observers are added after location setup starts, but LiveData hands the latest
        // value to a new active observer, so results set earlier still arrive.
        viewModel.addressResultLiveData
            .observe(
                this,
                ObserverFunctionWrapper(
                    AddressUpdatedCallback(
                        this
                    )
                )
            )
        viewModel.stateAvailableLiveData
            .observe(
                this,
                ObserverFunctionWrapper(
                    StateNameChangedAction(
                        this
                    )
                )
            )
        // Dynamic shortcuts are built according to whether a user is signed in.
        createDynamicShortcuts(viewModel.isUserLoggedIn)
    }

    /**
     * Setting selectedItemId behaves like tapping the item, so the bottom navigation's selection
     * listener runs. For example, 3 selects navigationSchemes. Positions outside 0 to 4 return
     * without any change.
     */
    fun selectBottomNavigationView(position: Int) {
        viewDataBinding.inBottomNav.bnvHomeDashboard.selectedItemId =
            when (position) {
                0 -> R.id.navigationMyUmang
                1 -> R.id.navigationServices
                2 -> R.id.navigationTorvolin
                3 -> R.id.navigationSchemes
                4 -> R.id.navigationState
                else -> return
            }
    }

    /**
     * Wraps the given Function0 in a Unit lambda and discards its return value.
     */
    override fun setHomeResumeListener(resumeListener: Function0<*>) {
        homeResumeListener = { resumeListener.invoke() }
    }

    /**
     * The unread flag is stored as a string, and only the exact value "true" shows the dot; a
     * missing preference reads "false" and hides it. Any exception while setting visibility is
     * logged.
     */
    fun setNotificationCount(binding: MainMenuBinding) {
        val notificationCount =
            viewModel.getStringSharedPref("pref_notification_unread", "false")

        val visibility =
            if (notificationCount == "true") View.VISIBLE else View.GONE
        try {
            binding.ivNotificationBroadcast.visibility = visibility
        } catch (e: Exception) {
            printException(e)
        }
    }

    /**
     * Listener ids 7 to 13 are used here, 0 to 3 in setupToolbar and 4 to 6 in
     * setupGlobalSearchView. A View keeps one click listener, so for contentLayout,
     * notificationIcon, etSearchBox and closeButton, whichever call runs last decides the handler.
     */
    override fun setViewClickListeners() {
        viewDataBinding.onUpdateRedirectionClick =
            OpenPlayStoreAction(this)
        viewDataBinding.bannerImage
            .setOnClickListener(DashboardClickListener(this, 7))
        viewDataBinding.inCustomTopBar.contentLayout
            .setOnClickListener(DashboardClickListener(this, 8))
        viewDataBinding.inCustomTopBar.notificationIcon
            .setOnClickListener(DashboardClickListener(this, 9))
        viewDataBinding.inCustomTopBar.civProfileImage
            .setOnClickListener(DashboardClickListener(this, 10))
        viewDataBinding.inCustomTopBar.inCustomSearch.setIsMicVisible(true)
        viewDataBinding.inCustomTopBar.inCustomSearch.setIsSearchVisible(true)
        // A non-focusable search box never starts text editing, so the first tap goes straight to
        // its click listener.
        viewDataBinding.inCustomTopBar.inCustomSearch.etSearchBox.isFocusable = false
        viewDataBinding.inCustomTopBar.inCustomSearch.etSearchBox.rotateText(
            "Search for",
            listOf("Aadhaar Services", "eKYC", "EPFO")
        )
        viewDataBinding.inCustomTopBar.inCustomSearch.etSearchBox
            .setOnClickListener(DashboardClickListener(this, 11))
        viewDataBinding.inCustomTopBar.inCustomSearch.closeButton
            .setOnClickListener(DashboardClickListener(this, 12))
        viewDataBinding.inCustomTopBar.botChip
            .setOnClickListener(DashboardClickListener(this, 13))
    }

    /**
     * Sets the search box on the given top bar binding to open a search flow on tap instead of
     * accepting typing, with the rotating hint text from resources.
     */
    fun setupGlobalSearchView(
        searchBinding: MainMenuBinding,
        isMicIconVisible: Boolean,
        isSearchIconVisible: Boolean
    ) {
        searchBinding.inCustomSearch.setIsMicVisible(isMicIconVisible)
        searchBinding.inCustomSearch.setIsSearchVisible(isSearchIconVisible)
        searchBinding.inCustomSearch.etSearchBox.isFocusable = false
        searchBinding.inCustomSearch.etSearchBox
            .rotateText(getString(R.string.search_for_dashboard), listOf("Aadhaar Services", "eKYC", "EPFO"))
        searchBinding.inCustomSearch.etSearchBox
            .setOnClickListener(DashboardClickListener(this, 4))
        searchBinding.inCustomSearch.closeButton
            .setOnClickListener(DashboardClickListener(this, 5))
        searchBinding.inCustomSearch.searchButton
            .setOnClickListener(DashboardClickListener(this, 6))
    }


    /**
     * Fills the top bar from preferences and login state. Notifications show only for a signed-in
     * user when requested. The drawer's content description reads "Profile of" plus the name when
     * signed in, else the menu string. The last step wires the search view.
     */
    fun setupToolbar(
        binding: MainMenuBinding,
        isLanguageIconVisible: Boolean,
        isNotificationIconVisible: Boolean,
        isWhatsAppIconVisible: Boolean
    ) {
        val userName = viewModel.getStringSharedPref("PrefUserName", "")
        updateProfileImage(binding.civProfileImage, binding.tvProfileTitle)
        setNotificationCount(binding)
        //set visibility of toolbar elements
        binding.isLanguageVisible = isLanguageIconVisible
        binding.isNotificationVisible = viewModel.isUserLoggedIn && isNotificationIconVisible
        binding.contentLayout
            .setOnClickListener(DashboardClickListener(this, 0))
        binding.notificationIcon
            .setOnClickListener(DashboardClickListener(this, 1))
        binding.tvProfileTitle
            .setOnClickListener(DashboardClickListener(this, 2))
        binding.drawerLayout
            .setOnClickListener(DashboardClickListener(this, 3))
        binding.drawerLayout.contentDescription =
            if (viewModel.isUserLoggedIn) "Profile of $userName" else getString(R.string.menu)
        binding.isWhatsappBotVisible = isWhatsAppIconVisible
        // Written after the binding variable above, so when binding is inCustomTopBar the remote
        // config value wins.
        viewDataBinding.inCustomTopBar.isWhatsappBotVisible =
            RemoteConfigHelper.isWhatsappBotEnabled().first
        val whatsappBotLink = RemoteConfigHelper.getWhatsappBotLink()
        viewDataBinding.inCustomTopBar.menuIcon
            .setOnClickListener(
                ItemClickListener(
                    7,
                    this,
                    whatsappBotLink
                )
            )
        // Applies pending binding variable changes right away instead of on the next frame.
        viewDataBinding.inCustomTopBar.executePendingBindings()
        setupGlobalSearchView(binding, true, true)
    }

    fun toggleIntelligentMode(target: Boolean) {
        // Runs on the main thread after at least 150 ms, through the decor view's message queue.
        // As the mode switch does: the screen's snapshot is kept for the transition; a screen
        // not laid out yet switches without one.
        window.decorView
            .postDelayed({
                try {
                    viewModel.toggleIntelligentMode(target, window.decorView.drawToBitmap().asImageBitmap())
                } catch (e: Exception) {
                    viewModel.updateIntelligentMode(target)
                }
            }, 150L)
    }

    companion object {
        @JvmStatic
        fun updateTopBarVisibility(activity: HomeDashboardActivity) {
            activity.viewDataBinding.loadingIndicator.visibility = View.GONE
            activity.viewDataBinding.inCustomTopBar.notificationIcon.visibility = View.VISIBLE
            activity.viewDataBinding.inCustomTopBar.contentLayout.visibility = if (activity.viewModel.isUserLoggedIn) View.VISIBLE else View.GONE
            // Reads the current LiveData value. The bot chip is shown only when the JalleDex list
            // is non-null and non-empty, and this method never hides it again.
            val jalleDex = activity.viewModel.importantUpdateListLiveData.value
            if (!jalleDex.isNullOrEmpty()) {
                activity.viewDataBinding.inCustomTopBar.botChip.visibility = View.VISIBLE
            }
        }
    }
}
