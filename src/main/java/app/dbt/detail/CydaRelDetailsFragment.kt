/*
 * Shows a scheme's details and its list of benefit services, and opens a tapped service's
 * department page. onViewCreated first fills the screen from the scheme passed in the arguments.
 * It binds the scheme, builds the service list and sets the benefits count, then asks the view
 * model for the scheme's services. Results come back through the velteLioListServiceData observer,
 * and updateServiceCount and updateDetailState are public so that result handling can change the
 * count and switch between the banner states. Item taps arrive through the DbtServiceClickListener
 * callback.
 */
package app.dbt.detail

import android.os.Build
import android.view.View
import androidx.lifecycle.Lifecycle
import `in`.gov.norbelix.negd.g2c.databinding.DbtSchemeBinding
import app.helpers.checkAndRedirectToDepartmentWeb
import app.login.BaseFragment
import app.ui.setImageUrlWithError
import app.ui.showLongToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemedetail.CydaRelDetailsViewModel

class CydaRelDetailsFragment : BaseFragment<CydaRelDetailsViewModel, DbtSchemeBinding>(),
    DbtServiceClickListener {

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Scheme read from the arguments in onViewCreated; stays null when no usable argument was
     * passed, and is handed to the view model unchanged.
     */
    var cydaRelData: CydaRelData? = null
    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    var adapter: DbtServiceAdapter? = null
    override fun getLayoutId() = R.layout.dbt_scheme
    override fun onViewCreated() {

        // Registered with the view lifecycle owner, so updates stop when the view is destroyed
        // even if the fragment remains; it is attached before the request at the end of this
        // method is made.
        viewModel.velteLioListServiceData.observe(viewLifecycleOwner, CydaRelResultObserver(this))
        cydaRelData = arguments?.run {
            // On API 33 and later the argument is read through BundleArgs. Older versions read key
            // "data" with a safe cast, so a missing or wrong-typed value leaves cydaRelData
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleArgs.getCydaRelData(this)
            } else {
                getSerializable("data") as? CydaRelData
            } as CydaRelData?
        }
        viewDataBinding.cydaRelData = cydaRelData
        // executePendingBindings applies the bound scheme immediately instead of waiting for the
        // next frame.
        viewDataBinding.executePendingBindings()

        /*
        Setting Adapter
         */
        adapter =  DbtServiceAdapter(ArrayList(cydaRelData?.dbtServiceList?: arrayListOf()), this)
        viewDataBinding.recyclerView.adapter = adapter

        // update service count
        updateServiceCount((cydaRelData?.dbtServiceList?: arrayListOf<DbtServiceData>()).size)
        // The list and count from the arguments are already on screen while this request runs.
        // cydaRelData may still be null here.
        viewModel.getDbtServices(cydaRelData)

    }

    /**
     * Hides the benefits line for zero; otherwise formats the count into dbt_scheme_benefits, for
     * example size 5 passes the text "5".
     */
    fun updateServiceCount(size: Int) {
        if (size == 0) {
            viewDataBinding.benefitsText.visibility = View.GONE
        } else {
            viewDataBinding.benefitsText.visibility = View.VISIBLE
            val serviceCount=size.toString()
            viewDataBinding.benefitsText.text = resources.getString(R.string.dbt_scheme_benefits, serviceCount)
        }
    }

    /*
    Updates visibility of views according to state.
     */
    fun updateDetailState(showDetail: Boolean, detailResource: Int = 0, message: Int = 0, name: String = "") {
        // With showDetail false both the content and the progress bar are hidden, and
        // detailResource, message and name are ignored.
        if (!showDetail) {
            viewDataBinding.rootLayout.visibility = View.GONE
            viewDataBinding.progressBar.visibility = View.GONE

        } else {
            setImageUrlWithError(viewDataBinding.ivDepartmentIcon, "")

            // message picks the banner: -1 gives the state government layout with name shown, 0
            // the un_title layout with the alert description, and any other value the failure
            // case.
            when (message) {
                -1 -> {
                    viewDataBinding.rootLayout.visibility = View.VISIBLE
                    viewDataBinding.ministryText.setText(R.string.state_government)
                    viewDataBinding.nameText.visibility = View.VISIBLE
                    viewDataBinding.nameText.text=name
                    viewDataBinding.bannerImage.setImageResource(R.drawable.state_gov_banner)
                    viewDataBinding.descriptionText.visibility = View.GONE

                }
                0 -> {
                    viewDataBinding.rootLayout.visibility = View.VISIBLE
                    viewDataBinding.ministryText.setText(R.string.un_title)
                    viewDataBinding.nameText.visibility = View.GONE
                    viewDataBinding.bannerImage.setImageResource(R.drawable.un_banner)
                    viewDataBinding.descriptionText.visibility = View.VISIBLE
                    viewDataBinding.descriptionText.setText(R.string.un_alert_text)
                }
                else -> {
                    // With a nonzero detailResource the failure is only a toast: the early return
                    // leaves rootLayout in whatever visibility it already had and skips the final
                    // progress-bar line, so the bar is hidden here first.
                    if (detailResource != 0) {
                        viewDataBinding.progressBar.visibility = View.GONE
                        requireActivity().showLongToast(R.string.service_failed)
                        return
                    } else {
                        viewDataBinding.rootLayout.visibility = View.VISIBLE
                        viewDataBinding.ministryText.setText(R.string.service_failed)
                        viewDataBinding.nameText.visibility = View.GONE
                        viewDataBinding.bannerImage.setImageResource(R.drawable.service_failed_banner)
                        viewDataBinding.descriptionText.visibility = View.GONE
                    }
                }
            }
            // Every branch ends with the progress bar hidden when showDetail is true.
            viewDataBinding.progressBar.visibility = View.GONE
        }
    }

    /**
     * The menu provider is tied to viewLifecycleOwner at RESUMED, so its menu is added when the
     * view resumes and removed when it pauses or is destroyed.
     */
    override fun setViewClickListeners() {
        /**
         *  To create Menu and Options on Action Bar
         * */

        requireActivity().addMenuProvider(SearchMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)
        viewDataBinding.descriptionText.setOnClickListener {
        }
    }

    /**
     * Opens the tapped service's department page; each nullable field of the service is replaced
     * by an empty string before the call, and the current app language code is passed along.
     */
    override fun onItemClick(dbtService: DbtServiceData) {
        checkAndRedirectToDepartmentWeb(
            viewModel,
            dbtService.deptId ?: "",
            dbtService.serviceUrl ?: "", dbtService.deptName ?: "",
            dbtService.deptId ?: "",
            UmangApplication.languageCode,
            dbtService.servicename ?: ""
        )
    }
}
