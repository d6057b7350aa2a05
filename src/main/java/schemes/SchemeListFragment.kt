/*
 * Shows schemes in a RecyclerView and reflects load errors, the result count and bookmark changes
 * on screen. The fragment keeps schemeList and passes it to the adapter. Observers created with
 * this fragment carry the view model's trending results, bookmark lists and bookmark messages back
 * into it. Item and bookmark taps arrive through SchemeItemListener. Taps reach a hosting
 * SchemeActions only when one is attached, and bookmarking needs a logged-in user. refreshList
 * asks the view model for the trending list and can clear the current entries first.
 */
package schemes

import app.ui.showShortToast
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.BaseFragment
import app.schemes.SchemeAdapter
import app.schemes.SchemeItemListener
import app.ui.setHtmlText
import app.ui.widgets.ClickRouter
import app.databinding.ListScreenBinding2
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel
import schemelist.SchemeActions

class SchemeListFragment : BaseFragment<SchemeListViewModel, ListScreenBinding2>(),
    SchemeItemListener {
    /**
     * This list is handed to the adapter when the view is created, and refreshList(true) empties
     * it before reloading.
     */
    val schemeList: ArrayList<SchemeHitsItem> = ArrayList<SchemeHitsItem>()
    /**
     * The adapter is null until onViewCreated builds it, which is why later uses go through safe
     * calls.
     */
    var adapter: SchemeAdapter? = null
    /**
     * listener is set in onAttach only when the host context implements SchemeActions. Otherwise
     * it stays null, and item taps do nothing.
     */
    var listener: SchemeActions? = null

    override fun getLayoutId(): Int
        = R.layout.list_screen2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SchemeActions) {
            listener = context
        }
    }

    /**
     * Hides the container and relative layouts, wires the adapter and the three observers, then
     * starts the first load and applies the stored view counts.
     */
    override fun onViewCreated() {
        viewDataBinding.containerLayout.visibility = View.GONE
        viewDataBinding.relativeLayout.visibility = View.GONE

        adapter = SchemeAdapter(schemeList, ArrayList(), this)
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding.recyclerView.adapter = adapter

        // Binding the observers to viewLifecycleOwner detaches them when the view is destroyed, so
        // a recreated view does not stack duplicate observers.
        viewModel.trendingLiveData.observe(viewLifecycleOwner, SchemeListObserver(this))
        viewModel.bookmarkSchemesLiveDataList.observe(viewLifecycleOwner, SchemeBookmarkObserver(this))
        viewModel.updateBookmarkSchemesLiveData.observe(viewLifecycleOwner, SchemeToastObserver(this))

        // Passing false keeps whatever schemeList already holds, for example entries kept in the
        // field while the view was recreated.
        refreshList(false)

        // View counts are read from the local database through the view model and given to the
        // adapter right after the load is requested.
        val schemeViewHashMap = viewModel.getSchemesViewCountFromDatabase()
        adapter?.updateSchemeViewCounts(schemeViewHashMap)
    }

    /**
     * With clear set to true, empties the list and hides and blanks the result counter before
     * requesting trending schemes again. INVISIBLE keeps the counter's space in the layout.
     */
    fun refreshList(clear: Boolean) {
        if (clear) {
            schemeList.clear()
            viewDataBinding.tvNumber.visibility = View.INVISIBLE
            viewDataBinding.tvNumber.text = ""
        }
        viewModel.getTrendingList()
    }

    override fun setViewClickListeners() {
        // Clicks on the error panel's action button are routed through ClickRouter with code 11.
        viewDataBinding.toolbarBinding.errorAction.setOnClickListener(ClickRouter(this, 11))
    }

    /**
     * Sends an analytics event, then opens the scheme's details by slug and name with a true flag.
     * Both steps are skipped when no SchemeActions host is attached.
     */
    override fun onItemClick(position: Int, slug: String, schemeName: String, scheme: SchemeHitsItem) {
        listener?.also {
            it.sendAnalyticsEvent("Scheme Details Item")
        }
        listener?.also {
            it.startSchemeDetails(slug, schemeName, true)
        }
    }

    /**
     * Ministry or nodal taps are ignored on this screen.
     */
    override fun onMinistryNodalClick(position: Int, ministryNodal: String, beneficiaryState: String) {
    }

    /**
     * For a logged-in user, toggles the bookmark against the adapter's current bookmarked list, or
     * against an empty list if the adapter is not built yet. Anyone else gets the login popup.
     */
    override fun onBookmarkClick(scheme: SchemeHitsItem, isSelected: Boolean) {
        if (viewModel.isUserLoggedIn()) {
            val bookmarkedSchemeList: ArrayList<SchemeHitsItem> = adapter?.getBookmarkedSchemeList() ?: ArrayList()
            viewModel.setUnsetSchemeBookmarkListData(scheme, bookmarkedSchemeList)
        } else {
            showLoginPopup()
        }
    }

    override fun onResume() {
        super.onResume()
        // Bookmarked schemes are requested again on every resume, with an empty string argument.
        viewModel.getSchemeBookmarkedList("")
    }

    /**
     * Chooses the error panel by code. -1, 400 and 414 show an unknown-server message with a
     * contact-us action. 0 shows no-internet with try-again. Any other code shows a general
     * warning with no action. The extra error view is hidden in every case, and isError false
     * simply hides the panel.
     */
    fun updateErrorState(isError: Boolean, code: Int = 0) {
        if (isError) {
            when (code) {
                -1 -> {
                    // Unlike the other codes, -1 leaves containerLayout's visibility unchanged.
                    viewDataBinding.toolbarBinding.errorLayout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.errorLayout.contentDescription =
                        getString(R.string.error_unknown_server)
                    viewDataBinding.toolbarBinding.errorMessage.setText(R.string.error_unknown_server)
                    viewDataBinding.toolbarBinding.errorDetail.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.errorDetail.setText(R.string.error_something_went_wrong)
                    viewDataBinding.toolbarBinding.errorIcon.setImageResource(R.drawable.ic_error)
                    viewDataBinding.toolbarBinding.errorAction.setText(R.string.contact_us)
                    viewDataBinding.toolbarBinding.errorAction.visibility = View.VISIBLE
                }
                // code defaults to 0, so calling updateErrorState(true) alone shows the
                // no-internet panel.
                0 -> {
                    viewDataBinding.toolbarBinding.errorLayout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.errorLayout.contentDescription =
                        getString(R.string.no_internet)
                    viewDataBinding.toolbarBinding.errorMessage.setText(R.string.no_internet)
                    viewDataBinding.toolbarBinding.errorDetail.visibility = View.GONE
                    viewDataBinding.toolbarBinding.errorIcon.setImageResource(R.drawable.ic_no_internet)
                    viewDataBinding.toolbarBinding.errorAction.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.errorAction.setText(R.string.try_again)
                    viewDataBinding.containerLayout.visibility = View.GONE
                }
                400, 414 -> {
                    viewDataBinding.toolbarBinding.errorLayout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.errorLayout.contentDescription =
                        getString(R.string.error_unknown_server)
                    viewDataBinding.toolbarBinding.errorMessage.setText(R.string.error_unknown_server)
                    viewDataBinding.toolbarBinding.errorDetail.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.errorDetail.setText(R.string.error_something_went_wrong)
                    viewDataBinding.toolbarBinding.errorIcon.setImageResource(R.drawable.ic_error)
                    viewDataBinding.toolbarBinding.errorAction.setText(R.string.contact_us)
                    viewDataBinding.toolbarBinding.errorAction.visibility = View.VISIBLE
                    viewDataBinding.containerLayout.visibility = View.GONE
                }
                else -> {
                    // Any other code, such as 500, gets the warning icon with the action button
                    // hidden.
                    viewDataBinding.toolbarBinding.errorLayout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.errorLayout.contentDescription =
                        getString(R.string.error_general)
                    viewDataBinding.toolbarBinding.errorMessage.setText(R.string.error_general)
                    viewDataBinding.toolbarBinding.errorDetail.visibility = View.GONE
                    viewDataBinding.toolbarBinding.errorIcon.setImageResource(R.drawable.ic_warning_tringle)
                    viewDataBinding.toolbarBinding.errorAction.visibility = View.GONE
                    viewDataBinding.containerLayout.visibility = View.GONE
                }
            }
            viewDataBinding.toolbarBinding.errorExtra.visibility = View.GONE
        } else {
            viewDataBinding.toolbarBinding.errorLayout.visibility = View.GONE
            viewDataBinding.toolbarBinding.errorExtra.visibility = View.GONE
        }
    }

    /**
     * When visible, a count of 12 renders as the found-result text, the number 12 in blue through
     * a font tag, then the schemes label, all parsed as HTML. When not visible, the counter
     * becomes GONE, unlike the INVISIBLE used by refreshList.
     */
    fun updateResultCount(isVisible: Boolean = true, count: Int = 0) {
        if (!isVisible) {
            viewDataBinding.tvNumber.visibility = View.GONE
        } else {
            viewDataBinding.tvNumber.visibility = View.VISIBLE
            setHtmlText(viewDataBinding.tvNumber, "" + getString(R.string.found_result_for) + " " +
                    "<font color=#0157A0>" + count + "</font>" + " " + getString(R.string.schemes))
        }
    }

    /** Short toast for the observers' bookmark messages. */
    fun showShortToastMessages(message: String) {
        // requireActivity throws if the fragment is not attached, so this must only run while it
        // has an activity.
        requireActivity().showShortToast(message)
    }
}
