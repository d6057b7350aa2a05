/*
 * Hosts the account recovery navigation flow. When the view is created, it loads the user's
 * details from preferences and starts the recovery graph with that user's email and mobile as
 * arguments. User info saved in the encrypted preferences comes first. When it is missing, only
 * the mobile number from the plain preferences is used.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.ActivityAccountRecoveryNewBinding
class AccountRecoveryActivityNew :
    BaseActivity<SideMenuViewModel, ActivityAccountRecoveryNewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() = R.layout.activity_account_recovery_new

    override fun onViewCreated() {

        // encryptedPref may be null. Then storedUserInfo is null too, and the fallback branch
        // below runs.
        val encryptedPref = viewModel.storageRepository.getAppEncryptedSharedPreference()
        val storedUserInfo = encryptedPref?.getEncryptedStringPreference(
            "PrefUserInfo",
            ""
        )

        // With no stored JSON, only the mobile number is filled in, so the recovery screens get an
        // empty email string. A parsed record keeps its own fields, except that its language is
        // replaced by the selected locale, or "en" when none is saved.
        val userData = if (storedUserInfo.isNullOrEmpty()) {
            UserData(mno = viewModel.storageRepository.getStringSharedPreference("PrefMobileNumber"))
        } else {
            Gson().fromJson(storedUserInfo, UserData::class.java).copy(
                language = viewModel.storageRepository.getStringSharedPreference(
                    AppPreferencesHelper.PREF_SELECTED_LOCALE
                ) ?: "en"
            )
        }

        // The !! makes a layout without nav_host_fragment throw here, before any navigation is
        // attempted.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val navController = navHostFragment.findNavController()

        // The start destination receives the user's email and mobile as arguments
        val graph = navController.navInflater.inflate(R.navigation.account_recovery_nav_graph).apply {
            // The start destination is set on the inflated graph before setGraph, so the arguments
            // bundle below is delivered to accountRecoveryMethodsFragment.
            setStartDestination(R.id.accountRecoveryMethodsFragment)
        }
        // A null email or mno becomes "", so the arguments are never null.
        navController.setGraph(graph, bundleOf(
            "email" to (userData.email ?: ""),
            "mobile" to (userData.mno ?: "")
        ))
    }

    override fun setViewClickListeners() {
    }

    override fun getContainerId() = 0
}
