/*
 * Shows a list of languages, asks the user to confirm a choice, and then has the view model change
 * the language and send an init request for the chosen locale. onViewCreated builds the list and
 * starts collecting the view model's observationFlow. A click checks the network, waits for the
 * confirm dialog, shows a loader and calls the view model. The collected Success or Error state
 * removes the loader. A Success with the accepted response code applies the locale, saves the
 * response and restarts the app.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import af.SelectLanguageEvent as UiState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.files.DialogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fh.AppRestarter
import fh.LanguageUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.init.InitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SelectLanguageViewModel
import `in`.gov.norbelix.negd.g2c.databinding.LanguageFragmentBinding
import app.databinding.LanguageItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xn.SpacingItemDecoration
import app.files.await
import app.files.getColorFor
import app.files.getDimensionFor
import app.files.launchIO
import app.files.launchMain
import app.files.removeLoader
import xn.showInfoDialog
import app.files.showLoader
import app.files.showToast
import app.files.titleAndDescriptionDialogView
import app.files.updateStatusBarColor
import y9.RemoteConfig

/**
 * The base class's no-argument onViewCreated and setViewClickListeners are left empty. All setup
 * runs in the framework's two-argument onViewCreated override.
 */
class SelectLanguageFragment: BaseFragment<SelectLanguageViewModel, LanguageFragmentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.language_fragment
    }

    override fun onViewCreated() {}
    override fun setViewClickListeners() {}
    class LanguageAdapter : ListAdapter<LanguageData, LanguageAdapter.LanguageViewHolder>(
        DIFF_CALLBACK
    ) {

        /**
         * Each bind gives the row a fresh click lambda, so a recycled holder never keeps the
         * previous item's handler.
         */
        inner class LanguageViewHolder(private val binding: LanguageItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(lang: LanguageData) {
                binding.language = lang

                // Tapping the language whose mLanguageIsChecked is already true does nothing, so
                // re-selecting the current language neither prompts nor sends a request.
                binding.onLanguageClicked = {
                    if (!lang.mLanguageIsChecked) {
                        doOnLanguageClicked(lang)
                    }
                }

                // Applies the bindings during bind rather than on the next frame, so a recycled
                // row does not briefly show the previous item.
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            return LanguageViewHolder(
                LanguageItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) =
            holder.bind(getItem(position))

        /**
         * Defaults to a no-op and is read only when a row is tapped, so assigning it after
         * submitList is enough.
         */
        var doOnLanguageClicked: (LanguageData) -> Unit = {}

        companion object {
            /**
             * Rows are identified by mLanguageImage, so two entries with the same image are
             * treated as the same item. Contents are compared with equals.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LanguageData>() {
                override fun areItemsTheSame(oldItem: LanguageData, newItem: LanguageData): Boolean {
                    return oldItem.mLanguageImage == newItem.mLanguageImage
                }

                override fun areContentsTheSame(
                    oldItem: LanguageData,
                    newItem: LanguageData
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    fun setupLanguageRecyclerview() {
        val allLanguages = LanguageUtils.getLanguageArraylist(
            UmangApplication.selectedLanguage,
            requireContext(),
            RemoteConfig.getInstance()
        )

        viewDataBinding.apply {
            languageRecyclerview.addItemDecoration(
                SpacingItemDecoration(
                    getDimensionFor(R.dimen._10sdp).toInt(),
                    3
                )
            )

            val languageAdapter = LanguageAdapter()

            // The list comes from LanguageUtils using the currently selected language, so it is
            // rebuilt from app state each time this setup runs.
            languageAdapter.submitList(allLanguages)

            // When offline, only an info dialog appears and nothing else happens. When online, the
            // coroutine suspends on the dialog, and the change starts only when it returns true.
            languageAdapter.doOnLanguageClicked = { language ->
                if (!isNetworkConnected()) {
                    DialogUtils.showInfoDialog(requireContext(), getString(R.string.internet_connection_bad)) { }
                } else {
                    launchMain {
                        if (showConfirmDialog()) {
                            onOKClickForLanguageChange(language.mLanguageLocale)
                        }
                    }
                }
            }

            languageRecyclerview.adapter = languageAdapter
        }
    }

    /**
     * Suspends until the dialog is answered. The dialog has OK and Cancel buttons, and a true
     * result is what the click handler treats as consent.
     */
    suspend fun showConfirmDialog(): Boolean {
        return MaterialAlertDialogBuilder(requireActivity())
            .setView(
                titleAndDescriptionDialogView(
                    R.string.alert_language_change_title,
                    R.string.alert_language_change_message
                )
            )
            .create()
            .await(getString(R.string.ok_txt), getString(R.string.cancel_txt))
    }

    /**
     * The loader shown here is removed only by handleInitSuccess or showErrorMessage. Inside the
     * coroutine, changeLanguage runs before doInitRequest is called.
     */
    fun onOKClickForLanguageChange(locale: String) {
        showLoader(viewDataBinding.container)
        launchMain {
                viewModel.changeLanguage(locale)
                viewModel.doInitRequest(requireContext(), locale)
        }
    }

    fun setupObserver() {
        // Collection starts in onViewCreated before any click can trigger a request. States other
        // than Success and Error are ignored and leave the loader in place.
        launchMain {
            viewModel.observationFlow.collect { state ->
                when (state) {
                    is UiState.Success -> handleInitSuccess(state.initResponse, state.locale)
                    is UiState.Error -> showErrorMessage(state.message)
                    else -> {}
                }
            }
        }
    }

    fun handleInitSuccess(initResponse: InitResponse, locale: String) {
        // The loader is removed first, whatever the response code turns out to be.
        removeLoader(viewDataBinding.container)

        // The selected language and locale are applied, and the app restarts, only on response
        // code "API0082", matched case-insensitively. Any other code neither applies them nor
        // restarts.
        if ("API0082".equals(initResponse.getmRc(), ignoreCase = true)) {
            viewModel.updateSelectedLanguage(requireActivity(), locale)
            LanguageUtils.changeAppLocale(requireActivity(), locale, viewModel)
            // The response is saved off the main thread. The restart is then posted to Main inside
            // the same coroutine, so it only runs after saveInitResponse returns.
            launchIO {
                viewModel.saveInitResponse(initResponse)
                withContext(Dispatchers.Main) {

                    AppRestarter.restartApp(
                        requireActivity(),
                        viewModel
                    )
                }
            }
        } else if (initResponse.getmRd() != null) {
            // For a non-matching code, the server's message is shown when present. Otherwise a
            // generic toast is shown.
            showInfoDialog(context, initResponse.getmRd())
        } else {
            showToast(getString(R.string.unable_to_change_language_msg))
        }
    }

    /**
     * Error states clear the loader and show the message, and the selected language stays
     * unchanged.
     */
    fun showErrorMessage(message: String) {
        removeLoader(viewDataBinding.container)
        DialogUtils.showInfoDialog(requireActivity(), message) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLanguageRecyclerview()
        setupObserver()
        requireActivity().updateStatusBarColor(getColorFor(R.color.light_gray))

        // Inside SideMenuActivity or AccountRecoveryActivityNew the fragment sits in a navigation
        // graph, so back pops it. In any other host activity, back finishes the activity.
        viewDataBinding.onBackClick = {
            if (requireActivity() is SideMenuActivity || requireActivity() is AccountRecoveryActivityNew) {
                findNavController().popBackStack()
            } else {
                requireActivity().finish()
            }
        }
    }
}
