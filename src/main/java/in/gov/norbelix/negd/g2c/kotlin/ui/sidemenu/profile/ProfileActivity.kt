/*
 * Displays and edits the signed-in user's profile. onViewCreated reads the launch intent to choose
 * view or edit mode, binds observer objects to the view model's LiveData streams, and then asks
 * the view model to fetch the profile. The observer, click-action and callback classes are each
 * handed this activity. Two chip tabs drive a ViewPager2 holding the general and other-details
 * fragments. Saving merges both fragments' request data into one request object, marks the picture
 * as a link or a local image, and passes it to the view model.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile

import adapters.ProfilePagerAdapter
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import app.login.PermissionGrantListener
import app.databinding.ImageEditBinding
import app.ui.getCapturedImageUri
import app.ui.getNameTitle
import app.ui.logAnalyticsViewActionEvent
import app.ui.ExceptionUtils.printException
import app.ui.setProfileImageUrlWithError
import app.ui.showImageCameraGalleryRemoveSheet
import app.ui.ImageIntents.startImageUriCameraIntentLauncher
import app.helpers.ProfileImagePicker
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.other.ProfileOtherDetailsFragment
import app.ui.widgets.ClickRouter
import app.profile.BackPressedCallback
import app.profile.LogMessageAction
import app.profile.OnBackPressedAction
import app.profile.ProfileDataObserver
import app.profile.ProfileImageSelectedAction
import app.profile.ProfileLoadingObserver
import app.profile.ProfilePageChangeListener as ProfilePageChangeCallback
import app.profile.ProfileSaveObserver
import app.profile.ProfileToastObserver
import app.profile.ProfileVisibilityObserver
import app.profile.ResetProfilePicAction as RemoveImageAction
import app.profile.SaveProfileAction
import app.profile.SaveValidationAction
import app.profile.ShowDialogChooserAction
import app.files.containsLink
import app.files.getColorFor
import app.files.Md5Utils.getMpinWithSalt
import app.files.updateStatusBarColor

/**
 * Implements PermissionGrantListener so the base class can report permission grants back here,
 * once registered through setIBasePermissionTaskCompleteListener in onViewCreated.
 */
class ProfileActivity : BaseActivity<ProfileActivityViewModel, ImageEditBinding>(),
    PermissionGrantListener {

    /**
     * Starts true when the launch intent carries the "my_profile_from" extra. setEditMode
     * overwrites it, so it follows the current mode, and setupViewPager passes it to the view
     * model.
     */
    var isMyProfileFlow = false
    @JvmField
    var isViewPagerSetUp = false
    /**
     * Created in setViewClickListeners. showDialogChooser dereferences it with !!, so that setup
     * must run before the picture sheet can open.
     */
    var imageChooser: ProfileImagePicker? = null
    /**
     * Picture value sent with the next update. It is filled from fetched profile data, and
     * resetProfilePic clears it to empty.
     */
    var profilePicUrl = ""
    /**
     * Stored under "PrefLocalImgUri" when submitProfileUpdate finds that the picture is not a
     * link.
     */
    var savedPicUri = ""
    var isProfilePicChanged = false
    val TAG = ProfileActivity::class.java.name
    /**
     * Both fragments are created once per activity. The pager displays them, and
     * submitProfileUpdate reads their request data directly, so the two must stay the same
     * instances.
     */
    val generalFragment =
        ProfileGeneralFragment()
    val otherDetailsFragment = ProfileOtherDetailsFragment()

    override fun getLayoutId(): Int
        = R.layout.image_edit

    override fun getContainerId(): Int
        = 0

    /**
     * Makes a fresh capture URI, stores it on the picker and launches the camera with it. The !!
     * fails if getCapturedImageUri returns null.
     */
    override fun onCameraStoragePermissionGranted() {
        imageChooser?.apply {
            mCapturedImageURI =
                getCapturedImageUri(this@ProfileActivity)
            startImageUriCameraIntentLauncher(mCapturedImageURI!!, profileCameraImageRequestLauncher)
        }
    }

    override fun onLocationPermissionGranted() {
        // Location permission is not used by this screen
    }

    /**
     * The action bar must be set before its title is hidden. The mode is chosen and the observers
     * are attached before the fetch, so a fetch result always has a listener.
     */
    override fun onViewCreated() {
        setSupportActionBar(viewDataBinding.editorPanel.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        logAnalyticsViewActionEvent(
            "Profile View_PS_And",
            "PS_And",
            "profile_event"
        )
        // The account chip stays hidden, leaving only the general and other-details tabs;
        // highlightTab still resets its style.
        viewDataBinding.accountButton.visibility = View.GONE
        setIBasePermissionTaskCompleteListener(this@ProfileActivity)
        isMyProfileFlow = intent.hasExtra("my_profile_from")
        setEditMode(isMyProfileFlow)
        observerLiveDataUpdates()
        updateStatusBarColor(getColorFor(R.color.primary_color))
        viewModel.fetchUserProfile(this)
    }

    /**
     * Each stream is observed with this activity as the lifecycle owner, so updates stop once the
     * activity is destroyed.
     */
    private fun observerLiveDataUpdates() {
        viewModel.loaderLiveData.observe(this, ProfileVisibilityObserver(this@ProfileActivity))
        viewModel.messageLiveData.observe(this, ProfileToastObserver(this@ProfileActivity))
        viewModel.profileLiveData.observe(this, ProfileDataObserver(this@ProfileActivity))
        viewModel.updateProfileLiveData.observe(this, ProfileSaveObserver(this@ProfileActivity))
        viewModel.enableSaveButtonLiveData.observe(this, ProfileLoadingObserver(this@ProfileActivity))
    }

    override fun setViewClickListeners() {
        viewDataBinding.ivUserImage.setProgressColors(
            ContextCompat.getColor(this, R.color.umang_color),
            ContextCompat.getColor(this, R.color.umang_color)
        )
        // The clicked view is cast to Chip, so this handler may only be bound to chip views.
        viewDataBinding.setOnTabClick { view, index -> onTabClick(view as Chip, index) }
        viewDataBinding.setOnBackClick(OnBackPressedAction(this@ProfileActivity))
        viewDataBinding.setOnEditImageClick(ShowDialogChooserAction(this@ProfileActivity))
        viewDataBinding.setOnEditOptionClick(SaveProfileAction(this@ProfileActivity))
        viewDataBinding.setOnSaveOptionClick(
            SaveValidationAction(
                this@ProfileActivity
            )
        )
        viewDataBinding.optionsPanel.retryButton.setOnClickListener(ClickRouter(this, 9))
        // Back presses go through BackPressedCallback, which is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this@ProfileActivity, BackPressedCallback(this))
        // The null check keeps a single picker if this setup runs more than once.
        if (imageChooser == null) {
            imageChooser = ProfileImagePicker(
                this@ProfileActivity,
                null,
                true,
                LogMessageAction(this),
                ProfileImageSelectedAction(this)
            )
        }
    }

    /**
     * The index must follow the fragment order in setupViewPager: 0 is general and 1 is other
     * details.
     */
    fun onTabClick(chip: Chip, index: Int) {
        viewDataBinding.tabPager.setCurrentItem(index)
        highlightTab(chip)
    }

    /**
     * Fills the profile picture from the fetched profile, falling back to the stored general data.
     */
    fun setUpProfileData() {
        var pd: GeneralPdData? =
            if (viewModel.mProfileResponse != null && viewModel.mProfileResponse!!.pd != null) {
                viewModel.mProfileResponse!!.pd
            } else {
                null
            }
        if (pd == null) {
            pd = viewModel.getUserGeneralPdData()
        }
        // If neither the response nor the stored data has a pd, the picture views are left as they
        // were.
        if (pd != null) {
            if (!pd.pic.isNullOrEmpty()) {
                profilePicUrl = pd.pic!!
                // The initials title is hidden while a real picture is shown. ic_avatar appears if
                // the picture fails to load.
                viewDataBinding.titleView.visibility = View.GONE
                viewDataBinding.ivUserImage.setProfileImageUrlWithError(
                    pd.pic ?: "",
                    R.drawable.ic_avatar
                )
            } else {
                setDefaultProfileImage()
            }
        }
    }

    fun setupViewPager() {
        val adapter = ProfilePagerAdapter(
            listOf(generalFragment, otherDetailsFragment),
            supportFragmentManager,
            lifecycle
        )
        // Swiping is turned off, so the page changes only through chip taps in onTabClick.
        viewDataBinding.tabPager.isUserInputEnabled = false
        viewDataBinding.tabPager.adapter = adapter
        viewDataBinding.tabPager.registerOnPageChangeCallback(ProfilePageChangeCallback(this))
        // A freshly attached adapter starts at page 0, so the view model is told page 0 along with
        // the current mode.
        viewModel.onButtonClick(viewDataBinding.tabPager.currentItem, isMyProfileFlow)
        isViewPagerSetUp = true
    }

    /**
     * Opens the camera / gallery sheet; the remove option is offered only when a picture exists.
     */
    fun showDialogChooser() {
        var hasProfilePic = false
        // This checks only the fetched response, not profilePicUrl or the stored fallback data
        // used by setUpProfileData.
        if (viewModel.mProfileResponse != null && viewModel.mProfileResponse!!.pd != null) {
            if ((viewModel.mProfileResponse!!.pd?.pic?.length ?: 0) > 0) {
                hasProfilePic = true
            }
        }
        showImageCameraGalleryRemoveSheet(
            imageChooser!!,
            onRemoveClick = RemoveImageAction(this),
            isRemove = hasProfilePic
        )
    }

    /**
     * Switches the screen between view mode and edit mode.
     *
     * @param isEditMode shows the save button when true, the edit button otherwise
     */
    fun setEditMode(isEditMode: Boolean) {
        isMyProfileFlow = isEditMode
        viewDataBinding.fab.visibility = View.GONE
        if (isEditMode) {
            viewDataBinding.fab.visibility = View.VISIBLE
            viewDataBinding.editorPanel.editButton.visibility = View.GONE
            viewDataBinding.editorPanel.saveButton.visibility = View.VISIBLE
            // Edit mode always opens with save disabled, until something calls
            // setSaveEnabled(true).
            setSaveEnabled(false)
        } else {
            viewDataBinding.fab.visibility = View.GONE
            viewDataBinding.editorPanel.editButton.visibility = View.VISIBLE
            viewDataBinding.editorPanel.saveButton.visibility = View.GONE
        }

    }

    fun highlightTab(chip: Chip) {
        // All three chips are reset, including the hidden account chip, before the chosen one is
        // painted in the highlight colour with white text.
        resetTabStyle(viewDataBinding.generalButton)
        resetTabStyle(viewDataBinding.accountButton)
        resetTabStyle(viewDataBinding.otherDetailsButton)

        chip.chipBackgroundColor =
            ColorStateList.valueOf(getColorFor(R.color.umang_color))
        chip.chipStrokeColor =
            ContextCompat.getColorStateList(chip.context, R.color.umang_color)
        chip.setTextColor(Color.WHITE)
    }

    /**
     *
     * Activate or deactivate the save button through this function
     *
     * @param setEnabled Pass true if it's to be enabled, false for disabling it.
     */
    fun setSaveEnabled(setEnabled: Boolean) {
        viewDataBinding.editorPanel.saveButton.isEnabled = setEnabled
        // A disabled save button is also dimmed to half opacity.
        viewDataBinding.editorPanel.saveButton.alpha = if (setEnabled) 1f else 0.5f
    }

    private fun resetTabStyle(chip: Chip) {
        chip.chipBackgroundColor =
            ColorStateList.valueOf(getColorFor(R.color.white))
        chip.setTextColor(getColorFor(R.color.primary_dark))

        chip.chipStrokeColor =
            ContextCompat.getColorStateList(chip.context, R.color.colorPrimary)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request 2001 must carry a "pin" extra longer than two characters: "12" is
        // ignored, while "1234" is submitted. Any exception is printed and not rethrown.
        if (requestCode == 2001 && data != null) {
            try {
                if (data.getStringExtra("pin") != null && data.getStringExtra("pin")!!.isNotEmpty() && data.getStringExtra("pin")!!.length > 2)
                    submitProfileUpdate(data.getStringExtra("pin") ?: "")
            } catch (e: Exception) {
                printException(e)
            }

        }

    }


    /**
     * Builds the update request from both fragments and sends it.
     *
     * @param mpin pass null or empty to fall back to the update profile flow
     */
    fun submitProfileUpdate(mpin: String?) {
        // The general fragment's request object is changed in place and then sent as the complete
        // request.
        val generalUpdateRequest = generalFragment.generalUpdateRequest
        // A null or empty PIN gives type "uprofile". Otherwise the PIN goes through
        // getMpinWithSalt before it is set as mpin.
        if (mpin == null || mpin.length == 0) {
            generalUpdateRequest.type = "uprofile"
        } else {
            generalUpdateRequest.mpin = getMpinWithSalt(mpin)
        }

        // The other-details fragment writes its fields into the same request object.
        otherDetailsFragment.getOtherUpdateRequest(generalUpdateRequest)

        if (containsLink(profilePicUrl)) {
            // For a link, the flag is "URL", ldate and undefined are blanked, and the link itself
            // is sent as pic.
            generalUpdateRequest.flag = "URL"
            generalUpdateRequest.ldate = ""
            generalUpdateRequest.undefined = ""
            generalUpdateRequest.pic = profilePicUrl
            if (profilePicUrl.length <= 0) {
                viewModel.setStringSharedPref("PrefLocalImgUri", profilePicUrl)
            }
        } else {
            // For a value that is not a link, the flag is empty and savedPicUri is stored under
            // "PrefLocalImgUri" before sending.
            generalUpdateRequest.flag = ""
            generalUpdateRequest.pic = profilePicUrl
            viewModel.setStringSharedPref("PrefLocalImgUri", savedPicUri)
        }

        // profilePicUrl is passed separately as well as inside the request.
        viewModel.updateUserProfile(
            this@ProfileActivity,
            generalUpdateRequest,
            profilePicUrl
        )

    }

    /**
     * Shows either an initials title built from the stored user name or the avatar image, never
     * both. The avatar is used when the name is null or empty, or when getNameTitle yields
     * nothing.
     */
    fun setDefaultProfileImage() {
        val userName = viewModel.getStringSharedPref("PrefUserName", "")
        if (userName == null || userName.isEmpty() || userName.getNameTitle().isNullOrEmpty()) {
            viewDataBinding.ivUserImage.setProfileImageUrlWithError(
                "",
                R.drawable.ic_avatar
            )
            viewDataBinding.titleView.visibility = View.GONE
            viewDataBinding.ivUserImage.visibility = View.VISIBLE
        } else {
            viewDataBinding.titleView.text = userName.getNameTitle()
            viewDataBinding.titleView.visibility = View.VISIBLE
            viewDataBinding.ivUserImage.visibility = View.GONE
        }
    }

    fun resetProfilePic() {
        // After this the next submit sends an empty pic with an empty flag. Posting true asks for
        // save to be enabled, and ic_avatar is then set explicitly over whatever
        // setDefaultProfileImage chose.
        profilePicUrl = ""
        viewModel.enableSaveButtonLiveData.postValue(true)
        setDefaultProfileImage()
        viewDataBinding.ivUserImage.setImageResource(R.drawable.ic_avatar)
    }

    companion object {

        /**
         * Default errorCode for showErrorState, which selects the generic error branch.
         */
        val defaultInt = 0

        /**
         * The retry text is reset on every call. If showError is false, the error layout and
         * loading view are hidden. Otherwise errorCode picks the layout: 0 gives an oops title
         * with retry; 403 gives an access-denied message without retry; -1 gives an
         * unforeseen-error title, an empty message and the no-network image without retry; any
         * other code gives service-not-available with retry. The loading view is hidden in every
         * error branch.
         */
        @JvmStatic
        fun showErrorState(
            profileActivity: ProfileActivity,
            showError: Boolean,
            errorCode: Int = defaultInt
        ) {
            profileActivity.viewDataBinding.optionsPanel.retryButton.setText(R.string.add_user_profile)
            if (!showError) {
                profileActivity.viewDataBinding.optionsPanel.errorLayout.visibility = View.GONE
                profileActivity.viewDataBinding.optionsPanel.loadingView.visibility = View.GONE
            } else {
                when (errorCode) {
                    0 -> {
                        profileActivity.viewDataBinding.optionsPanel.errorLayout.visibility = View.VISIBLE
                        profileActivity.viewDataBinding.optionsPanel.errorTitle.setText(R.string.oops)
                        profileActivity.viewDataBinding.optionsPanel.errorTitle.visibility = View.VISIBLE
                        profileActivity.viewDataBinding.optionsPanel.errorMessage.visibility = View.GONE
                        profileActivity.viewDataBinding.optionsPanel.errorImage.setImageResource(R.drawable.ic_error)
                        profileActivity.viewDataBinding.optionsPanel.retryButton.visibility = View.VISIBLE
                    }
                    403 -> {
                        profileActivity.viewDataBinding.optionsPanel.errorLayout.visibility = View.VISIBLE
                        profileActivity.viewDataBinding.optionsPanel.errorMessage.setText(R.string.access_denied_text)
                        profileActivity.viewDataBinding.optionsPanel.errorMessage.visibility = View.VISIBLE
                        profileActivity.viewDataBinding.optionsPanel.errorTitle.visibility = View.GONE
                        profileActivity.viewDataBinding.optionsPanel.errorImage.setImageResource(R.drawable.ic_oops)
                        profileActivity.viewDataBinding.optionsPanel.retryButton.visibility = View.GONE
                    }
                    -1 -> {
                        profileActivity.viewDataBinding.optionsPanel.errorLayout.visibility = View.VISIBLE
                        profileActivity.viewDataBinding.optionsPanel.errorTitle.setText(R.string.unforseen_error)
                        profileActivity.viewDataBinding.optionsPanel.errorTitle.visibility = View.VISIBLE
                        profileActivity.viewDataBinding.optionsPanel.errorMessage.visibility = View.VISIBLE
                        profileActivity.viewDataBinding.optionsPanel.errorMessage.text = ""
                        profileActivity.viewDataBinding.optionsPanel.errorImage.setImageResource(R.drawable.ic_no_network)
                        profileActivity.viewDataBinding.optionsPanel.retryButton.visibility = View.GONE
                    }
                    else -> {
                        profileActivity.viewDataBinding.optionsPanel.errorLayout.visibility = View.VISIBLE
                        profileActivity.viewDataBinding.optionsPanel.errorMessage.setText(R.string.service_not_available)
                        profileActivity.viewDataBinding.optionsPanel.errorMessage.visibility = View.VISIBLE
                        profileActivity.viewDataBinding.optionsPanel.errorTitle.visibility = View.GONE
                        profileActivity.viewDataBinding.optionsPanel.errorImage.setImageResource(R.drawable.ic_oops)
                        profileActivity.viewDataBinding.optionsPanel.retryButton.visibility =
                            View.VISIBLE
                    }
                }
                profileActivity.viewDataBinding.optionsPanel.loadingView.visibility = View.GONE
            }

        }
    }

}
