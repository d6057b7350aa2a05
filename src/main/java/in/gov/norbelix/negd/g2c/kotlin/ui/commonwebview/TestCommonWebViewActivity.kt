/*
 * Activity showing the common_web_view_activity layout. Its only behaviour is handing the
 * binding's continue click to a ContinueClickListener, which is built from the binding and this
 * activity.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview

import `in`.gov.norbelix.negd.g2c.databinding.CommonWebViewActivityBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import webview.ContinueClickListener

class TestCommonWebViewActivity : BaseActivity<CommonWebViewActivityViewModel, CommonWebViewActivityBinding>() {

    companion object {
        /**
         * The tag takes CommonWebViewActivity's simple name, not this class's.
         */
        private val TAG = CommonWebViewActivity::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.common_web_view_activity
    }

    override fun getContainerId(): Int {
        return 0
    }

    override fun onViewCreated() {
    }

    override fun onResume() {
        super.onResume()

    }

    override fun setViewClickListeners() {
        val viewDataBinding: CommonWebViewActivityBinding = viewDataBinding
        viewDataBinding.setOnContinueClick(ContinueClickListener(viewDataBinding,this))
    }
}
