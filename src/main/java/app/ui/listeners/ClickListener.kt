/*
 * Routes clicks from list rows, dialogs and menus through one View.OnClickListener, choosing the
 * action by the integer kind: 0 to 17 each have a branch, and every other value is handled as a
 * document-menu click. The three untyped slots are cast to the types each branch expects only when
 * the click happens, so whoever builds the listener must put matching objects in the right slots
 * or onClick throws ClassCastException. Most branches forward to callbacks held by an adapter,
 * fragment or dialog listener. A few change state directly: the theme preference, chip and state
 * selection, and the bookmark row.
 */
package app.ui.listeners

import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import app.allservices.AllServicesFragment
import app.allservices.CategoryChipAdapter
import app.allservices.CategoryChipViewHolder
import app.allservices.ChipStylesKt.makeUnSelected
import app.databinding.LanvaRaAssetBinding
import app.databinding.IncomeTaxInputBinding
import app.databinding.SearchBinding3
import app.databinding.StateItemBinding
import app.dialog.DialogButtonClickListener
import app.torvolin.handlers.DocumentAdapter
import app.torvolin.handlers.DocumentListItem
import app.torvolin.handlers.DocumentViewHolder2
import app.torvolin.handlers.MainUIItem
import app.filter.ui.CategoryRecyclerAdapter
import app.filter.ui.CategoryViewHolder
import app.helpers.performFeedbackSuccess
import app.helpers.checkAndRedirectToDepartmentWeb
import app.helpers.TrackingUrlBuilder
import app.incometax.inputlist.DatePickedCallback
import app.incometax.inputlist.InputListAdapter
import app.powermenu.PowerMenuItem
import app.servicetag.ui.ServiceTagAdapter
import app.servicetag.ui.ServiceTagDialog
import app.servicetag.ui.ServiceTagViewHolder
import app.sidemenu.callbacks.StateItem
import app.sidemenu.callbacks.StateListAdapter
import app.sidemenu.callbacks.StateViewHolder
import app.states.ServiceAdapter
import app.states.ServiceViewHolder
import app.states.StateViewHolder as StateItemViewHolder
import app.states.StateItem as StateListItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.existsInStorage
import app.theme.ThemeHelper
import app.transactions2.PowerMenuItemClickHandler as TransactionMenuItemClickHandler
import app.transactions2.TransactionViewHolder
import app.ui.DelayedTextWatcher
import app.ui.ExceptionUtils
import app.ui.createPowerMenu
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MostPopularDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.NewAddedDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TrendingDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.DarkModeFragment

/**
 * Click listener shared by several screens; [kind] selects which click action runs
 * and [first], [second] and [third] hold the objects that action works on.
 */
class ClickListener(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?
): View.OnClickListener {

    /**
     * The unchecked casts to function types and to List<AppCompatRadioButton> are why the warning
     * is suppressed; with erased generics, a wrong element or function type may not fail until the
     * value is actually used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = first as LanvaRaViewHolder
                val binding = third as LanvaRaAssetBinding
                val asset = second as LanvaRaAsset
                val anchor: View = binding.iconView
                // Menu order matters because PowerMenuItemClickHandler treats index 0 as edit and
                // index 1 as delete. The handler also gets the row position read at click time, so
                // the delete listener receives the row's current position.
                val list = ArrayList<PowerMenuItem>()
                list.add(PowerMenuItem(2131231493, anchor.resources.getString(R.string.edit), 2131100043))
                list.add(PowerMenuItem(2131231357, anchor.resources.getString(R.string.delete), 2131100043))
                val context = anchor.context
                context.createPowerMenu(list, PowerMenuItemClickHandler(holder.adapter, asset, holder.adapterPosition))
                    .showAsAnchorLeftTop(anchor)
            }
            1 -> {
                val adapter = first as CategoryRecyclerAdapter
                val filterView = second as FilterView
                val holder = third as CategoryViewHolder
                val onCategoryClick = adapter.onCategoryClick
                // When the adapter has no category callback, the click does nothing.
                if (onCategoryClick != null) {
                    val map = filterView.subCategoryIndexMap
                    val categoryName = adapter.interactor.getCategoryName(holder.adapterPosition)
                    // The category name must have an entry in subCategoryIndexMap, because a
                    // missing key makes !! throw NullPointerException inside the click.
                    onCategoryClick.invoke(map[categoryName]!!, holder.adapterPosition)
                }
            }
            2 -> {
                val adapter = first as InputListAdapter
                val binding = third as IncomeTaxInputBinding
                val listener = adapter.listener
                // Without a listener the date picker is not opened; otherwise the listener gets a
                // DatePickedCallback built from this row's binding and input, plus the input
                // itself.
                if (listener != null) {
                    val input = second as IncomeTaxModel.IncomeTaxInput
                    listener.onDatePickerClicked(DatePickedCallback(binding, input), input)
                }
            }
            3 -> {
                val button = second as AppCompatButton
                val dialog = first as Dialog
                val positiveAction = third as () -> Unit
                // Any exception from the feedback, dismissal or action is printed and swallowed,
                // so it does not propagate out of onClick.
                try {
                    // Nothing happens once the dialog is no longer showing, so a second tap after
                    // dismissal does not run the positive action again.
                    if (dialog.isShowing) {
                        button.performFeedbackSuccess()
                        dialog.dismiss()
                        dialog.cancel()
                        positiveAction.invoke()
                    }
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }
            4 -> {
                val onSelectStateClick = first as (Any?, Any?) -> Unit
                val dialog = second
                // The value passed on is produced by calling third at click time, not when the
                // listener was built, and is handed to the callback together with second.
                val state = third as () -> Any?
                onSelectStateClick.invoke(dialog, state.invoke())
            }
            5 -> {
                val dialog = first as Dialog
                // As with kind 3, the OK callback runs only while the dialog is showing; third is
                // passed through as a nullable String.
                if (dialog.isShowing) {
                    dialog.dismiss()
                    dialog.cancel()
                    (second as DialogButtonClickListener).onOkClick(third as String?)
                }
            }
            6 -> {
                // Kinds 6, 7 and 8 hand the document to their section's click method, together
                // with whether it exists in storage. That check uses this view's context and is
                // repeated on every click.
                val document = second as Document
                (first as MostPopularDocuments.Documents).doOnClick(document, document.existsInStorage(view.context))
            }
            7 -> {
                val document = second as Document
                (first as NewAddedDocuments.Documents).doOnClick(document, document.existsInStorage(view.context))
            }
            8 -> {
                val document = second as Document
                (first as TrendingDocuments.Documents).doOnCLick(document, document.existsInStorage(view.context))
            }
            9 -> {
                val darkModeThemeOptions = first as List<AppCompatRadioButton>
                val darkModeButton = second as AppCompatRadioButton
                val fragment = third as DarkModeFragment
                // Every listed option is unchecked before the tapped one is checked, so among the
                // list only the tapped button stays checked.
                for (button in darkModeThemeOptions) {
                    button.isChecked = false
                }
                darkModeButton.isChecked = true
                if (darkModeButton == fragment.viewDataBinding.rbSystemMode) {
                    fragment.viewModel.setStringSharedPref("pref_ui_selected_theme", "theme_system_mode")
                } else if (darkModeButton == fragment.viewDataBinding.rbDarkMode) {
                    fragment.viewModel.setStringSharedPref("pref_ui_selected_theme", "theme_dark_mode")
                } else if (darkModeButton == fragment.viewDataBinding.rbLightMode) {
                    fragment.viewModel.setStringSharedPref("pref_ui_selected_theme", "theme_light_mode")
                }
                val activity = fragment.requireActivity()
                // The theme applied is read back from the preference rather than taken from the
                // button. If the button matched none of the three, the previously stored value is
                // used, or theme_light_mode when nothing was stored.
                ThemeHelper.changeApplicationTheme(
                    activity,
                    fragment.viewModel.getStringSharedPref("pref_ui_selected_theme", "theme_light_mode")
                )
            }
            10 -> {
                val adapter = first as StateListAdapter
                val stateItem = second as StateItem
                val holder = third as StateViewHolder
                // This branch does not change the selection itself; it passes the state, the
                // adapter, the adapter's lastPosition and this row's absolute position to
                // onTryNewStateSelection.
                adapter.onTryNewStateSelection
                    .invoke(stateItem.state, adapter, adapter.lastPosition, holder.absoluteAdapterPosition)
            }
            11 -> {
                val binding = first as SearchBinding3
                val dialog = second as ServiceTagDialog
                val watcher = third as DelayedTextWatcher
                // The steps run in order: the text is cleared, the filter is reset to an empty
                // query, then the watcher's pending messages are dropped. Because of this order,
                // anything queued by the text change itself is discarded too, before the keyboard
                // is hidden.
                binding.searchEditText.text.clear()
                dialog.applyFilter("")
                watcher.removeMessages()
                dialog.hideKeyboard()
            }
            12 -> {
                val holder = first as ServiceTagViewHolder
                val adapter = second as ServiceTagAdapter
                val service = third as ServiceTagMappingData
                val tvComingSoon: View = holder.binding.subtitleView
                // services marked "coming soon" are not clickable
                if (tvComingSoon.visibility != View.VISIBLE) {
                    adapter.onItemClick.invoke(service)
                }
            }
            13 -> {
                val fragment = first as AllServicesFragment
                val serviceData = second as ServiceData
                val dialog = third as Dialog
                // The redirect starts first, using the fragment's view model and redirectParam,
                // and the dialog is dismissed afterwards.
                fragment.checkAndRedirectToDepartmentWeb(
                    fragment.viewModel, serviceData, fragment.redirectParam
                )
                dialog.dismiss()
            }
            14 -> {
                val category = first as CategoryData
                val adapter = second as CategoryChipAdapter
                val holder = third as CategoryChipViewHolder
                // Category "1000" goes to onCydaRelClick and never changes the chip selection.
                if (category.categoryId == "1000") {
                    adapter.onCydaRelClick?.invoke(holder.layoutPosition)
                } else {
                    val chip = holder.chip
                    val chipAdapter = holder.adapter
                    // tapping the selected category again deselects it
                    if (chipAdapter.selectedCategoryName == category.categoryName) {
                        makeUnSelected(chip)
                        chipAdapter.selectedCategoryName = null
                        // The third argument tells the callback whether this was a deselection
                        // (true) or a new selection (false). lastSelected is only updated on
                        // selection.
                        chipAdapter.onCategoryClick?.invoke(category.categoryId, holder.layoutPosition, true)
                    } else {
                        chipAdapter.selectedCategoryName = category.categoryName
                        chipAdapter.onCategoryClick?.invoke(category.categoryId, holder.layoutPosition, false)
                        chipAdapter.lastSelected = holder.layoutPosition
                    }
                }
            }
            15 -> {
                val adapter = first as ServiceAdapter
                val holder = second as ServiceViewHolder
                val service = third as UIService
                // The callback and the row refresh both receive the toggled value. For a service
                // whose isFavorite is false, the callback gets the position and true, and true is
                // the payload for a partial rebind of that row.
                adapter.onBookmarkClicked?.invoke(holder.layoutPosition, !service.isFavorite)
                adapter.notifyItemChanged(holder.layoutPosition, !service.isFavorite)
            }
            16 -> {
                val stateItem = first as StateListItem
                val holder = second as StateItemViewHolder
                val binding = third as StateItemBinding
                // Inactive states are not selectable, but the content description below is still
                // set on every click.
                if (stateItem.isActive) {
                    val layoutPosition = holder.layoutPosition
                    val stateAdapter = holder.adapter
                    stateAdapter.selectedState = stateItem.state
                    holder.binding.setSelected(true)
                    // The previously selected row is refreshed before lastPosition moves to this
                    // row, so it can redraw as unselected; when there was no earlier selection,
                    // row 0 is refreshed.
                    stateAdapter.notifyItemChanged(stateAdapter.lastPosition ?: 0)
                    stateAdapter.lastPosition = layoutPosition
                    stateAdapter.doOnStateSelected?.invoke(stateItem.state)
                }
                // The accessibility description is the state name followed by a string resource,
                // joined by one space.
                binding.itemLayout.contentDescription = String.format(
                    "%s %s",
                    stateItem.state.stateName,
                    binding.root.context.getString(2132019277)
                )
            }
            17 -> {
                val holder = first as TransactionViewHolder
                val item = third as TransactionHistoryData
                val response = second as TransactionTrackDownloadResponse
                // Without a track service, the URL builder gets an empty base URL.
                val trackUrl = response.track_service?.url ?: ""
                val serviceTransactionTrackUrl = TrackingUrlBuilder.getServiceTransactionTrackUrl(trackUrl, item.sdltid)
                val anchor: View = holder.binding.iconRight
                val list = ArrayList<PowerMenuItem>()
                // Menu entries appear only for the services the response contains. A response with
                // only download_service gives a one-entry menu, and with neither service the menu
                // is shown empty.
                if (response.track_service != null) {
                    list.add(PowerMenuItem(2131231574, anchor.resources.getString(R.string.track_status)))
                }
                if (response.download_service != null) {
                    list.add(PowerMenuItem(2131231219, anchor.resources.getString(R.string.download_small)))
                }
                val context = anchor.context
                context.createPowerMenu(
                    list, TransactionMenuItemClickHandler(holder.adapter, response, serviceTransactionTrackUrl)
                ).showAsAnchorLeftTop(anchor)
            }
            else -> {
                // Any kind outside 0 to 17 lands here. second must be a DocumentListItem, and its
                // document and the row's view go to the adapter's doOnMenuClick.
                val adapter = first as DocumentAdapter
                val item = second as MainUIItem
                val holder = third as DocumentViewHolder2
                val doOnMenuClick = adapter.doOnMenuClick
                val document = (item as DocumentListItem).document
                doOnMenuClick.invoke(document, holder.itemView)
            }
        }
    }
}
