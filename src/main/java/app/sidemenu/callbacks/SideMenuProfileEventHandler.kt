/*
 * Collects side menu events and updates the side menu's bindings for each kind. A sub-profile
 * fetch reshapes the header and fills a horizontal list through a single adapter kept on the
 * fragment, so later fetches reuse that adapter. A profile switch logs an analytics event and
 * clears the loader, then shows a dialog whose OK goes to the logged-in home. An API error clears
 * the loader and shows its reason when there is one. Any other event is ignored.
 */
package app.sidemenu.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.removeLoader
import app.files.userIsLoggedIn
import app.ui.logAnalyticsMultipleProfileEvent
import app.ui.showCustomInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import app.databinding.SideMenuBinding
import kotlinx.coroutines.flow.FlowCollector
import sidemenu.ProfileSwitched
import sidemenu.ShowInfoPopupApiError
import sidemenu.SideMenuEvent
import sidemenu.SubProfileListFetched

class SideMenuProfileEventHandler(
    private val fragment: SideMenuFragment,
    private val binding: SideMenuBinding
) : FlowCollector<SideMenuEvent> {

    override suspend fun emit(value: SideMenuEvent) {
        when (value) {
            is SubProfileListFetched -> {
                // A logged-out user gets no change at all, and no adapter is set either.
                if (fragment.userIsLoggedIn()) {
                    // A null list becomes empty here, so the empty branch handles both cases.
                    value.subProfileData.orEmpty().apply {
                        if (isNotEmpty()) {
                            // Name visibility uses the no-argument isUserAdmin check. The support
                            // text and back layout use the overload that is given getUserId().
                            binding.nameText.visibility = if (fragment.viewModel.isUserAdmin()) View.VISIBLE else View.GONE
                            binding.backLayout.visibility = View.GONE
                            binding.signalLayout.visibility = View.VISIBLE
                            binding.divider.visibility = View.GONE
                            // The format gets the profile count and a second argument that is
                            // always 4, so 3 sub-profiles format with 3 and 4.
                            binding.languageText.text = fragment.getString(R.string.logout_multiple_profile, size, 4)
                            // The accessibility description joins the support title with the text
                            // set just above, so this line must run after that one.
                            binding.supportText.contentDescription = fragment.getString(R.string.deeplink_formatter, fragment.getString(R.string.title_support), binding.languageText.text.toString())
                            if (fragment.viewModel.isUserAdmin(fragment.viewModel.getUserId())) {
                                binding.supportText.visibility = View.VISIBLE
                            } else {
                                binding.supportText.visibility = View.GONE
                            }
                        } else {
                            // With no sub-profiles, admins see the back layout and divider. For
                            // everyone else those two views keep whatever visibility they already
                            // had.
                            binding.nameText.visibility = View.GONE
                            if (fragment.viewModel.isUserAdmin(fragment.viewModel.getUserId())) {
                                binding.backLayout.visibility = View.VISIBLE
                                binding.divider.visibility = View.VISIBLE
                            }
                            binding.signalLayout.visibility = View.GONE
                        }
                        // A new horizontal layout manager is set on every fetch, whether or not
                        // the adapter already exists.
                        binding.menuList.layoutManager = LinearLayoutManager(
                            fragment.context, LinearLayoutManager.HORIZONTAL, false
                        )
                        // An empty list still gets the adapter, whose one row adds a profile.
                        // The adapter is created once. Later fetches push the new list into
                        // the same adapter; a view made again gets it back.
                        if (fragment.subProfileAdapter == null) {
                            fragment.subProfileAdapter = SubProfileAdapter(this, fragment.requireActivity(), fragment)
                        } else {
                            fragment.subProfileAdapter!!.notifyDataChanges(this)
                        }
                        binding.menuList.adapter = fragment.subProfileAdapter
                    }
                }
            }
            is ProfileSwitched -> {
                // The same fixed analytics event name is logged on every profile switch.
                fragment.requireActivity().logAnalyticsMultipleProfileEvent("Switch Profile_MP_And")
                // The loader on clParent is removed before the dialog is shown.
                fragment.requireActivity().removeLoader(fragment.viewDataBinding.clParent)
                // The dialog shows the rd field of the switch result, and its OK handler restarts
                // at the logged-in home.
                fragment.requireActivity().showCustomInfoDialog(value.profileSwitched.rd, true, onOkClick = GoToLoggedInHomeLambda(fragment))
            }
            is ShowInfoPopupApiError -> {
                fragment.requireActivity().removeLoader(fragment.viewDataBinding.clParent)
                // An empty reason still removes the loader but shows no dialog.
                if (value.reason.isNotEmpty()) {
                    fragment.requireActivity().showCustomInfoDialog(value.reason)
                }
            }
            else -> Unit
        }
    }
}
