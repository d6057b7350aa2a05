/*
 * Shows a list of availed schemes in a RecyclerView and switches the screen between a result count
 * and several error panels. onViewCreated sets up the adapter and observes the view model's
 * availed-scheme data through a SchemeAvailedObserver that holds this fragment. It then requests
 * the data and passes stored view counts to the adapter. showResultCount and updateErrorState
 * control the title, the toolbar-binding panel, the progress bar and the container layout. Tapping
 * a row opens the application details screen for that entity.
 */
package app.scheme.adapter

import app.ui.showLongToast
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding2
import app.login.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel
import java.util.ArrayList

class SchemeListFragment : BaseFragment<SchemeListViewModel, ListScreenBinding2>(), OnSchemeClickListener {
    /**
     * This is null until onViewCreated runs, so it is accessed with ?.
     */
    var adapter: SchemeAdapter? = null
    override fun getLayoutId(): Int
        =  2131558704

    /**
     * When visible is false the title is hidden and count is ignored.
     */
    fun showResultCount(visible: Boolean = true, count: Int = 0) {
        /*
         * Show result title
         * */
        if (!visible) {
            viewDataBinding.titleText.visibility = View.GONE
        } else {
            viewDataBinding.titleText.visibility = View.VISIBLE
            // The title is built as HTML, so for a count of 5 the string holds "<font
            // color=#0157A0>5</font>" between the two texts, and the count renders in that colour.
            viewDataBinding.titleText.text = Html.fromHtml(getString(2132019563) + " <font color=#0157A0>" + count + "</font> " + getString(2132019199))
        }
    }


    /**
     * When isSuccess is false, the panel and progress bar are hidden and the other arguments are
     * ignored. When it is true, errorCode picks what the panel shows.
     */
    fun updateErrorState(isSuccess: Boolean, showAsToast: Int = 0, errorCode: Int = 0) {
        /*
        * Show error state for the given error code
        * */
        if (!isSuccess) {
            viewDataBinding.toolbarBinding.layout.visibility = View.GONE
            viewDataBinding.progressBar.visibility = View.GONE
        } else {
            when (errorCode) {
                // Code 0 shows the panel with an action button and no subtitle, and hides the
                // container.
                0 -> {
                    viewDataBinding.toolbarBinding.layout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.title.setText(2132018931)
                    viewDataBinding.toolbarBinding.subtitle.visibility = View.GONE
                    viewDataBinding.toolbarBinding.icon.setImageResource(2131231705)
                    viewDataBinding.toolbarBinding.action.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.action.setText(2132019175)
                    viewDataBinding.containerLayout.visibility = View.GONE
                }
                -1 -> {
                    viewDataBinding.toolbarBinding.layout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.title.setText(2132018766)
                    viewDataBinding.toolbarBinding.subtitle.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.subtitle.setText(2132018767)
                    viewDataBinding.toolbarBinding.icon.setImageResource(2131231708)
                    viewDataBinding.toolbarBinding.action.setText(2132019169)
                    viewDataBinding.toolbarBinding.action.visibility = View.VISIBLE
                }
                400, 414 -> {
                    viewDataBinding.toolbarBinding.layout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.title.setText(2132018766)
                    viewDataBinding.toolbarBinding.subtitle.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.subtitle.setText(2132018767)
                    viewDataBinding.toolbarBinding.icon.setImageResource(2131231708)
                    viewDataBinding.toolbarBinding.action.setText(2132019169)
                    viewDataBinding.toolbarBinding.action.visibility = View.VISIBLE
                    viewDataBinding.containerLayout.visibility = View.GONE
                }
                else -> {
                    // For other codes, a nonzero showAsToast shows a toast and returns early. The
                    // progress bar is hidden here because the line after the when is then skipped.
                    if (showAsToast != 0) {
                        viewDataBinding.progressBar.visibility = View.GONE
                        requireActivity().showLongToast(2132018880)
                        return
                    }
                    viewDataBinding.toolbarBinding.layout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.title.setText(2132018880)
                    viewDataBinding.toolbarBinding.subtitle.visibility = View.GONE
                    viewDataBinding.toolbarBinding.icon.setImageResource(2131231823)
                    viewDataBinding.toolbarBinding.action.visibility = View.GONE
                    viewDataBinding.containerLayout.visibility = View.GONE
                }
            }
            // This runs after every branch that did not return early.
            viewDataBinding.progressBar.visibility = View.GONE
        }
    }

    override fun onItemClick(availedEntity: SchemeAvailedResponse.SchemeAvailedEntity) {
        val intent = Intent(activity, ApplicationDetailsActivity::class.java)
        // The entity travels to the details screen as an extra under this key.
        intent.putExtra("application_availed_detail", availedEntity)
        startNewActivity(intent, true)
    }

    override fun onViewCreated() {
        // The adapter starts with two empty lists and takes this fragment as its listener, so row
        // clicks reach onItemClick.
        adapter = SchemeAdapter(ArrayList(), ArrayList(), this)
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner ties the updates to this view's lifetime.
        viewModel.availedSchemesLiveData.observe(viewLifecycleOwner, SchemeAvailedObserver(this))
        // Both layouts start hidden until data or an error state arrives.
        viewDataBinding.relativeLayout.visibility = View.GONE
        viewDataBinding.containerLayout.visibility = View.GONE
        viewModel.getAvailedSchemes()
        // The view counts are read from the database synchronously and given to the adapter as a
        // string-to-string map.
        val counts: Map<String, String> = viewModel.getSchemesViewCountFromDatabase()
        adapter?.updateSchemeViewCounts(counts)
    }

    override fun setViewClickListeners() {
    }
}
