/*
 * Shows one quick-service category in a fully expanded bottom sheet, with its services in a
 * two-column grid. The category arrives as a Serializable argument under "quick_service_data".
 * Tapping a service or "view more" passes the data to the listener given to
 * setQuickServiceClickListener and then dismisses the sheet. The listener is cast to
 * QuickServiceClickHandler2, so any other QuickServiceListener throws ClassCastException when
 * tapped.
 */
package app.quickservice

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.databinding.QuickServicesBinding
import app.login.DialogBaseFragment
import app.sidemenu.callbacks.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dashboard.QuickServiceClickHandler2
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.dialogs.quickservices.QuickServiceBottomFragmentViewModel
import ui.dispatch.DispatchRunnable

class QuickServiceBottomFragment : DialogBaseFragment<QuickServiceBottomFragmentViewModel, QuickServicesBinding>() {

    var quickServiceData : QuickServiceData? = null
    private var clickListener : QuickServiceListener? = null

    override fun getLayoutId(): Int {
        return R.layout.quick_services
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated() {
        // From API 33 (TIRAMISU) the typed getSerializable overload is used. Older versions use
        // the untyped call with a safe cast, so a wrong type yields null.
        quickServiceData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable("quick_service_data", QuickServiceData::class.java)
        else
            arguments?.getSerializable("quick_service_data") as? QuickServiceData
        viewDataBinding.setQuickService(quickServiceData)

        // setup the recyclerview
        viewDataBinding.list.layoutManager = GridLayoutManager(context, 2)
        // A null category or a null services list gives an empty grid.
        var adapter = QuickServiceItemViewHolder(quickServiceData?.services?: emptyList(),
            { servicesData ->
                this.clickListener?.let { listener ->
                    (listener as QuickServiceClickHandler2).onQuickServiceItemClick(servicesData)
                }
                // Dismisses even when no listener has been set.
                dismiss()
            })
        viewDataBinding.list.adapter = adapter

        // setup view more click handler
        viewDataBinding.setOnViewMoreClick { quickServiceData?.let { data ->
            this.clickListener?.let { listener ->
                (listener as QuickServiceClickHandler2).onQuickServiceViewMoreClick(data)
            }
            dismiss()
        }}

        viewDataBinding.icon.setOnClickListener(ClickHandler(this, 13))

        viewDataBinding.root.contentDescription = getString(R.string.desc_Quick_service,quickServiceData?.category_name, getString(R.string.text_hint_press), getString(R.string.keyboard_enter))
        viewDataBinding.root.post(DispatchRunnable(this, 6))
    }

    override fun setViewClickListeners() {

    }

    fun setQuickServiceClickListener(listener : QuickServiceListener){
        this.clickListener = listener
    }
}
