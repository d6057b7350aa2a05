package `in`.gov.norbelix.negd.g2c.kotlin.ui.totpauthenticator

import androidx.lifecycle.MutableLiveData
import app.biometric.TotpGenerator
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

class TotpAuthenticatorSheetFragmentViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository) {

    private val TAG: String = "TotpSheetFragmentViewModel"
    private var totpKey = ""
    var generatedTotpLiveData: MutableLiveData<String> = MutableLiveData()
    var generatedTotpCounterLiveData: MutableLiveData<Pair<String, Int>> = MutableLiveData()

    /**
     * Generate Time-based OTP String using counter and post it, zero-padded, together with its counter
     * @param  timeInterval Must be greater than 0
     * @param  digits Number of Digits of the Time based OTP String, at most 9
     */
    fun generateTOTP(timeInterval: Int, digits: Int = 6) {
        // The key is fetched only while empty, so a missing key is looked up again on each call.
        if (totpKey.isNullOrEmpty()) {
            totpKey = getSecretTotpKey()
        }
        // With no key, observers of generatedTotpLiveData receive an empty string.
        if (totpKey.isEmpty()) {
            generatedTotpLiveData.postValue("")
        } else if (timeInterval > 0 && digits <= 9) {
            val totp = TotpGenerator.generateTotpWithCounter(totpKey)
            // padStart restores leading zeros and never truncates: "4821" with 6 digits becomes
            // "004821".
            generatedTotpCounterLiveData.postValue(Pair(totp.first.padStart(digits, '0'), totp.second))
            setStringSharedPref("pref_totp_last_generated_otp", totp.first.padStart(digits, '0'))
        } else {
            LoggerHolder.logI(TAG,"timeInterval should be > 0 and digits should be <= 9")
            generatedTotpLiveData.postValue("")
        }
    }

    /**
     * The TOTP secret kept in the stored general profile, or "" when there is none.
     */
    private fun getSecretTotpKey(): String = xf.UserProfileStore(storageRepository).getTotpKey()
}
