/*
 * Shows a grid of selectable languages and runs the language switch the user confirms.
 * onViewCreated builds the list from the current language code, the context and Firebase Remote
 * Config, then hands clicks to LanguageSelectedHandler and starts LanguageObservationCollector,
 * each given this fragment. onOKClickForLanguageChange shows a loader and launches
 * LanguageChangeTask. The public handleInitSuccess and handleInitFailure both remove that loader
 * before reporting the outcome. showChoseLanguageDialog is a suspend function, so it can only be
 * called from a coroutine.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.login.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.GridSpacingItemDecoration
import app.files.await
import app.files.getColorFor
import app.files.getDimensionFor
import app.files.launchIO
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import app.files.titleAndDescriptionDialogView
import app.files.updateStatusBarColor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.databinding.BackToolbarBaseBinding
import app.helpers.changeAppLocale
import app.helpers.getLanguageArraylist
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.init.InitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel.SelectLanguageViewModel
import sidemenu.InitFailureDialogAction
import sidemenu.InitResponseProcessor
import sidemenu.LanguageChangeTask
import app.sidemenu.callbacks.LanguageListAdapter
import app.sidemenu.callbacks.LanguageObservationCollector
import app.sidemenu.callbacks.LanguageSelectedHandler
import app.sidemenu.callbacks.SelectLanguageBackAction
import app.ui.logAnalyticsClickActionEvent
import app.ui.showInfoDialog

class SelectLanguageFragment : BaseFragment<SelectLanguageViewModel, BackToolbarBaseBinding>() {

    override fun getLayoutId() = 2131558707

    override fun onViewCreated() {
        //Nothing
    }

    override fun setViewClickListeners() {
        //nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The column count is read from the current configuration. The same function also feeds
        // the spacing decoration below, so spacing and column count always agree for a given
        // configuration.
        viewDataBinding.mRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), this.optimalColumns())
        val languageItems = getLanguageArraylist(
            UmangApplication.languageCode, requireContext(),
            RemoteConfig.getInstance()
        )

        // Spacing comes from a dimension resource converted to Int, which truncates any fractional
        // pixels.
        viewDataBinding.mRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                getDimensionFor(2131167124).toInt(),
                this.optimalColumns()
            )
        )
        val listAdapter = LanguageListAdapter()
        // The list is submitted and the click handler is set before the adapter is attached to the
        // RecyclerView.
        listAdapter.submitList(languageItems)
        listAdapter.doOnLanguageClicked = LanguageSelectedHandler(this)
        viewDataBinding.mRecyclerView.adapter = listAdapter
        // The collector receives this fragment and runs in a coroutine started by launchMain.
        launchMain { LanguageObservationCollector(this@SelectLanguageFragment).collectObservations() }
        requireActivity().updateStatusBarColor(getColorFor(2131100769))

        // Each back click creates a new SelectLanguageBackAction and invokes it at once.
        viewDataBinding.onBackClick = { SelectLanguageBackAction(this)() }
    }

    // tablets and landscape screens get more grid columns
    private fun optimalColumns(): Int {
        // 600dp is the cut-off for a tablet. A 600dp device in portrait gets 4 columns, a 599dp
        // phone in landscape gets 5, and the same phone in portrait gets 3.
        val isTablet = resources.configuration.smallestScreenWidthDp >= 600
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        val columns: Int
        columns = if (isTablet && isLandscape) {
            5
        } else if (isTablet) {
            4
        } else if (isLandscape) {
            5
        } else {
            3
        }
        return columns
    }

    /**
     * Removes the loader first so it is not left showing behind the dialog, then shows the message
     * with InitFailureDialogAction as its action.
     */
    fun handleInitFailure(message: String) {
        removeLoader(viewDataBinding.container)
        requireActivity().showInfoDialog(message, InitFailureDialogAction)
    }

    /**
     * The analytics event is logged with the language name for every response, whatever its rc. On
     * failure, rd is shown when present; otherwise a generic "unable to change language" toast
     * appears.
     */
    fun handleInitSuccess(response: InitResponse, language: String) {
        removeLoader(viewDataBinding.container)
        requireActivity().logAnalyticsClickActionEvent(
            "$language Language Selected CL_And", "CL_And", "language_event",
            null
        )
        // rc is compared ignoring case. Only this code stores the selection, switches the locale
        // and hands the response on for processing.
        if (response.rc.equals("API0082", ignoreCase = true)) {
            // The selection is stored before the locale changes. The response is then processed on
            // an IO coroutine only after both steps.
            viewModel.updateSelectedLanguage(requireActivity(), language)
            requireActivity().changeAppLocale(language, viewModel)
            launchIO(block = InitResponseProcessor(this, response))
        } else if (response.rd != null) {
            requireContext().showInfoDialog(response.rd)
        } else {
            showToast(getString(R.string.unable_to_change_language_msg))
        }
    }

    /**
     * The loader is shown before the task is launched, and it stays up until handleInitSuccess or
     * handleInitFailure removes it.
     */
    fun onOKClickForLanguageChange(language: String) {
        showLoader(viewDataBinding.container)
        launchMain(block = LanguageChangeTask(this, language))
    }

    /**
     * Builds the dialog from two string resources and returns whatever await yields for the OK and
     * Cancel buttons.
     */
    internal suspend fun showChoseLanguageDialog() = MaterialAlertDialogBuilder(requireActivity())
        .setView(titleAndDescriptionDialogView(2132017634, 2132017635))
        .create()
        .await(getString(R.string.ok_txt), getString(R.string.cancel_txt))

}
