/*
 * A custom ConstraintLayout that inflates the profile_header layout into itself. In init it reads
 * its XML attributes once to set the heading text and its visibility, the padding, the background
 * and the RecyclerView's linear orientation, then recycles them. Callers assign serviceAdapter
 * afterwards. Until they do, serviceListSize reports 0 and viewAllClick does nothing. Taps on
 * dateView, titleView or loadingView all go to viewAllClick, which checks the type of the list's
 * last item, then either replaces that item or removes it and tells the adapter.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProfileHeaderBinding6
import app.home.services.ServiceListAdapter
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.NewServiceCardResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.RecentServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData

class ServiceListInclude(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var orientation: Int = 0
    private var columnCount: Int = 0

    val binding: ProfileHeaderBinding6
    var serviceAdapter: ServiceListAdapter? = null
    /**
     * Yields 0 when there is no adapter yet or the adapter returns a null list.
     */
    val serviceListSize get() = serviceAdapter?.getServiceList()?.size?:0

    /**
     * The title passes through AppUtils.setHtmlText, so it can carry HTML markup rather than plain
     * text only.
     */
    fun setTitle(title: String) {
        AppUtils.setHtmlText(binding.tvServiceListHeading,title)
    }

    init {

        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated header becomes a child of this view and binding
        // refers to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_header, this, true)
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ServiceListInclude)
        val title = styledAttrs.getString(R.styleable.ServiceListInclude_ServiceListIncludeHeader)
        if (styledAttrs.hasValue(R.styleable.ServiceListInclude_ServiceListIncludeStyle)) {
            // The style attribute is read but not applied
            styledAttrs.getResourceId(
                    R.styleable.ServiceListInclude_ServiceListIncludeStyle,
                    2131558853
            )
        }
        binding.header = title
        // Four dimensions are read by raw index into the styled array, each defaulting to 0 and
        // truncated to Int pixels. They are applied below as padding on rootLayout, not as
        // margins.
        val marginTop = styledAttrs.getDimension(7,0f).toInt()
        val marginBottom = styledAttrs.getDimension(4,0f).toInt()
        val marginStart =  styledAttrs.getDimension(6,0f).toInt()
        val marginEnd = styledAttrs.getDimension(5, 0f).toInt()

        binding.rootLayout.setPadding(marginStart, marginTop, marginEnd, marginBottom)
        orientation = styledAttrs.getInt(R.styleable.ServiceListInclude_StackOrientation, orientation)
        columnCount = styledAttrs.getInt(R.styleable.ServiceListInclude_ServiceListIncludeColumns, columnCount)
        styledAttrs.getString(R.styleable.ServiceListInclude_ServiceListIncludeSwipe)
        // The background falls back to white when the attribute is absent.
        binding.rootLayout.setBackgroundColor(styledAttrs.getColor(R.styleable.ServiceListInclude_serviceIncludeBackground, Color.WHITE))
        val enabled = styledAttrs.getBoolean(R.styleable.ServiceListInclude_serviceIncludeHeaderVisible, true)
        // INVISIBLE hides the heading but keeps its space in the layout, unlike GONE.
        if (!enabled) {
            binding.tvServiceListHeading.visibility = View.INVISIBLE
        } else {
            binding.tvServiceListHeading.visibility = View.VISIBLE
        }

        styledAttrs.getInt(R.styleable.ServiceListInclude_serviceIncludeItemsCount, 5)

        // The list scrolls horizontally unless android:orientation says otherwise, and it is never
        // reverse-laid-out.
        val layoutManager = LinearLayoutManager(context,styledAttrs.getInt(R.styleable.ServiceListInclude_android_orientation,
                LinearLayout.HORIZONTAL),false)
        binding.recyclerView.layoutManager = layoutManager
        binding.dateView.setOnClickListener{ viewAllClick(it)}
        binding.titleView.setOnClickListener {viewAllClick(it)}
        binding.loadingView.setOnClickListener {viewAllClick(it)}

        // This must stay after every attribute read, because a recycled TypedArray may no longer
        // be read.
        styledAttrs.recycle()
    }

    private fun viewAllClick(view: View){
        val list = serviceAdapter?.getServiceList()
        if (list != null && list.isNotEmpty()){
            // The type of the last item selects the branch. The replacement is written at the last
            // index and overwrites the last item, so the list size stays the same.
            if (list[list.size - 1] is ServiceData.ServiceFullListData) {
                // The replacement item carries the localized see_all text, and the adapter is
                // handed the same mutated list.
                list[list.size - 1] = ServiceData.ServiceFullListData(context?.getString(R.string.see_all));
                serviceAdapter?.updateSchemeList(list)
            }
            else if (list[list.size - 1] is RecentServiceResponse.PD.AllService){
                // This removes the last item and notifies at the new size, which equals the old
                // last index. For example, with 5 items, index 4 is removed and position 4 is
                // reported.
                serviceAdapter?.getServiceList()!!.removeAt(serviceAdapter!!.getServiceList()?.size!!-1);
                serviceAdapter?.notifyItemRemoved(serviceAdapter!!.getServiceList()?.size!!)
            }
            else if (list[list.size - 1] is NewServiceCardResponse.PD.AllServiceData) {
                // This builds a promotional card with fixed animation, drawable, strings and hex
                // colours that takes the place of the trailing all-services item.
                val alldata = NewServiceCardResponse.PD.ServiceCardData()
                alldata.animationDuration = R.anim.all_service_float
                alldata.animationGif = R.drawable.ic_all_services_new
                alldata.serviceName = context?.getString(R.string.look_for_more_services);
                alldata.description = context?.getString(R.string.check_out_more_services_that_can_be_availed_using_umang_services_online_application)
                alldata.serviceIcon = "ic_all_services_new"
                alldata.showAsNew = true
                alldata.isMore = true
                alldata.bgColor = "#2DE48640"
                alldata.txtColor = "#F48640"

                alldata.btnText = context?.getString(R.string.view_all_services);
                alldata.btnTxtColor = "#FFFFFF"
                alldata.btnBgColor = "#F48640"
                alldata.headingText = context?.getString(R.string.check_out_services);
                alldata.headingTxtColor = "#464748"

                list[list.size - 1] = alldata;
                serviceAdapter?.updateSchemeList(list)
            }
        }
    }

}
