/*
 * Hosts the account recovery flow. It first rebuilds the user's data from JSON held in encrypted
 * preferences, or uses only the stored mobile number when none is saved. It then inflates the
 * accountrecovery navigation graph, starts it at accountRecoveryFragment, and passes email and
 * mobile as start arguments.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import app.databinding.FragmentContainerBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.secureprefs.EncryptedPreferencesStore
import app.repository.AppRepository

class AccountRecoveryActivityNew :
    BaseActivity<SideMenuViewModel, FragmentContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_container

    override fun getContainerId(): Int = 0

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        // The casts throw if the repository is not an AppRepository, or if the store is non-null
        // but not an EncryptedPreferencesStore; a null store leaves userInfoString null.
        val sharedPref =
            (viewModel.storageRepository as AppRepository).getAppEncryptedSharedPreference()
        val userInfoString = (sharedPref as EncryptedPreferencesStore?)?.getEncryptedStringPreference("PrefUserInfo", "")
        // With no stored JSON, only the mobile number is known, so email stays unset and becomes
        // "" in the arguments below.
        var userInfo = if (userInfoString.isNullOrEmpty()){
            UserData(
                mno = viewModel.storageRepository.getStringSharedPreference("PrefMobileNumber")
            )
        }else{
            val userData = Gson().fromJson(userInfoString, UserData::class.java)
            // The stored locale replaces lang in the parsed data, and "en" is used when no locale
            // is stored.
            val s: String? = viewModel.storageRepository.getStringSharedPreference("PrefSelectedLocale")
            userData.copy(
                lang = s ?: "en"
            )
        }


        // The !! throws if the layout has no fragment at host_container, and that fragment must
        // own a NavController for the next call.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.host_container)!!

        val navController = navHostFragment.findNavController()
        val inflater = navController.navInflater

        val graph = inflater.inflate(R.navigation.accountrecovery)
        // Select start destination
        graph.setStartDestination(R.id.accountRecoveryFragment)

        // Set arguments to pass user data to the first fragment
        val argsBundle = bundleOf(
            "email" to (userInfo.email ?: ""),
            "mobile" to (userInfo.mno ?: "")
        )

        // Set the updated graph with arguments
        navController.setGraph(graph, argsBundle)
    }

}
