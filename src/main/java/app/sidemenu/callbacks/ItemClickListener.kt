/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind picks a
 * branch, and that branch casts source and value to the types it expects. It then either forwards
 * the click to a callback held by source or starts an activity or dialog itself. Most branches
 * only hand the value to an adapter lambda or listener. The others choose a profile id, guard a
 * stale list position, log analytics or open system settings. Branches share nothing, and the
 * listener keeps no state beyond its three constructor values.
 */
package app.sidemenu.callbacks

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.allservices.AllServicesFragment
import app.applications.TransactionAdapter
import app.chat.ImageMessageViewHolder
import app.chat.SupportChatAdapter
import app.databinding.PublicInfoPopupBinding
import app.databinding.RadioGroupBinding4
import app.torvolin.handlers.CategoryAdapter
import app.torvolin.handlers.DocumentAdapter2
import app.torvolin.handlers.DocumentListItem
import app.torvolin.handlers.ExploreDocumentAdapter
import app.torvolin.handlers.ExploreDocumentAdapter2
import app.torvolin.handlers.IssuerAdapter
import app.torvolin.handlers.IssuerListAdapter
import app.torvolin.handlers.MainUIItem
import app.torvolin.handlers.ParentCategoryAdapter
import app.torvolin.handlers.ParentCategoryViewHolder
import app.torvolin.handlers.SearchResultAdapter
import app.torvolin.handlers.StateAdapter
import app.torvolin.handlers.UICategory
import app.caldaro.callbacks.DocumentAdapter
import app.caldaro.callbacks.EmergencyEssentialsState
import app.caldaro.callbacks.QuickServicesAdapter
import app.files.FormUtils
import app.powermenu.PowerMenuItem
import app.quickservice.QuickServiceItemViewHolder
import app.scheme2.SchemeAdapter
import app.states.ServiceAdapter
import app.ui.logAnalyticsClickActionEvent
import app.ui.showAlertDialog
import app.ui.ExceptionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.skydoves.powermenu.CustomPowerMenu
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity
import ui.publicinfo.PublicInfoPopupFragment

/**
 * kind decides which types source and value must have. A caller that pairs a kind with other types
 * gets a ClassCastException only when the view is clicked, not when the listener is built.
 */
class ItemClickListener(
    val kind: Int,
    val source: Any,
    val value: Any
) : View.OnClickListener {
    /**
     * The clicked view is ignored; everything the branch needs comes from the constructor.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Kind 0 hands the callback the wrapped serviceData, not the ServiceItem itself.
                val adapter = source as ItemAdapter
                val item = value as ServiceItem
                adapter.doOnItemClick.invoke(item.serviceData)
            }
            1 -> {
                val item = value as GeneralPdData
                val adapter = source as SubProfileAdapter
                // Sub-profiles are keyed by spuid and main profiles by uid. The flag is compared
                // case-insensitively, so "y" and "Y" both pick spuid, and a null result becomes an
                // empty string.
                val uid =
                    if (item.isSubProfile.equals("Y", true)) item.spuid else item.uid
                val id = uid ?: ""
                // In edit mode the click goes straight to editing; otherwise the user first sees a
                // confirmation dialog.
                if (adapter.isEditMode) {
                    adapter.listener.onEditSubProfileClicked(id)
                } else {
                    val context = adapter.context
                    // R.string.alert
                    val title = context.getString(2132017389)
                    // switch profile confirmation text
                    val message = context.getString(2132019476)
                    // R.string.ok
                    val ok = context.getString(2132018817)
                    // R.string.cancel
                    val cancel = context.getString(2132017607)
                    // The adapter and resolved id go to SwitchProfileClickListener, while the last
                    // handler is an empty lambda that does nothing when invoked.
                    context.showAlertDialog(
                        title,
                        message,
                        ok,
                        cancel,
                        false,
                        false,
                        SwitchProfileClickListener(adapter, id),
                        { }
                    )
                }
            }
            2 -> {
                val action = source as EmergencyEssentialsState
                val item = value as EmergencyEssentialData
                action.doOnItemClick(item)
            }
            3 -> {
                val document = source as DocumentAdapter
                val item = value as Document
                document.onDocumentClick(item)
            }
            4 -> {
                val adapter = source as QuickServicesAdapter
                val item = value as QuickServiceData
                adapter.onItemClick.invoke(item)
            }
            5 -> {
                // This ServiceTagAdapter is the services package's class, different from the
                // servicetag one used by kinds 16 and 17.
                val adapter = source as app.services.ServiceTagAdapter
                val item = value as ServiceTagData
                adapter.onItemClick(item)
            }
            6 -> {
                val adapter = source as TransactionAdapter
                val item = value as TransactionHistoryDetailData
                // A null transaction value is passed on as an empty string, so the listener never
                // receives null.
                val id = adapter.clickListener
                val itemValue = item.value ?: ""
                id.onItemClick(itemValue)
            }
            7 -> {
                val activity = source as HomeDashboardActivity
                val url = value as String
                // Logging and launching share one try block. Any exception from either is printed
                // and the click dropped, such as ActivityNotFoundException when no app can open
                // the URL. A failure in logging also stops the launch.
                try {
                    activity.logAnalyticsClickActionEvent(
                        "View WhatsApp Chat Bot MUD_And",
                        "MUD_And",
                        "my_umang_dash_event",
                        null
                    )
                    // ACTION_VIEW lets the system pick which installed app opens the URL.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }
            8 -> {
                val binding = source as RadioGroupBinding4
                val fragment = value as AllServicesFragment
                // Only the third radio option reacts; with any other option checked this click
                // does nothing.
                if (binding.thirdRadio.isChecked) {
                    // Steps run in order: reset the search, open the state picker with the current
                    // state's id and name, dismiss the filter sheet, then record the filter type
                    // as state.
                    fragment.resetSearch(false)
                    val intent = Intent(fragment.context, StatesActivity::class.java)
                    // A null selected state id is sent as an empty string, both as the extra and
                    // to the state-name lookup.
                    val stateId = fragment.selectedStateId ?: ""
                    intent.putExtra("current_state_id", stateId)
                    val currentStateName = FormUtils.getStateNameFromId(
                        fragment.requireContext(),
                        fragment.selectedStateId ?: ""
                    )
                    intent.putExtra("current_state_name", currentStateName)
                    fragment.startNewActivityForResult(intent, 80802, true)
                    // filterBottomSheet may be null, in which case nothing is dismissed.
                    fragment.filterBottomSheet?.dismiss()
                    fragment.filterType = "state"
                }
            }
            9 -> {
                val adapter = source as ServiceAdapter
                val service = value as UIService
                adapter.onServiceClicked.invoke(service)
            }
            10 -> {
                val holder = source as QuickServiceItemViewHolder
                val item = value as QuickServiceData.ServicesData
                holder.onItemClick.invoke(item)
            }
            11 -> {
                val holder = source as ImageMessageViewHolder
                val adapter = value as SupportChatAdapter
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // has no current adapter position, for example while it is being removed. The
                // guard skips such clicks instead of indexing messages with -1.
                val position = holder.getBindingAdapterPosition()
                if (position != -1) {
                    // The message is looked up at click time, so it matches the list as it is now.
                    adapter.chatImageClickListener.onImageClick(adapter.messages.get(position))
                }
            }
            12 -> {
                // Generic function types are erased at runtime, so this cast only checks that
                // source is a one-argument function. A lambda with another parameter type fails
                // only when invoked.
                val action = source as (NotificationResponse.NotificationData) -> Unit
                val item = value as NotificationResponse.NotificationData
                action.invoke(item)
            }
            13 -> {
                // The same erasure applies, so only the arity is checked. The callback then gets a
                // fixed position 2, a PowerMenuItem built here, and the menu taken from value.
                val action = source as (Int, PowerMenuItem, CustomPowerMenu<*, *>) -> Unit
                val powerMenuItem = PowerMenuItem(0, "")
                val menu = value as CustomPowerMenu<*, *>
                action.invoke(2, powerMenuItem, menu)
            }
            14 -> {
                val dialog = source as Dialog
                val context = value as Context
                // The dialog is dismissed before the settings screen starts.
                dialog.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val packageName = context.packageName
                // Uri.fromParts builds a "package:" URI with this app's name, which
                // ACTION_APPLICATION_DETAILS_SETTINGS uses to choose which app's details page to
                // show.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                context.startActivity(intent)
            }
            15 -> {
                val fragment = source as PublicInfoPopupFragment
                val binding = value as PublicInfoPopupBinding
                val activity = fragment.requireActivity()
                val viewModel = binding.viewModel
                val rawHeader = viewModel?.formHeaderText?.get()
                // Null and empty header text both collapse to no name before the suffix. For
                // example, header "Help" logs "Help Close PI_And".
                val header = if (rawHeader.isNullOrEmpty()) null else rawHeader
                val headerName = header ?: ""
                // The event is logged through the host activity, fetched before the popup is
                // dismissed.
                activity.logAnalyticsClickActionEvent(
                    "$headerName Close PI_And",
                    "PI_And",
                    "public_info_event",
                    null
                )
                fragment.dismiss()
            }
            16 -> {
                // Kinds 16 and 17 share this adapter type. The kind, not the value, chooses
                // between the service-item and tag callbacks.
                val adapter = source as app.servicetag.ServiceTagAdapter
                val item = value as ServiceTagMappingData
                adapter.listener.onServiceItemClicked(item)
            }
            17 -> {
                val adapter = source as app.servicetag.ServiceTagAdapter
                val item = value as ServiceTagData
                adapter.listener.onTagClicked(item)
            }
            18 -> {
                // Kinds 18 through 27 each pass the value unchanged to the adapter's click lambda.
                // The exceptions are 23, which passes a position, and 26, which unwraps a
                // document.
                val adapter = source as StateAdapter
                val state = value as State
                adapter.onItemClick.invoke(state)
            }
            19 -> {
                val adapter = source as CategoryAdapter
                val category = value as UICategory
                adapter.onCategoryClick.invoke(category)
            }
            20 -> {
                val adapter = source as SearchResultAdapter
                val doc = value as TorvolinElasticSearchItem
                adapter.onItemClick.invoke(doc)
            }
            21 -> {
                val adapter = source as DocumentAdapter2
                val doc = value as Document
                adapter.onItemClick.invoke(doc)
            }
            22 -> {
                val adapter = source as IssuerListAdapter
                val issuer = value as UIIssuer
                adapter.onItemClick.invoke(issuer)
            }
            23 -> {
                val adapter = source as ParentCategoryAdapter
                val holder = value as ParentCategoryViewHolder
                // absoluteAdapterPosition is read at click time and gives the holder's position in
                // the outermost adapter rather than in a nested one.
                adapter.onItemClick.invoke(holder.absoluteAdapterPosition)
            }
            24 -> {
                val adapter = source as ExploreDocumentAdapter
                val doc = value as ExploreDocument
                adapter.onItemClick.invoke(doc)
            }
            25 -> {
                val adapter = source as IssuerAdapter
                val issuer = value as UIIssuer
                adapter.onItemClick.invoke(issuer)
            }
            26 -> {
                // Fully qualified to tell it apart from the caldaro DocumentAdapter used by kind
                // 3.
                val adapter = source as app.torvolin.handlers.DocumentAdapter
                val item = value as MainUIItem
                // value is typed as MainUIItem but must be a DocumentListItem; any other item type
                // throws ClassCastException here.
                val doc = (item as DocumentListItem).document
                adapter.doOnDocumentClick.invoke(doc)
            }
            27 -> {
                val adapter = source as ExploreDocumentAdapter2
                val doc = value as ExploreDocument
                adapter.onItemClick.invoke(doc)
            }
            28 -> {
                val activity = source as AllSchemeListActivity
                val dialog = value as BottomSheetDialog
                // The footer is re-enabled and sortDialog cleared before dismissing, so the
                // activity holds no reference to the closed dialog.
                val binding = activity.getViewDataBinding()
                binding.footerText.setEnabled(true)
                activity.sortDialog = null
                dialog.dismiss()
            }
            else -> {
                // Every kind not matched above ends here, including negatives and values above 28,
                // and must carry a SchemeAdapter with an availed-scheme entity.
                val adapter = source as SchemeAdapter
                val availed = value as SchemeAvailedResponse.SchemeAvailedEntity
                adapter.clickListener.openApplicationDetailsOnClick(availed)
            }
        }
    }
}
