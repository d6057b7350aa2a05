/*
 * Holds one device's data for the details screen and answers the activity's questions about that
 * device's apps. setupDeviceInfo stores the device and the activity and fills the bound fields,
 * and the later calls depend on that state. appInstalledOrNot and getCurrentVersion query the
 * package manager. getVersion compares the installed version with one taken from the app info in
 * the background, posts a loading flag and sends a package-and-result pair to the activity. The
 * click handlers open email, the dialer or the manual link, and nextBtnClick returns RESULT_OK
 * once every listed app is installed.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.repository.ApiRepository
import app.repository.StorageRepository
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Matcher
import java.util.regex.Pattern

class DeviceDetailsViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) :
    BaseViewModel(storageRepository, apiRepository) {

    /**
     * Set by setupDeviceInfo. The click handlers and nextBtnClick read it and throw if they run
     * before that call.
     */
    private lateinit var deviceData: DeviceListPd.DeviceData
    val TAG: String = DeviceDetailsViewModel::class.java.simpleName

    // Each version result carries the package name of the row it belongs to.
    var versionResultLiveData: MutableLiveData<Pair<String, Boolean>> = MutableLiveData()
    /**
     * Posted true and then false from the background around each version check; the activity
     * observes it with LoadingObserver.
     */
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var img: ObservableField<String>? = null
    var observableFieldname: ObservableField<String>? = null

    var appHeading: ObservableField<String>? = null
    var appDesc: ObservableField<String>? = null
    var note: ObservableField<String>? = null
    var regDevHeading: ObservableField<String>? = null
    var regDevDesc: ObservableField<String>? = null
    var helpHeading: ObservableField<String>? = null
    var helpDesc: ObservableField<String>? = null
    var observableFieldemail: ObservableField<String>? = null
    var observableFieldmake: ObservableField<String>? = null
    var phone: ObservableField<String>? = null
    var userManual: ObservableField<String>? = null

    /**
     * The activity passed to setupDeviceInfo. Until then, appInstalledOrNot returns false and the
     * click handlers start nothing.
     */
    private var context: Activity? = null


    /**
     * Returns true only when both versions have the same number of dot-separated parts and the
     * online one is not higher. For example, online 1.2.3 against installed 1.2.4 stops at 3 < 4
     * and gives true. Online 1.3 against installed 1.2 gives false. Online 1.2 against installed
     * 1.2.0 gives false because the part counts differ, and a null on either side also gives
     * false.
     */
    fun checkVersionIsLatest(onlineVersion: String?, installedVersion: String?): Boolean {
        var isLatest = false
        if (installedVersion != null && onlineVersion != null) {

            try {
                val arrayNewVersion = onlineVersion.split("\\.".toRegex()).toTypedArray()
                val arrayOldVersion = installedVersion.split("\\.".toRegex()).toTypedArray()
                if (arrayNewVersion.size != arrayOldVersion.size) {
                    isLatest = false
                    return isLatest
                }
                // Equal versions run through the loop without a break and stay true.
                isLatest = true
                // the first differing part decides
                for (i in arrayNewVersion.indices) {
                    if (arrayNewVersion[i].toInt() > arrayOldVersion[i].toInt()) {
                        isLatest = false
                        break
                    } else if (arrayNewVersion[i].toInt() < arrayOldVersion[i].toInt()) {
                        isLatest = true
                        break
                    }
                }
            } catch (ex: Exception) {
                // A part that is not an integer makes the result false.
                isLatest = false
            }
        }
        return isLatest
    }


    /**
     * The pattern sits inside a lookahead, so matches may overlap. For example, text aaa with
     * regex aa gives two matches, at positions 0 and 1. A null text is searched as an empty
     * string.
     */
    fun getAllMatches(text: String?, regex: String?): List<String> {
        val matches = ArrayList<String>()
        val matcher: Matcher = Pattern.compile("(?=(" + regex + "))").matcher(text ?: "")
        while (matcher.find()) {
            matches.add(matcher.group(1) ?: "")
        }
        return matches
    }

    fun getCurrentVersion(context: Activity, pcgName: String?): String? {
        var versionName: String? = null
        try {
            // A missing package is logged and returns null, which checkVersionIsLatest treats as
            // not latest.
            val packageInfo = context.packageManager.getPackageInfo(pcgName ?: "", 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ExceptionUtils.printException(e)
        }
        return versionName
    }

    fun appInstalledOrNot(uri: String?): Boolean {
        val pm = context?.packageManager
        if (pm != null) {
            try {
                // Any package the manager finds counts as installed. Only a not-found error is
                // caught here.
                pm.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
                return true

            } catch (e: PackageManager.NameNotFoundException) {
                ExceptionUtils.printException(e)
            }
        }
        return false
    }

    fun clickEmailLayout() {
        try {
            // SENDTO with a bare mailto: address leaves only email apps to handle the intent. A
            // null email becomes an empty address.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(deviceData.email ?: ""))
            }
            context?.startActivity(emailIntent)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    fun clickPhoneLayout() {
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${deviceData.phone}")
        }
        context?.startActivity(dialIntent)
    }

    fun clickUserManual() {
        try {
            // A null link, or no app that can open it, is caught and logged.
            val helpDocUrl = Uri.parse(deviceData.userManual)
            val versionIntent = Intent(Intent.ACTION_VIEW, helpDocUrl)
            context?.startActivity(versionIntent)
        } catch (e: Exception) {
            LoggerHolder.logger.e(TAG, "Error in clickUserManual", e)
        }
    }

    fun getVersion(devicePackage: String, context: Activity) {
        // The work runs off the main thread. The version result is set on the main thread, so the
        // result of each row is delivered (postValue would keep only the last one pending). If the
        // app info or its update response is null, no version result is sent; the loading flag is
        // cleared either way.
        viewModelScope.launch(Dispatchers.Default) {
            loadingLiveData.postValue(true)
            val appInfo = MyApp.getApp().getAppInfo()
            if (appInfo != null && appInfo.appUpdateInfoResponse != null) {
                val installedVersion = appInfo.appUpdateInfoResponse.bkocngaashaSuchi

                // The first entry whose text starts with the package name is chosen. Its
                // splitString result is passed as the online version and compared with the
                // installed version.
                val bioEntry = installedVersion?.firstOrNull {
                    it.startsWith(devicePackage)
                }

                val isLatest = checkVersionIsLatest(
                    CommonUtility.splitString(bioEntry), getCurrentVersion(
                        context, devicePackage
                    )
                )
                withContext(Dispatchers.Main) { versionResultLiveData.value = devicePackage to isLatest }
            }
            // The flag is also cleared on the path that sends no result.
            loadingLiveData.postValue(false)
        }

    }

    fun nextBtnClick() {
        var allapp = true
        val appList = deviceData.appList ?: emptyList()
        // Stops at the first app that is not installed and shows a toast. An empty list counts as
        // all installed and finishes at once.
        for (x in appList.indices) {
            if (!appInstalledOrNot(deviceData.appList?.get(x)?.pkgName)) {

                Toast.makeText(
                    context, context?.getString(R.string.data_not_avaliable), Toast.LENGTH_SHORT
                ).show()
                allapp = false
                break
            }


        }
        if (allapp) {
            // The result carries back the two callback strings the activity was started with.
            val intent = Intent()
            intent.putExtra(
                "successCallback", context?.intent?.getStringExtra("successCallback")
            )
            intent.putExtra(
                "failureCallback", context?.intent?.getStringExtra("failureCallback")
            )
            context?.setResult(Activity.RESULT_OK, intent)
            context?.finish()
        }
    }

    fun setInfoMessage(msg: String) {
        // note stays null until setupDeviceInfo runs, so this must be called after it.
        note!!.set(msg)
    }

    /**
     * Each call replaces every bound field with a new ObservableField. A binding that still holds
     * the old fields would not see the new values.
     */
    fun setupDeviceInfo(deviceData: DeviceListPd.DeviceData, context: Activity) {
        this.deviceData = deviceData
        this.context = context
        observableFieldname = ObservableField(deviceData.name)
        img = ObservableField(deviceData.img)
        observableFieldmake = ObservableField(deviceData.make)

        appHeading = ObservableField(deviceData.appHeading)
        appDesc = ObservableField(deviceData.appDesc)
        note = ObservableField(deviceData.note)
        regDevHeading = ObservableField(deviceData.regDevHeading)
        regDevDesc = ObservableField(deviceData.regDevDesc)
        helpHeading = ObservableField(deviceData.helpHeading)
        helpDesc = ObservableField(deviceData.helpDesc)

        observableFieldemail = ObservableField(deviceData.email)
        phone = ObservableField(deviceData.phone)
        userManual = ObservableField(deviceData.userManual)
    }
}
