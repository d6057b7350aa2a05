/*
 * Receives dashboard actions as a flow collector and turns each one into UI work on the fragment:
 * list refreshes, activity launches, dialogs and analytics logging. Navigation mostly goes through
 * the fragment's openServicesList with a source key string, or through intents built here with
 * extras. Dashboard events that need the network go back to the fragment unchanged. Any action
 * type not matched falls through to the empty branch and is ignored.
 */
package app.dashboard

import android.content.Intent

import kotlinx.coroutines.flow.FlowCollector

import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.CydaRelActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity

import app.files.getLoginIntent
import app.files.isBiometricLoginEnabled
import app.helpers.checkAndRedirectToDepartmentWeb
import app.helpers.getBiometricLoginIntent
import app.servicetag.ui.ServiceTagDialog
import app.ui.logAnalyticsServicesEvent
import app.ui.ExceptionUtils

class DashboardEventCollector(private val fragment: ServiceDashboardFragment) :
    FlowCollector<DashboardAction> {
    override suspend fun emit(value: DashboardAction) {
        when (value) {
            is OnDashboardUpdate -> {
                // Stops the pull-to-refresh spinner before the new list goes in, so the indicator
                // clears on every update, whatever the list holds.
                fragment.viewDataBinding.swipeRefresh.isRefreshing = false
                fragment.updateRecyclerView(value.uiList)
            }

            is IdleState -> {
                // Uses the biometric login intent when the view model reports biometric login
                // enabled, and the standard login intent otherwise; the fragment then starts
                // whichever one was built.
                val intent =
                    if (fragment.viewModel.isBiometricLoginEnabled())
                        fragment.requireActivity().getBiometricLoginIntent()
                    else
                        fragment.requireActivity().getLoginIntent()
                fragment.startActivity(intent)
            }

            is DashboardEvent -> {
                fragment.handleNetworkRequiredEvents(value)
            }

            is ExploreEvent -> {
                fragment.openServicesList("from_view_all_certificate_tag")
            }

            is ServiceTagViewAllClick -> {
                // Logs the tap with the tag's category name and a fixed suffix; a null name
                // becomes the text null through string concatenation.
                fragment.requireActivity().logAnalyticsServicesEvent(
                    "parent category view all " + value.serviceTagData.service_tag_category_name + "_SC_AND",
                    "SC_AND"
                )
                val intent = Intent(fragment.context, ServiceListActivity::class.java)
                intent.putExtra(
                    "service_list_from",
                    "from_view_all_tag_mapping"
                )
                intent.putExtra(
                    "service_tag_mapping_id",
                    value.serviceTagData.service_tag_category_id
                )
                // A non-null, non-empty display name wins, then the plain category name, then an
                // empty string; an empty display name and a category name of Health give Health.
                intent.putExtra(
                    "service_tag_mapping_name",
                    value.serviceTagData.service_tag_category_display_name?.takeIf { it.isNotEmpty() }
                        ?: value.serviceTagData.service_tag_category_name?.takeIf { it.isNotEmpty() }
                        ?: "")
                fragment.startNewActivity(intent,true)
            }

            is OnServiceTagMappingItemClick -> {
                try {
                    // Nothing happens when the item carries no tag data; otherwise the tag dialog
                    // is shown, with null service and state lists replaced by empty lists and a
                    // redirect handler for taps inside it.
                    value.serviceTagData?.let { item ->
                        item.let { data ->
                            ServiceTagDialog.newInstance(
                                data,
                                data.services ?: emptyList(),
                                data.not_available_states ?: emptyList(),
                                ServiceTagRedirectHandler(fragment)
                            )
                                .show(
                                    fragment.requireActivity().supportFragmentManager,
                                    "FullScreenDialogFragment"
                                )
                        }
                    }
                } catch (e: Exception) {
                    // An exception while building or showing the dialog is only logged, so it does
                    // not leave this emit call.
                    ExceptionUtils.printException(e)
                }
            }

            is ServiceViewAllClick -> {
                fragment.openServicesList(value.type)
            }

            is IdleEvent -> {
                // No home state chosen yet: let the user pick one first
                if (fragment.viewModel.getStringSharedPref("PrefSelectedStateIdHome", "")
                        .equals("", true)
                    || fragment.viewModel.getStringSharedPref("PrefSelectedStateIdHome", "")
                        .equals("-1", true)
                ) {
                    // The picker goes through the fragment's result launcher, so the chosen state
                    // reaches that launcher's callback and not this collector; both current-state
                    // extras are empty because the stored id is empty or -1.
                    fragment.resultLauncher.launch(Intent(fragment.requireActivity(),
                        StatesActivity::class.java).apply {
                        putExtra(
                            "current_state_name",
                            ""
                        )
                        putExtra("current_state_id", "")
                    })
                } else {
                    fragment.openServicesList("from_view_all_state_services")
                }
            }

            is OnServiceCategoryClick -> {
                // Category id "1000" opens CydaRelActivity. Every other id opens the
                // all-services list for that id.
                if (value.serviceCategory.categoryId.equals(
                        "1000", true
                    )
                ) {
                    fragment.requireActivity().startActivity(
                        Intent(
                            fragment.context, CydaRelActivity::class.java
                        )
                    )
                } else {
                    // Any other category id, including an empty one, goes straight to the
                    // fragment's all-services screen.
                    fragment.openAllServicesActivity(value.serviceCategory.categoryId)
                }
            }

            is FirebaseAnalyticsClickEvent -> {
                // An analytics event with a null or empty category is dropped, so a label is never
                // logged on its own.
                if (!value.category.isNullOrEmpty()) {
                    fragment.requireActivity().logAnalyticsServicesEvent(
                        value.category, value.label
                    )
                }
            }

            is OnExploreServiceClick -> {
                fragment.checkAndRedirectToDepartmentWeb(
                    fragment.viewModel,
                    value.type, value.serviceUrl, value.serviceName,
                    value.serviceId,
                    value.serviceLang
                )
            }

            is OnExploreViewAllClick -> {
                // The type string picks both the list source key and the analytics text; only
                // popular and trending match exactly, and any other value, such as an empty
                // string, falls to the whats-new branch.
                when (value.type) {
                    "popular" -> {
                        fragment.openServicesList("from_popular_service")
                        fragment.requireActivity().logAnalyticsServicesEvent(
                            "view all popular SDash_And",
                            "SDash_And"
                        )
                    }

                    "trending" -> {
                        fragment.openServicesList("from_trending_service")
                        fragment.requireActivity().logAnalyticsServicesEvent(
                            "view all trending SDash_And",
                            "SDash_And"
                        )
                    }

                    else -> {
                        fragment.openServicesList("from_upcoming_service")
                        fragment.requireActivity().logAnalyticsServicesEvent(
                            "view all whats new SDash_And",
                            "SDash_And"
                        )
                    }
                }
            }

            else -> {

            }
        }
    }

}
