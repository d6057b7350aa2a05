/*
 * Holds three service lists for a tabbed home card and binds them to a list screen. bind builds
 * one HomeServiceAdapter per list with this object as its ServiceActionListener. It then wires the
 * view-all, retry and radio-group listeners and calls updateTabState to show the selected tab.
 * currentTab is the shared state: the radio group writes it, while the clicks and both service
 * handlers read it. The callbacks start as no-op objects, so a caller must assign onServiceClick,
 * onViewAllClick and onRetryClick before the user clicks for clicks to have any effect.
 */
package app.home.cards

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ListScreenBinding7 as ListScreenBinding
import app.files.NetworkUtils
import app.home.services.HomeServiceAdapter
import app.home.services.ServiceActionListener
import app.ui.setHtmlText
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI

/**
 * Data class equality and hashCode cover only the three lists, not the adapters, currentTab or
 * callbacks. So two instances with equal lists compare equal whatever tab is selected.
 */
data
class Loaded(
    val popularList: List<Any>,
    val trendingList: List<Any>,
    val whatsNewList: List<Any>
) : CommonUiStateSecondary<ListScreenBinding>(null), ServiceActionListener {
    /**
     * These adapters are created anew on every bind call, replacing any adapters from an earlier
     * bind.
     */
    var popularAdapter: HomeServiceAdapter? = null
    var trendingAdapter: HomeServiceAdapter? = null
    var upcomingAdapter: HomeServiceAdapter? = null
    /**
     * Selected tab key: "popular", "trending" or "upcoming". bind does not reset it, so a rebind
     * shows the tab that was already selected.
     */
    var currentTab = "popular"

    /**
     * Receives type, url, name, id, language and the current tab; the default discards every click
     * until it is replaced.
     */
    var onServiceClick: (String, String, String, String, String, String) -> Unit = IgnoreSixStringsCallback
    var onViewAllClick: (String) -> Unit = IgnoreStringValueCallback
    var onRetryClick: (String) -> Unit = IgnoreStringArgCallback


    override fun bind(binding: ListScreenBinding) {
        // Casting each list to ArrayList requires the lists passed in to be ArrayList instances at
        // runtime.
        popularAdapter = HomeServiceAdapter(popularList as ArrayList<Any>, "popularService", this)
        trendingAdapter = HomeServiceAdapter(trendingList as ArrayList<Any>, "trendingService", this)
        upcomingAdapter = HomeServiceAdapter(whatsNewList as ArrayList<Any>, "upcomingService", this)

        // Both listeners read currentTab when clicked, so they report the tab selected at that
        // moment rather than at bind time.
        binding.tvViewAll.setOnClickListener(View.OnClickListener {
            onViewAllClick(currentTab)
        })
        binding.secondaryLabel.setOnClickListener(View.OnClickListener {
            onRetryClick(currentTab)
        })
        // Maps the checked button's position among the group's children to a tab key. For example,
        // checking the second child gives index 1 and tab "trending", and any other position falls
        // back to "popular".
        binding.innerBinding.radioGroup.setOnCheckedChangeListener({ group, checkedId ->
            val radioButtonView = binding.root.findViewById<View>(checkedId)
            val index = binding.innerBinding.radioGroup.indexOfChild(radioButtonView)
            currentTab = when (index) {
                0 -> "popular"
                1 -> "trending"
                2 -> "upcoming"
                else -> "popular"
            }
            updateTabState(binding)
        })
        // Applies the state once at bind time for the held tab, so the screen is set up before any
        // radio change.
        updateTabState(binding)
    }

    /**
     * Points the shared RecyclerView at the adapter for currentTab, sets the count text and its
     * accessibility description, then switches between the empty and content views.
     */
    private fun updateTabState(binding: ListScreenBinding) {
        var hasData = false

        // A currentTab outside the three keys matches no branch, leaving hasData false and the
        // empty layout shown.
        when (currentTab) {
            "popular" -> {
                binding.recyclerView.adapter = popularAdapter
                // The count comes from the adapter's serviceList size; for example, 12 services
                // become "12" in the number_of_services string.
                setHtmlText(binding.tvViewAll, binding.root.getContext().getString(
                    R.string.number_of_services,
                    popularAdapter?.serviceList?.size.toString()
                ))
                // This description is built from tvViewAll's text, so it must follow setHtmlText
                // to describe the count just set.
                binding.tvViewAll.setContentDescription(binding.root.getResources().getString(R.string.swipe_instructions,binding.tvViewAll.getText().toString(),binding.root.getContext().getString(R.string.popular_services)))
                hasData = popularAdapter?.serviceList?.isNotEmpty() == true
            }
            "trending" -> {
                binding.recyclerView.adapter = trendingAdapter
                setHtmlText(binding.tvViewAll, binding.root.getContext().getString(
                    R.string.number_of_services,
                    trendingAdapter?.serviceList?.size.toString()
                ))
                binding.tvViewAll.setContentDescription(binding.root.getResources().getString(R.string.swipe_instructions,binding.tvViewAll.getText().toString(),binding.root.getContext().getString(R.string.trending_services)))
                hasData = trendingAdapter?.serviceList?.isNotEmpty() == true
            }
            "upcoming" -> {
                binding.recyclerView.adapter = upcomingAdapter
                setHtmlText(binding.tvViewAll, binding.root.getContext().getString(
                    R.string.number_of_services,
                    upcomingAdapter?.serviceList?.size.toString()
                ))
                binding.tvViewAll.setContentDescription(binding.root.getResources().getString(R.string.swipe_instructions,binding.tvViewAll.getText().toString(),binding.root.getContext().getString(R.string.upcoming_services)))
                hasData = upcomingAdapter?.serviceList?.isNotEmpty() == true
            }
        }

        // In the empty case, the code shows the empty layout, toolbar and retry label and hides
        // the view-all text.
        if (!hasData) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.tvViewAll.visibility = View.GONE
            binding.toolbarLayout.visibility = View.VISIBLE
            binding.secondaryLabel.visibility = View.VISIBLE

            val label = binding.primaryLabel
            // The default message is set first so the network check below can overwrite it when
            // the device is offline.
            label.setText(R.string.no_popular_service_available)

            if (!NetworkUtils.isNetworkConnected(binding.root.context)) {
                label.setText(R.string.network_error)
            }
        } else {
            // With data present, only the empty layout and view-all text change; the toolbar and
            // retry label keep their earlier visibility.
            binding.emptyLayout.visibility = View.GONE
            binding.tvViewAll.visibility = View.VISIBLE
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_dashboard_service_explore_view
    }

    /**
     * Only another Loaded or a HeaderLoadingState may take this state's place.
     */
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
        return state is Loaded || state is HeaderLoadingState
    }

    override fun openCommonWebForService(
        type: String,
        serviceUrl: String,
        serviceName: String,
        serviceId: String,
        serviceLang: String
    ) {
        // Adds currentTab as the sixth argument, telling the receiver which tab the service came
        // from.
        onServiceClick(type, serviceUrl, serviceName, serviceId, serviceLang,currentTab)
    }

    override fun openCommonWebForDepartment(
        departmentUrl: String,
        departmentName: String,
        departmentId: String,
        departmentLang: String,
        categoryName: String
    ) {
        // Department clicks reuse onServiceClick with the type fixed to "I"; categoryName is not
        // passed on.
        onServiceClick("I", departmentUrl, departmentName, departmentId, departmentLang,currentTab)
    }

    /**
     * The empty body drops activity reports from the adapters.
     */
    override fun sendUserActivity(
        type: String,
        serviceName: String,
        serviceId: String,
        departmentName: String,
        departmentId: String
    ) {
    }
}
