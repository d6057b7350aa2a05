/*
 * Wraps AndroidX BiometricPrompt for one host activity or fragment: it checks which authenticators
 * the device can use, shows the system prompt as a suspending call, and can launch an MPIN check
 * screen. onUseBiometricEnabled runs a capability gate, emits that gate result to promptEvents
 * and, if the gate passes and a prompt was asked for, shows the prompt and emits its result too.
 * Both the prompt and the non-crypto gate pass the requested authenticators through
 * normalizeAuthenticators, which narrows or widens them by crypto use and API level. The instance
 * keeps the latest prompt and cancellation signal so closeAuthentication can dismiss it.
 */
package app.ui

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CancellationSignal
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.files.showTitleAndDescriptionDialog
import app.files.startQuickActionActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.VerifyMpinActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Must be constructed while the host is still being created, because its three result launchers
 * register at construction and AndroidX rejects registration once the fragment or activity has
 * started. When fragment is given, it hosts the launchers and the enrolment dialog; without it,
 * the launchers register on activity and no enrolment dialog appears.
 */
class BiometricAuthenticator(
    val activity: FragmentActivity,
    val fragment: Fragment? = null
) {

    @JvmField
    val logTag = BiometricAuthenticator::class.java.simpleName
    /**
     * Replaced by every showPrompt call that gets past PromptInfo validation; closeAuthentication
     * acts on the most recent one.
     */
    var biometricPrompt: BiometricPrompt? = null
    /**
     * Recreated alongside biometricPrompt on each prompt and cancelled at most once by
     * closeAuthentication.
     */
    var cancellationSignal: CancellationSignal? = null

    /**
     * Created with no replay and no extra buffer, so emit suspends until every current collector
     * has taken the value, a value emitted while nobody collects is dropped, and late collectors
     * never see earlier gate or prompt results.
     */
    @JvmField
    val promptEvents = MutableSharedFlow<AuthResult>()
    /**
     * Read-only view of promptEvents, exposed through biometricPromptEventsStateFlow.
     */
    private val promptEventsState : SharedFlow<AuthResult> = promptEvents
    /**
     * Results of intents launched here go to KeyguardResultListener, which is given this instance;
     * the host is fragment when present, else activity.
     */
    private val biometricCredentialLauncher : ActivityResultLauncher<Intent> =
        (fragment ?: activity).registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            KeyguardResultListener(this))

    /**
     * Same host rule; results reach ActivityResultListener.
     */
    private val deviceCredentialLauncher : ActivityResultLauncher<Intent> =
        (fragment ?: activity).registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultListener(this))
    /**
     * Receives the outcome of the VerifyMpinActivity screen started by verifyMpinForBiometric,
     * through PinResultListener.
     */
    private val mpinLauncher : ActivityResultLauncher<Intent> =
        (fragment ?: activity).registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            PinResultListener(this))

    /**
     * Collectors see results in a fixed order: the gate result first, then the prompt result, and
     * the prompt only runs when the gate succeeds and startPrompt is true. A CryptoObject limits
     * both the gate and the prompt to strong biometrics; without one, any biometric or the device
     * credential may be used.
     */
    private suspend fun onUseBiometricEnabled(
        startPrompt: Boolean,
        title: String,
        description: String,
        cryptoObject: BiometricPrompt.CryptoObject?
    ) {
        LoggerHolder.logger.logE(
            logTag,
            "onUseBiometricEnabled: start, startPrompt=$startPrompt, hasCrypto=${cryptoObject != null}, sdk=${Build.VERSION.SDK_INT}"
        )
        val launchResult = if (cryptoObject != null) {
            tryEnablingBiometricCredential()
        } else {
            tryEnablingDeviceCredential()
        }
        // Emitted before any prompt, so collectors learn about an unusable device even when
        // startPrompt is false.
        promptEvents.emit(launchResult)
        when (launchResult) {
            is ThirdBaseSingleton -> {
                // With startPrompt false the call only reports capability.
                if (!startPrompt) return
                val allowedAuth = if (cryptoObject != null) {
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                } else {
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or
                            BiometricManager.Authenticators.BIOMETRIC_WEAK or
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                }
                // Suspends until the prompt resolves; the title and description shown are the ones
                // passed in.
                val promptResult = showPrompt(
                    authenticators = allowedAuth,
                    title = title,
                    description = description,
                    cryptoObject = cryptoObject
                )
                LoggerHolder.logger.logE(
                    logTag,
                    "onUseBiometricEnabled: prompt finished -> ${promptResult::class.java.simpleName}"
                )
                promptEvents.emit(promptResult)
            }

            is FirstBaseSingleton -> {
                LoggerHolder.logger.logE(
                    logTag,
                    "onUseBiometricEnabled: AuthenticationNotSet, prompting user to enrol (hasCrypto=${cryptoObject != null}, sdk=${Build.VERSION.SDK_INT})"
                )
                // Reached only for the not-enrolled result (FirstBaseSingleton), and shown only
                // when a fragment was supplied.
                fragment?.showTitleAndDescriptionDialog(
                    title = R.string.setup,
                    description = R.string.setup_biometric_from_device_setting,
                    onPositiveClick = {
                        val intent = if (cryptoObject != null || Build.VERSION.SDK_INT < 30) {
                            // Crypto prompts and devices below API 30 open general security
                            // settings, since ACTION_BIOMETRIC_ENROLL exists only from API 30.
                            Intent(Settings.ACTION_SECURITY_SETTINGS)
                        } else {
                            // The extra asks the enrolment screen to accept either strong
                            // biometrics or a device credential.
                            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                                )
                            }
                        }

                        runCatching {
                            // startActivity throws when no activity handles the intent;
                            // runCatching logs that and yields null instead of letting the click
                            // handler crash.
                            activity.startActivity(intent)
                        }.onFailure { err ->
                            LoggerHolder.logger.logE(
                                logTag,
                                "onUseBiometricEnabled: failed to open system settings -> ${err.message}",
                                err
                            )
                            ExceptionUtils.printException(err)
                        }.getOrNull()
                    }
                )
            }

            else -> Unit
        }
    }

    suspend fun showPrompt(
        authenticators: Int,
        @StringRes titleId: Int,
        @StringRes descriptionId: Int,
        cryptoObject: BiometricPrompt.CryptoObject? = null
    ) = showPrompt(authenticators, activity.getString(titleId), activity.getString(descriptionId), cryptoObject)

    /**
     * Builds and shows a BiometricPrompt and suspends until the continuation is resumed. This
     * method resumes it itself only on a configuration or launch error, with AuthenticationError;
     * otherwise BiometricAuthCallback is the only holder of the continuation, so the call stays
     * suspended until it is resumed through that callback.
     */
    suspend fun showPrompt(
        authenticators: Int,
        title: String,
        description: String,
        cryptoObject: BiometricPrompt.CryptoObject?
    ): AuthResult = suspendCancellableCoroutine { coroutineCont ->

        val hasCrypto = cryptoObject != null
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(description)
            .setConfirmationRequired(false)
        // Example: STRONG|DEVICE_CREDENTIAL with a CryptoObject becomes STRONG only; without one
        // on API 29 it widens to STRONG|WEAK|DEVICE_CREDENTIAL.
        val effectiveAuthenticators = normalizeAuthenticators(authenticators, hasCrypto)
        promptInfo.setAllowedAuthenticators(effectiveAuthenticators)

        val usingDeviceCredential =
            (effectiveAuthenticators and BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0
        // The negative button is set only when the device credential is not allowed, because
        // PromptInfo.build() throws if a negative button is combined with DEVICE_CREDENTIAL or is
        // missing without it.
        if (!usingDeviceCredential) {
            promptInfo.setNegativeButtonText(activity.getString(R.string.cancel))
        }

        LoggerHolder.logger.logE(
            logTag,
            "showPrompt: allowed=${describeAuthenticators(effectiveAuthenticators)}, hasCrypto=$hasCrypto, negativeButton=${!usingDeviceCredential}, sdk=${Build.VERSION.SDK_INT}"
        )

        val builtPromptInfo = try {
            promptInfo.build()
        } catch (err: Exception) {
            LoggerHolder.logger.logE(
                logTag,
                "showPrompt: PromptInfo.build() rejected the configuration -> ${err.message}",
                err
            )
            ExceptionUtils.printException(err)
            // The isCompleted check keeps a second resume from throwing, and the early return
            // leaves the block with no prompt created.
            if (!coroutineCont.isCompleted) {
                coroutineCont.resume(AuthenticationError(activity.getString(R.string.something_went_wrong)), null)
            }
            return@suspendCancellableCoroutine
        }

        // Created only after validation succeeds, so biometricPrompt keeps its previous value when
        // build() fails.
        biometricPrompt = BiometricPrompt(
            activity,
            BiometricAuthCallback(
                this,
                coroutineCont
            )
        )

        cancellationSignal = CancellationSignal()

        try {
            if (cryptoObject != null) {
                LoggerHolder.logger.logE(logTag, "showPrompt: authenticate() with CryptoObject")
                // The crypto overload is used only with a CryptoObject, which
                // normalizeAuthenticators has already limited to strong biometrics.
                biometricPrompt?.authenticate(builtPromptInfo, cryptoObject)
            } else {
                LoggerHolder.logger.logE(logTag, "showPrompt: authenticate() without CryptoObject")
                biometricPrompt?.authenticate(builtPromptInfo)
            }
        } catch (exception: Exception) {
            LoggerHolder.logger.logE(
                logTag,
                "showPrompt: authenticate() threw on sdk=${Build.VERSION.SDK_INT}, allowed=${describeAuthenticators(effectiveAuthenticators)} -> ${exception.message}",
                exception
            )
            ExceptionUtils.printException(exception)
            // An authenticate() failure resumes the caller with a generic error string, not the
            // exception itself.
            if (!coroutineCont.isCompleted)
                coroutineCont.resume(AuthenticationError(activity.getString(R.string.something_went_wrong)), null)
        }
    }

    /**
     * Maps BiometricManager.canAuthenticate codes to LauncherResult values: success to
     * ThirdBaseSingleton, none enrolled to FirstBaseSingleton, no hardware to SecondBaseSingleton,
     * hardware unavailable to DismissedResult, security update required and unsupported both to
     * FourthBaseSingleton, and unknown or unlisted codes to CancelledResult.
     */
    private fun checkAuthenticatorStatus(
        biometricManager: BiometricManager,
        authenticators: Int
    ): LauncherResult {
        val status = biometricManager.canAuthenticate(authenticators)
        LoggerHolder.logger.logE(
            logTag,
            "canAuthenticate(${describeAuthenticators(authenticators)}) = $status"
        )
        return when (status) {
            BiometricManager.BIOMETRIC_SUCCESS -> ThirdBaseSingleton.instance
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> DismissedResult.INSTANCE
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> FirstBaseSingleton.instance
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> SecondBaseSingleton.instance
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> FourthBaseSingleton.instance
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> FourthBaseSingleton.instance
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> CancelledResult.INSTANCE
            else -> CancelledResult.INSTANCE
        }
    }

    /**
     * Gate for crypto prompts: it asks only about strong biometrics, with no device-credential
     * fallback, matching what showPrompt forces when a CryptoObject is passed.
     */
    private fun tryEnablingBiometricCredential(): LauncherResult {
        val biometricManager = BiometricManager.from(activity)
        val status = checkAuthenticatorStatus(
            biometricManager,
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
        LoggerHolder.logger.logE(
            logTag,
            "tryEnablingBiometricCredential: STRONG gate on sdk=${Build.VERSION.SDK_INT} -> ${status::class.java.simpleName}"
        )
        return status
    }

    /**
     * Gate for non-crypto prompts. Example: on API 29 the query STRONG|DEVICE_CREDENTIAL is
     * widened to STRONG|WEAK|DEVICE_CREDENTIAL before canAuthenticate runs; on API 30 it is
     * queried as given.
     */
    fun tryEnablingDeviceCredential(): LauncherResult {
        val biometricManager = BiometricManager.from(activity)

        val status = checkAuthenticatorStatus(
            biometricManager,
            normalizeAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL,
                false
            )
        )
        // Up to API 30, a non-success answer is overridden when the keyguard is secure, so a
        // device locked only by PIN, pattern or password still counts as able to authenticate.
        if (status !is ThirdBaseSingleton &&
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
        ) {
            val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (keyguardManager.isDeviceSecure) {
                LoggerHolder.logger.logE(
                    logTag,
                    "tryEnablingDeviceCredential: canAuthenticate said ${status::class.java.simpleName}, but keyguard is secure on sdk=${Build.VERSION.SDK_INT} -> legacy fallback to CanAuthenticate"
                )
                return ThirdBaseSingleton.instance
            }
        }
        LoggerHolder.logger.logE(
            logTag,
            "tryEnablingDeviceCredential: ${status::class.java.simpleName}"
        )
        return status
    }

    /**
     * Dismisses the latest prompt; if no prompt was ever shown, both fields are null and nothing
     * happens.
     */
    fun closeAuthentication() {
        biometricPrompt?.cancelAuthentication()
        // The isCanceled check keeps a signal from being cancelled twice.
        if(cancellationSignal != null && cancellationSignal?.isCanceled == false)
            cancellationSignal?.cancel()
    }

    val biometricPromptEventsStateFlow: SharedFlow<AuthResult> get() = promptEventsState

    /**
     * The app lock's prompt: any biometric or the device credential. Once it passes, the app goes
     * on to the screen it was opened for and [onAuthenticated] runs; a failed or cancelled prompt
     * leaves the lock screen up.
     */
    suspend fun authenticate(onAuthenticated: () -> Unit) {
        // No CryptoObject is passed and DEVICE_CREDENTIAL is always in the set, so on every API
        // level the prompt gets no negative button.
        val result = showPrompt(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL,
            R.string.sign_in,
            R.string.unlock_umang_description
        )
        // Only AuthSuccess moves on; startQuickActionActivity runs only when activity is a
        // BaseActivity, while onAuthenticated runs either way.
        if (result is AuthSuccess) {
            (activity as? BaseActivity<*, *>)?.startQuickActionActivity(activity.intent)
            onAuthenticated()
        }
    }

    /**
     * The description extra carries the resolved string, chosen by isBiometricSetUpEvent, not the
     * resource id; the screen's result reaches PinResultListener through mpinLauncher.
     */
    fun verifyMpinForBiometric(context: Context, isBiometricSetUpEvent: Boolean) {
        val intent = Intent(context, VerifyMpinActivity::class.java).apply {
            putExtra(
                "verify_mpin_screen_description", context.getString(
                    if (isBiometricSetUpEvent)
                        R.string.verify_biometric_mpin_description
                    else
                        R.string.verify_delete_mpin_description
                )
            )
        }
        mpinLauncher.launch(intent)
    }

    /**
     * String-resource entry point: null ids fall back to the default enable-biometric title and
     * description, and startPrompt defaults to false, so a bare call only runs the capability gate
     * and emits its result.
     */
    suspend fun onUseBiometricEnabled(
        startPrompt: Boolean = false,
        @StringRes titleId: Int?,
        @StringRes descriptionId: Int?,
        cryptoObject: BiometricPrompt.CryptoObject? = null
    ) {
        val title = activity.getString(titleId ?: R.string.enable_biometric_login)
        val description = activity.getString(descriptionId ?: R.string.description_text_biometric_info)
        onUseBiometricEnabled(startPrompt, title, description, cryptoObject)
    }

    /**
     * Crypto always yields strong biometrics only. Otherwise 0 means the full set, sets without
     * DEVICE_CREDENTIAL pass through unchanged, and sets with it are kept as given from API 30 on.
     * Example: STRONG|DEVICE_CREDENTIAL on API 28 becomes STRONG|WEAK|DEVICE_CREDENTIAL.
     */
    private fun normalizeAuthenticators(authenticators: Int, hasCrypto: Boolean): Int {
        return when {
            hasCrypto -> {
                LoggerHolder.logger.logE(
                    logTag,
                    "normalizeAuthenticators: crypto prompt, forcing STRONG (requested=${describeAuthenticators(authenticators)}, sdk=${Build.VERSION.SDK_INT})"
                )
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            }

            else -> {
                val requested = if (authenticators == 0) {
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or
                            BiometricManager.Authenticators.BIOMETRIC_WEAK or
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                } else authenticators
                if ((requested and BiometricManager.Authenticators.DEVICE_CREDENTIAL) == 0) {
                    requested
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Older platforms fall back to the full authenticator set
                    val fallback = BiometricManager.Authenticators.BIOMETRIC_STRONG or
                            BiometricManager.Authenticators.BIOMETRIC_WEAK or
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                    LoggerHolder.logger.logE(
                        logTag,
                        "normalizeAuthenticators: requested=${describeAuthenticators(authenticators)}, hasCrypto=false, sdk=${Build.VERSION.SDK_INT} -> ${describeAuthenticators(fallback)}"
                    )
                    fallback
                } else {
                    LoggerHolder.logger.logE(
                        logTag,
                        "normalizeAuthenticators: requested=${describeAuthenticators(authenticators)}, hasCrypto=false, sdk=${Build.VERSION.SDK_INT} -> ${describeAuthenticators(requested)}"
                    )
                    requested
                }
            }
        }
    }

    private companion object {
        /**
         * Builds a log label that names each authenticator group only when all of its bits are
         * set, followed by the raw value. Example: STRONG (15) plus DEVICE_CREDENTIAL (32768)
         * gives "STRONG|DEVICE_CREDENTIAL(32783)".
         */
        fun describeAuthenticators(authenticators: Int): String {
            if (authenticators == 0) return "NONE(0)"

            val parts = mutableListOf<String>()
            if (authenticators and BiometricManager.Authenticators.BIOMETRIC_STRONG ==
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            ) {
                parts.add("STRONG")
            }
            if (authenticators and BiometricManager.Authenticators.BIOMETRIC_WEAK ==
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            ) {
                parts.add("WEAK")
            }
            if (authenticators and BiometricManager.Authenticators.DEVICE_CREDENTIAL ==
                BiometricManager.Authenticators.DEVICE_CREDENTIAL
            ) {
                parts.add("DEVICE_CREDENTIAL")
            }
            return "${parts.joinToString("|")}($authenticators)"
        }
    }
}
