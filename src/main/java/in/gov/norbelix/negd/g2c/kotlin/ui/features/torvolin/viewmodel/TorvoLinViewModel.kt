package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import banners.BannerUtils
import com.google.gson.Gson
import coroutines.launchDefault
import coroutines.launchIO
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Categories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import states.BannerState
import ui.dashboard.events.DashboardEvents
import userdata.StateQualOccupationSaver

class TorvoLinViewModel {
    fun saveMpinLoginData(response: LoginResponse, mobileNo: String?) {
        launchIO {
            // Branches are tried top to bottom and the first match wins. Every response code is
            // compared ignoring case.
            when {
                // Only these three codes count as a successful MPIN login. Every other code just
                // emits a message event.
                response.rc.equals("PE0018", true)
                        || response.rc.equals("PE0026", true)
                        || response.rc.equals("PE0020", true) -> {

                    // Save login response
                    val gsonDash = Gson()
                    // The whole response is stored as JSON under "LoginResponse", so all of its
                    // fields are kept and not only those copied below.
                    val jsonDash = gsonDash.toJson(response)
                    storageRepository.setStringSharedPreference(
                        "LoginResponse",
                        jsonDash
                    )

                    // A non-empty mobileNo argument wins over the number in the response. If the
                    // argument is null or empty, the response's mno is used and written through
                    // the encrypted preference call.
                    if (!mobileNo.isNullOrEmpty()) {
                        storageRepository.setStringSharedPreference(
                            "PrefMobileNumber",
                            mobileNo
                        )
                    } else if (response.pd != null && response.pd.generalpd != null && response.pd.generalpd.mno != null) {
                        val mNo = response.pd.generalpd.mno
                        storageRepository.writeEncryptedSharePreference(
                            "PrefMobileNumber",
                            mNo
                        )
                    }


                    // Save profile picture
                    if (response.pd.generalpd != null && response.pd.generalpd.pic != null) {
                        storageRepository.setStringSharedPreference(
                            "PrefLocalImgUri",
                            response.pd.generalpd.pic
                        )
                    }

                    // Save name

                    if (response.pd.generalpd != null && response.pd.generalpd.nam != null) {
                        storageRepository.setStringSharedPreference(
                            "PrefDigiName",
                            response.pd.generalpd.nam
                        )
                    }



                    // Reuses the same Gson instance that serialized the response above.
                    StateQualOccupationSaver(
                        gsonDash,
                        storageRepository
                    ).manageUserData(response, storageRepository)

                    // Save token
                    storageRepository.setStringSharedPreference(
                        "PrefToken",
                        response.pd.tkn
                    )

                    // Keep user logged in
                    storageRepository.setStringSharedPreference(
                        "PrefKeepMeLoggedIn",
                        "true"
                    )
                    storageRepository.setStringSharedPreference(
                        "PrefMpinSet",
                        "true"
                    )

                    // Don't show the MPIN dialog
                    storageRepository.setStringSharedPreference(
                        "PrefShowMpinDialog",
                        "false"
                    )

                    // Save recovery option flag
                    if (response.pd.generalpd.recflag != null) {
                        storageRepository.setStringSharedPreference(
                            "PrefRecoveryOptionSet",
                            response.pd.generalpd.recflag
                        )
                    }


                    // Pattern gives a two-digit day and month and a four-digit year, separated by
                    // slashes. With no locale or time zone passed, the device defaults are used.
                    val sdf = SimpleDateFormat("dd/MM/yyyy")
                    val calendar = Calendar.getInstance()
                    calendar.setTime(Date())
                    val DateInString = sdf.format(calendar.getTime())

                    storageRepository.setStringSharedPreference(
                        "PrefRecoveryOptionPreviousDate",
                        DateInString
                    )

                    // Emitted last, after every preference write above has been issued in this
                    // coroutine.
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PostLoginReset)
                }
                response.rc.equals("UBE", true)
                        || response.rc.equals("PRF", true) -> {
                    // A null or empty rd falls back to ShowMessageEvent's default message. The
                    // same rule repeats in each branch below.
                    if (response.rd != null && response.rd.isNotEmpty()) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent(message = response.rd))
                    } else {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent())
                    }
                }
                response.rc.equals("UBL", true) -> {
                    if (response.rd != null && response.rd.isNotEmpty()) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent(message = response.rd))
                    } else {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent())
                    }
                }
                response.rc.equals("API0096", true)
                        || response.rc.equals("PRF", true) -> {
                    if (response.rd != null && response.rd.isNotEmpty()) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent(message = response.rd))
                    } else {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent())
                    }
                }
                else -> {
                    if (response.rd != null && response.rd.isNotEmpty()) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent(message = response.rd))
                    } else {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.ShowMessageEvent())
                    }
                }
            }
        }
    }














    private fun launchFetchIssuedDocs() {
        launchDefault {
            _mainDashboardSharedFlow.emit(DashboardEvents.FetchIssuedDocs)

        }
    }



    /**
     * Banner functions
     */

    private fun getBannerData() {
        launchIO {
            // The same "4" is passed to updateBannerType and insertAllBanners below. Keep all
            // three in step so fetched, typed and stored banners match.
            torvoLinRepository.getBannerData("4")
                .collect { response ->
                    when (response.status) {
                        ApiStatus.SUCCESS -> {
                            // Only API0062 or API0064 counts as fresh server data. Null data or
                            // any other code falls back to bannerDataFromDb. A null
                            // bannerDataListNew is treated as an empty list everywhere.
                            val responseFromServer =
                                if (response.data != null &&
                                    (response.data.mRc.equals(
                                        "API0062",
                                        true
                                    ) || response.data.mRc.equals("API0064", true))
                                ) {
                                    // Runs before storing and configuring, so both get the list
                                    // after this call.
                                    BannerUtils.updateBannerType(
                                        response.data.mPd.bannerDataListNew ?: emptyList(),
                                        "4"
                                    )
                                    storageRepository.insertAllBanners(
                                        "4",
                                        response.data.mPd.bannerDataListNew ?: emptyList()
                                    )
                                    configure(BannerState.Loaded(response.data.mPd.bannerDataListNew ?: emptyList()))
                                } else {
                                    configure(BannerState.Loaded(bannerDataFromDb))
                                }

                            updateMainUIListAndEmitUpdate(responseFromServer)
                        }
                        else -> {
                            // Every non-success status also shows the database banners, so each
                            // emission still updates the main UI list.
                            val responseFromServer = configure(BannerState.Loaded(bannerDataFromDb))
                            updateMainUIListAndEmitUpdate(responseFromServer)
                        }
                    }
                }
        }
    }


    private fun launchCategoriesLoading() {
        launchIO {
            // The loading state is pushed before the fetch starts, so the UI can show progress
            // while categories load.
            updateMainUIListAndEmitUpdate(status = Categories.Loading)
            getCategories(isMainFragment = true)
        }
    }

    private fun launchExploreCategoriesLoading() {
        launchIO {
            updateExploreUIListAndEmitUpdate(ExploreUI.Categories.Loading)
            getCategories(true)
        }
    }



}
