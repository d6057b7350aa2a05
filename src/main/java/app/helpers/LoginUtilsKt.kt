/*
 * Stores login results and sets up the avatar view from profile data. Both
 * setupProfileImageInitial overloads pick one of three displays: the picture URL, the initials
 * text from the name, or a placeholder image. saveSuccessLoginData acts only on three accepted
 * response codes. It writes the response and its fields into shared preferences through
 * BaseViewModel and passes the response to UserProfileStore. Last, it starts a background lookup
 * that turns the user's state name into a state id. The old token has to be read before the new
 * one is written, because that comparison decides whether stored data is cleared.
 */
package app.helpers

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.files.launchIO
import xf.UserProfileStore
import app.ui.getNameTitle
import app.ui.printException
import app.ui.setProfileImageUrlWithError
import com.google.gson.Gson
import de.hdodenhof.circleimageview.CircleImageView
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Checks the picture first, then the name title. Only one of tvProfileTitle and ivUserImage ends
 * up VISIBLE. With no picture and an empty title, an empty URL makes the image view show
 * placeholderDrawableId.
 */
fun GeneralPdData.setupProfileImageInitial(tvProfileTitle: TextView, ivUserImage: CircleImageView, placeHolderDrawableId: Int) {
    if (!this.pic.isNullOrEmpty()) {
        tvProfileTitle.visibility = View.GONE
        ivUserImage.visibility = View.VISIBLE
        ivUserImage.setProfileImageUrlWithError(this.pic ?: "", placeHolderDrawableId)
    } else if (this.nam != null && this.nam.isNotEmpty() && !this.nam.getNameTitle().isNullOrEmpty()) {
        tvProfileTitle.text = this.nam.getNameTitle()
        tvProfileTitle.visibility = View.VISIBLE
        ivUserImage.visibility = View.GONE
    } else {
        ivUserImage.setProfileImageUrlWithError("", placeHolderDrawableId)
        tvProfileTitle.visibility = View.GONE
        ivUserImage.visibility = View.VISIBLE
    }
}
/**
 * Works like the CircleImageView overload, with a default placeholder. In the two branches without
 * a picture it also sets both progress colours to the same splash colour. Any exception from that
 * call is printed and not thrown.
 */
fun GeneralPdData.setupProfileImageInitial(
    tvProfileTitle: TextView,
    ivUserImage: ImageViewCircularProgress,
    placeHolderDrawableId: Int = R.drawable.ic_profile_place_holder) {

    // true means the placeholder image is shown and the initials are hidden.
    var showInitial = true

    if (!this.pic.isNullOrEmpty()) {  //check for profile pic
        tvProfileTitle.visibility = View.GONE
        ivUserImage.visibility = View.VISIBLE
        ivUserImage.setProfileImageUrlWithError(this.pic ?: "", placeHolderDrawableId)
    } else {
        // check for user initial
        if (this.nam != null && this.nam.isNotEmpty()
            && !this.nam.getNameTitle().isNullOrEmpty()
        ) {
            showInitial = false
            tvProfileTitle.text = this.nam.getNameTitle()
        } else {
            showInitial = true
            ivUserImage.setProfileImageUrlWithError("", placeHolderDrawableId)
        }
        tvProfileTitle.visibility = if (showInitial) View.GONE else View.VISIBLE
        ivUserImage.visibility = if (showInitial) View.VISIBLE else View.GONE
        try {
            ivUserImage.setProgressColors(
                ContextCompat.getColor(ivUserImage.context,R.color.splash_loader_color_solid),
                ContextCompat.getColor(ivUserImage.context,R.color.splash_loader_color_solid))
        } catch (ex: Exception) {
            ex.printException()
        }
    }
}
/**
 * Does nothing unless rc matches one of the three codes, ignoring case. facebookID, when
 * non-empty, is stored as the mobile number instead of generalpd.mno.
 */
fun LoginResponse.saveSuccessLoginData(baseViewModel: BaseViewModel, facebookID: String?){
    if (this.rc.equals("PE0018", ignoreCase = true) ||
        this.rc.equals("PE0026", ignoreCase = true)||
        this.rc.equals("PE0020", ignoreCase = true)
    ) {
        val gsonLoginResponse = Gson()

        // The whole response is stored as JSON under "LoginResponse", so later reads can rebuild
        // it.
        val jsonLoginResponse = gsonLoginResponse.toJson(this)
        if (baseViewModel.isUserLoggedIn()) {
            // A logged-in user whose stored token differs from the new one gets the database and
            // TorvoLin values cleared, so data tied to the earlier token is not kept.
            if (baseViewModel.getStringSharedPref("PrefToken", "") != (this.pd?.tkn ?: "")) {
                baseViewModel.clearDatabase()
                baseViewModel.setStringSharedPref("PrefTorvolinLinked", "")
                baseViewModel.setStringSharedPref("PrefDigiAccessToken", "")
                baseViewModel.setStringSharedPref("PrefDigiRefreshToken", "")
            }
        }

        baseViewModel.setStringSharedPref("LoginResponse", jsonLoginResponse)
        if (facebookID != null && facebookID.isNotEmpty()) {
            baseViewModel.setStringSharedPref("PrefMobileNumber", facebookID)
        } else {
            this.pd?.generalpd?.mno?.let {
                baseViewModel.setStringSharedPref("PrefMobileNumber", it)
            }
        }

        this.pd?.generalpd?.pic?.let {
            baseViewModel.setStringSharedPref("PrefLocalImgUri", it)
        }
        // pd must be non-null from here on, because !! throws otherwise. The earlier ?. calls skip
        // the write when pd is null.
        this.pd!!.generalpd?.nam?.let {
            baseViewModel.setStringSharedPref("PrefDigiName", it)
        }

        // Receives the same Gson instance and storage repository, so profile data is handled by
        // UserProfileStore, not here.
        val mUserDp = UserProfileStore(gsonLoginResponse, baseViewModel.storageRepository)
        mUserDp.manageUserData(this,baseViewModel.storageRepository)


        // Written after the token comparison above. Moving this earlier would make the stored and
        // new tokens always equal, and the clearing step would never run.
        baseViewModel.setStringSharedPref(
            "PrefToken",
            this.pd!!.tkn ?: ""
        )
        baseViewModel.setStringSharedPref("PrefKeepMeLoggedIn", "true")

        baseViewModel.setStringSharedPref("PrefUserMpinSet", this.pd?.mpinflag ?: "")

        // If mpinflag is "true", both dialog flags become "false". If it is anything else, such as
        // "false" or null, the mandatory flag takes mpinflag ("" for null) and the show flag takes
        // mpindial.
        if (this.pd?.mpinflag.equals("true", ignoreCase = true)) {
            baseViewModel.setStringSharedPref("PrefShowMpinDialog", "false")
            baseViewModel.setStringSharedPref("PrefMpinDialogMandatory", "false")
        } else {
            baseViewModel.setStringSharedPref(
                "PrefMpinDialogMandatory",
                this.pd?.mpinflag ?: ""
            )
            baseViewModel.setStringSharedPref("PrefShowMpinDialog", this.pd?.mpindial ?: "")
        }

        this.pd?.generalpd?.recflag?.let {
            baseViewModel.setStringSharedPref("PrefRecoveryOptionSet", it)
        }

        // Records today's date as dd/MM/yyyy, for example 05/03/2024, in the default locale.
        val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val cal: Calendar = Calendar.getInstance()
        cal.time = Date()
        val recoveryOptionDate: String = sdf.format(cal.time)
        baseViewModel.setStringSharedPref("PrefRecoveryOptionPreviousDate", recoveryOptionDate)
        try {
            var mUserState = ""
            if (!this.pd?.generalpd?.st.isNullOrEmpty()) {
                this.pd?.generalpd?.st?.let {
                    mUserState = it
                }

                // Runs off the calling thread, so this method returns before the state id is
                // saved. Failures inside the coroutine are printed by the inner catch, not the
                // outer one.
                baseViewModel.launchIO {
                    try {
                        var globalDynamicLoginData =
                            UmangApplication.applicationContext.getActiveStates(
                                baseViewModel
                            )

                        if (mUserState.isNotEmpty()) {
                            // If no active states come back, the full states list is used for the
                            // name-to-id lookup.
                            if (globalDynamicLoginData.isEmpty())
                                globalDynamicLoginData = UmangApplication.applicationContext.getStatesList()

                            val userState = getActiveStateIdByName(
                                globalDynamicLoginData,
                                mUserState
                            )
                            // The state id preference is left unchanged when no state matches the
                            // name.
                            if (!userState.isNullOrEmpty()) {
                                baseViewModel.setStringSharedPref(
                                    "PrefSelectedStateIdHome",
                                    userState
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printException()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printException()
        }
    }
}
