/*
 * Collects the dashboard view model's main flow and turns each emitted state or event into work on
 * the fragment. That work covers list updates, navigation, click handling, restoring the loader
 * and touch, clearing stored link values, and sending bus messages. Every branch reaches the
 * fragment's activity, context, binding or view models through require calls, so invoke should run
 * only while the fragment is attached. Values are handled one at a time, in the order they arrive.
 */
package dashboard

import android.os.Bundle
import app.caldaro.callbacks.PdLoadedState
import app.files.enableTouch
import app.files.removeLoader
import app.ui.AppUtils.showInfoDialog
import app.ui.ExceptionUtils
import app.bus.BusRefreshMessage
import app.bus.ErrorBusEvent
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

/**
 * Lambda for collecting the dashboard shared flow.
 */
class CollectDashboardFlowLambda(private val fragment: MyUmangDashboardFragment) {

    /**
     * Suspends for as long as the collection runs; an exception thrown inside a branch ends the
     * collection and propagates to the caller's coroutine.
     */
    suspend operator fun invoke() {
        fragment.viewModel.mainDashboardSharedFlow.collect {
            when (it) {
                is OnDashboardUpdate -> {
                    // Stops the pull-to-refresh spinner whenever new list data arrives, whether or
                    // not a refresh started it.
                    fragment.viewDataBinding.refreshLayout.apply { isRefreshing = false}
                    fragment.updateMainList(it.uiList)
                    // Only the first PdLoadedState in the list feeds the parent's user data; if
                    // the list has none, the parent view model is left unchanged.
                    it.uiList.filterIsInstance<PdLoadedState>().firstOrNull()?.let { d->
                        fragment.parentViewModel.setUserData(d.translatedName, d.generalPdData)
                    }
                }

                is ActionEvent->{
                    fragment.handleClicks(it)
                }
                // IdleState and EmptyState are matched by equality with their single instances,
                // not by type.
                IdleState.INSTANCE -> {
                    fragment.startActivity(NavGraphHostActivity.newIntent(fragment.requireActivity(), -1,
                        R.navigation.appointment_graph,
                        Bundle()))
                }
                is DefaultActionEvent -> {
                    // The Torvolin link flag is set to "N" before the document list is fetched
                    // again without the refresh flag.
                    UmangApplication.shouldRefreshDocuments = true
                    (fragment.viewModel.storageRepository as AppRepository).setStringSharedPreference(
                        "PrefTorvolinLinked", "N")
                    fragment.removeLoader()
                    fragment.viewModel.fetchIssuedDocumentList(isRefresh = false)
                }
                is DigiDocsResponseError -> {
                    fragment.removeLoader()
                    // Error branches re-enable touch on the activity as well as removing the
                    // loader, which the update branch does not do.
                    fragment.requireActivity().enableTouch()
                    fragment.handleTorvoLinResponse(
                        it.code,
                        it.msg
                    )
                }
                is LogoutFailure -> {
                    fragment.removeLoader()
                    fragment.requireActivity().enableTouch()
                    // The link flag, the login code and both tokens are cleared before the error
                    // handler runs, so it sees no leftover Torvolin session.
                    val repo= fragment.viewModel.storageRepository as AppRepository
                    repo.setStringSharedPreference(
                        "PrefTorvolinLinked",
                        ""
                    )
                    repo.setStringSharedPreference(
                        "PrefDigiLoginCode",
                        ""
                    )
                    repo.writeEncryptedStringSharedPreference(
                        "PrefDigiAccessToken",
                        ""
                    )
                    repo.writeEncryptedStringSharedPreference(
                        "PrefDigiRefreshToken",
                        ""
                    )
                    fragment.handleTorvoLinApiError(it.code)
                }
                is RefreshTokenDocsGetFailure -> {
                    fragment.removeLoader()
                    // The dialog appears only when showPop is set, and a null message falls back
                    // to the generic error string.
                    if(it.showPop)
                        showInfoDialog(fragment.requireContext(), it.message ?: fragment.getString(R.string.something_went_wrong))
                    MyUmangDashboardFragment.webViewUpdate = true
                    // The bus send is wrapped so that a failure is logged instead of escaping and
                    // ending the whole collection.
                    try {
                        (fragment.requireActivity().application as UmangApplication).bus().send(ErrorBusEvent())
                    }  catch (e: Exception) {
                        ExceptionUtils.printException(e)
                    }             }
                // Like the refresh-token failure, this sets webViewUpdate, but it sends a refresh
                // message with no exception guard.
                EmptyState.INSTANCE -> {
                    fragment.removeLoader()
                    MyUmangDashboardFragment.webViewUpdate = true
                    (fragment.requireActivity().application as UmangApplication).bus().send(BusRefreshMessage())
                }
                else -> {}

            }

        }
    }
}
