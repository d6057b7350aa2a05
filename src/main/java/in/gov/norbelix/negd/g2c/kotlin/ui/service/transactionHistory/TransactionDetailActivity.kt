/*
 * Displays one transaction from the Intent extras set by AppliedServicesActivity.onItemClick.
 * Glide loads the service image, and the name, transaction id, status and date-time are written
 * into the bound views. No click listeners are set, and onClick does nothing.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.transactionHistory

import android.view.View
import com.bumptech.glide.Glide
import app.databinding.ToolbarHeaderBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

class TransactionDetailActivity :
    BaseActivity<TransactionHistoryViewModel, ToolbarHeaderBinding>(),
    View.OnClickListener {

    override fun getLayoutId() = 2131558480

    override fun getContainerId() = 0

    override fun onViewCreated() {
        viewDataBinding.headerAction.titleText.text = getString(2132019602)

        // Glide loads the image asynchronously into backIcon, while the text fields below are
        // filled at once.
        Glide.with(layoutInflater.context)
            .load(intent.getStringExtra("service_image"))
            .into(viewDataBinding.backIcon)
        viewDataBinding.subtitleText.text = intent.getStringExtra("service_name")

        viewDataBinding.actionText.text = intent.getStringExtra("trans_id")
        viewDataBinding.detailText.text = intent.getStringExtra("trans_status")
        viewDataBinding.titleText.text = intent.getStringExtra("trans_date_time")
    }

    override fun setViewClickListeners() {

    }

    override fun onClick(view: View?) {

    }

}
