/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the integer given at
 * construction picks a branch, and that branch casts target and extra to the types it expects and
 * acts on them. Most branches pass the clicked item to a callback held by a list adapter. Others
 * clear a search sheet, toggle PIN masking, open a store listing, or close a dialog and then run a
 * follow-up step. The listener keeps no state beyond its three constructor values, so each branch
 * reads and updates only the objects handed to it. A caller must pair each case number with the
 * matching target and extra types, because a mismatch fails with a ClassCastException when the
 * view is tapped, not when the listener is built.
 */
package app.scheme.filter

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import app.ui.sendClickEventAnalytics
import app.appbar.search.FilterChipViewHolder
import app.helpers.performFeedbackSuccess
import app.home.cards.CategoryAdapter
import app.home.cards.ServiceCategoryAdapter
import app.home.cards.ServiceTagAdapter
import app.home.services.ServiceListAdapter
import app.calranix.ChildEntryAdapter
import app.search.ChipAdapter
import app.search.ChipViewHolder
import app.search.DocumentAdapter
import app.search.RecentSearchAdapter
import app.search.SchemeListAdapter
import app.search.SuggestionAdapter
import app.sidemenu.callbacks.DepartmentServicesAdapter
import app.sidemenu.callbacks.LanguageTranslationAction
import app.sidemenu.callbacks.ServiceDirectoryAdapter
import app.sidemenu.callbacks.ServicesAdapter
import app.ui.showCustomAddSuggestionDialog
import app.ui.ExceptionUtils
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.material.snackbar.Snackbar as w_2
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.QuickServicesItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Categories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreCategories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.QuickService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails.DeviceDetailsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinEditTextView
import `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBarFilter

/**
 * Shared click listener: [caseId] selects the handler, [target] and [extra] are the values it works on.
 */
class SwitchClickListener(val caseId: Int, val target: Any?, val extra: Any?) : View.OnClickListener {
    /**
     * Runs on every tap of the view; the clicked view v is only used by case 14, and all other
     * branches work purely on target and extra.
     */
    override fun onClick(v: View) {
        // Any caseId outside 0 to 28, including a negative one, falls through to the else branch
        // and is treated as a services adapter click.
        when (caseId) {
            0 -> {
                val self = target as CalraNixBottomSheet
                val adapter = extra as ChildEntryAdapter
                self.binding.edtSearch.setText("")
                // The list is cleared before refilling so the sheet shows every entry exactly
                // once; with three entries in allEntries, visibleEntries ends with those three and
                // the suggestions container is hidden.
                self.visibleEntries.clear()
                self.visibleEntries.addAll(self.allEntries)
                self.binding.suggestionsContainer.visibility = if (self.visibleEntries.isNotEmpty()) View.GONE else View.VISIBLE
                // The adapter is notified only after the list is rebuilt, so it rebinds against
                // the restored entries rather than the filtered ones.
                adapter.notifyDataSetChanged()
                self.binding.suggestionIcon.visibility = View.GONE
                self.hideKeyboard()
            }
            1 -> {
                val customPinEditTextView = extra as CustomPinEditTextView
                val pinShowHide = target as AppCompatImageView
                // The icon's selected flag is the only record of the mode: each tap flips it, and
                // the branches below read it to decide which transformation to apply.
                pinShowHide.isSelected = !pinShowHide.isSelected

                // Selected means the PIN is shown as plain text, and unselected masks it again;
                // every digit box in editTexts gets the same method so the boxes never show mixed
                // states.
                if (pinShowHide.isSelected) {
                    for (i in 0 until customPinEditTextView.editTexts.size) {
                        customPinEditTextView.editTexts[i].transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                } else {
                    for (i in 0 until customPinEditTextView.editTexts.size) {
                        customPinEditTextView.editTexts[i].transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
            }
            2 -> {
                val holder = target as FilterChipViewHolder
                val filter = extra as CommonListAppBarFilter
                val chip = holder.chip
                val adapter = holder.adapter
                val selectedFilter = adapter.selectedFilter
                // The keys are compared ignoring case, so tapping a chip whose key matches the
                // current one (for example "all" against "ALL") does nothing; with no current
                // filter the left side is null, the comparison is false, and the new filter is
                // applied.
                if (!selectedFilter?.key.equals(filter.key, true)) {
                    adapter.selectedFilter = filter
                    // The false flag and the holder's layout position are handed to the adapter's
                    // callback together with the newly chosen filter.
                    adapter.onItemClick?.invoke(holder.layoutPosition, filter, false)
                    adapter.notifyDataSetChanged()
                }
            }
            3 -> {
                val self = target as DocumentAdapter
                val popularDocument = extra as GlobalSearchResponseNew.MostSearchDocument
                self.clickListener.onSearchDocumentClick(popularDocument!!)
            }
            4 -> {
                val self = target as ChipAdapter
                val holder = extra as ChipViewHolder
                // The old position is saved before it is overwritten so that both the previous and
                // the new chip rebind; tapping the already selected chip notifies the same row
                // twice.
                self.lastSelectedPosition = self.selectedPosition
                self.selectedPosition = holder.bindingAdapterPosition
                self.notifyItemChanged(self.lastSelectedPosition)
                self.notifyItemChanged(self.selectedPosition)
                // Both listener calls receive the same new position, first as a tab click and then
                // as a position update.
                self.clickListener.onSearchTabItemClick(self.selectedPosition)
                self.clickListener.onSearchTabPositionUpdated(self.selectedPosition)
            }
            5 -> {
                val self = target as RecentSearchAdapter
                val searchDataItem = extra as String
                self.clickListener.onRecentSearchItemClick(searchDataItem)
            }
            6 -> {
                val self = target as SchemeListAdapter
                val schemesList = extra as GlobalSearchResponseNew.SchemesList
                self.clickListener.onSearchSchemeClick(schemesList)
            }
            7 -> {
                val self = target as SuggestionAdapter
                val searchDataItem = extra as GlobalSearchSuggestionResponse
                self.itemClickListener.onSuggestionItemClick(searchDataItem)
            }
            8 -> {
                val self = target as DeviceDetailsActivity
                val llInstall = extra as LinearLayoutCompat
                // The analytics event is sent before any navigation, so it is recorded even if
                // neither store intent can be started.
                sendClickEventAnalytics(self, null, "Install Button", "clicked", "JP Device Info Screen")
                // The package name is read from the layout's tag, which must have been set to a
                // String beforehand or the cast fails here.
                val packageName = llInstall.tag as String
                try {
                    // The market scheme is tried first; if no installed app handles it, the catch
                    // below opens the same listing as a web page instead.
                    self.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (anfe: ActivityNotFoundException) {
                    self.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                } as Unit
            }
            9 -> {
                val dialog = target as Dialog
                val btnCancel = extra as AppCompatButton
                try {
                    // Nothing happens when the dialog is already gone; otherwise feedback plays on
                    // the cancel button before the dialog is dismissed and cancelled.
                    if (dialog.isShowing) {
                        btnCancel.performFeedbackSuccess()
                        dialog.dismiss()
                        dialog.cancel()
                    }
                } catch (e: java.lang.Exception) {
                    // Exceptions are logged through ExceptionUtils and not rethrown, so a failing
                    // dismiss does not crash the click.
                    ExceptionUtils.printException(e)
                }
            }
            10 -> {
                val dialog = target as Dialog
                val positiveAction = extra as () -> Unit
                try {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                        dialog.cancel()
                        // The positive action runs only after the dialog is closed, and any
                        // exception it throws is caught and logged by the same handler as a failed
                        // dismiss.
                        positiveAction.invoke()
                    }
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }
            11 -> {
                val onItemSelected = target as (String) -> Unit
                val option = extra as String
                // The tapped option string is handed unchanged to the supplied function.
                onItemSelected.invoke(option)
            }
            12 -> {
                val self = target as Dialog
                // The activity is finished only when the dialog was still showing, so a repeated
                // tap after dismissal does not finish it a second time.
                if (self.isShowing) {
                    self.dismiss()
                    self.cancel()
                    (extra as AppCompatActivity).finish()
                }
            }
            13 -> {
                val dialog = target as Dialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                    dialog.cancel()
                    (extra as AppUpdateManager).completeUpdate()
                }
            }
            14 -> {
                val self = target as w_2
                val listener = extra as View.OnClickListener
                // The wrapped listener runs first, and the bar is dismissed on every tap (its
                // dispatchDismiss is protected outside the library; dismiss() ends it the same way).
                listener.onClick(v)
                self.dismiss()
            }
            15 -> {
                // Cases 15 to 18 differ only in the type extra is cast to; each sends its item to
                // the same onServiceClick callback of the service list adapter.
                val self = target as ServiceListAdapter
                val data = extra as BookmarkedServiceData
                self.onServiceClick.invoke(data)
                self.clickListener?.let { it }
            }
            16 -> {
                val self = target as ServiceListAdapter
                val item = extra as ServiceData
                self.onServiceClick.invoke(item)
                self.clickListener?.let { it }
            }
            17 -> {
                val self = target as ServiceListAdapter
                val data = extra as RecentlyUsedServiceData
                self.onServiceClick.invoke(data)
                self.clickListener?.let { it }
            }
            18 -> {
                val self = target as ServiceListAdapter
                val data = extra as TransactionHistoryData
                self.onServiceClick.invoke(data)
                self.clickListener?.let { it }
            }
            19 -> {
                // Cases 19 to 23 hand the item to the click callback of the matching adapter, as
                // its view holder does.
                (target as QuickServicesItem.Loaded.QuickServicesRecyclerAdapter).onItemClick.invoke(extra as QuickService)
            }
            20 -> {
                (target as Categories.Loaded.CategoryItemRecyclerAdapter).doOnViewDocumentsClick(extra as CategoryItem)
            }
            21 -> {
                (target as ExploreCategories.Loaded.ExploreDocumentsRecyclerAdapter).onItemClick(extra as ExploreParentCategory)
            }
            22 -> {
                (target as ExploreDocuments.Loaded.ExploreDocumentsRecyclerAdapter).onItemClick(extra as ExploreDocument)
            }
            23 -> {
                (target as ExploreUI.Categories.Loaded.CategoryItemRecyclerAdapter).doOnViewDocumentsClick.invoke(extra as CategoryItem)
            }
            24 -> {
                // Cases 24 to 28 forward the item to the one callback field of the named adapter;
                // 25 and 26 both carry ServiceTagData but reach a tag click and a view-all click
                // respectively.
                val self = target as CategoryAdapter
                val item = extra as CategoryData
                self.onCategoryClick.invoke(item)
            }
            25 -> {
                val self = target as ServiceTagAdapter
                val item = extra as ServiceTagData
                self.onItemClick.invoke(item)
            }
            26 -> {
                val self = target as ServiceCategoryAdapter
                val item = extra as ServiceTagData
                self.onViewAllClick.invoke(item)
            }
            27 -> {
                val self = target as ServiceDirectoryAdapter
                val item = extra as ServiceData
                self.doOnItemClick.invoke(item)
            }
            28 -> {
                val self = target as DepartmentServicesAdapter
                val item = extra as DepartmentServicesPdData.DepartmentServiceData
                self.doOnItemClick.invoke(item)
            }
            else -> {
                // The default branch expects a services adapter and a sub-service record.
                val self = target as ServicesAdapter
                val subServiceInformation = extra as SubServiceInformation
                // The info dialog is shown only when the adapter's context is a FragmentActivity;
                // any other context makes the tap do nothing. The dialog gets the service name,
                // the service_info string, the short description and a LanguageTranslationAction
                // built from this adapter and item.
                if (self.context is FragmentActivity) {
                    (self.context as Activity).showCustomAddSuggestionDialog(
                        subServiceInformation.name, self.context.getString(R.string.service_info), subServiceInformation.shortdesc,
                        LanguageTranslationAction(self, subServiceInformation)
                    )
                }
            }
        }
    }
}
