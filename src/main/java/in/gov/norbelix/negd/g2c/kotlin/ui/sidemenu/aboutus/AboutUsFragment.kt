/*
 * Shows the About Us screen with the app's version name, version code and a fixed last-updated
 * string, and opens help pages in AboutUsWebViewActivity. The layout binding gets four click
 * handlers. Each handler logs an analytics event, then starts the web view activity with a URL
 * built by serverUrl under the extra key "intent_about_us_web_url". The activity reads that same
 * key, so both sides must use the same string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus

import android.content.Intent
import app.files.Md5Utils.getAppVersionCode
import app.api.ApiServiceFactory.Companion.serverUrl
import app.files.getAppVersionName
import app.login.BaseFragment
import app.ui.logAnalyticsCustomEvent
import app.databinding.AboutBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class AboutUsFragment : BaseFragment<SideMenuViewModel, AboutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.about
    }

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        // The !! throws if the binding has not been created yet, so this must only run once the
        // base class has inflated the layout.
        val binding = viewDataBinding!!
        binding.mHeader.tvTitle.text = getString(R.string.about_us)
        binding.mHeader.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.setVersion(getAppVersionName(requireActivity()))
        binding.setBuild(getAppVersionCode(requireActivity()))
        binding.setLastUpdated("15-10-2026")
        // The binding property names don't all match the handlers: the refund property is wired to
        // onCancellationClick.
        binding.setOnTermsAndConditions(this::onTermsClick)
        binding.setOnRefundClick(this::onCancellationClick)
        binding.setOnPrivacyPolicyClick(this::onPrivacyClick)
        binding.setOnFaqClick(this::doOnFaqClick)
    }

    private fun doOnFaqClick() {
        logButtonClick("FAQ Button")
        val intent = Intent(requireActivity(), AboutUsWebViewActivity::class.java)
        // With SINGLE_TOP, if AboutUsWebViewActivity is already on top of the task, Android reuses
        // it instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // No "intent_about_us_title" extra is set here, so the activity's header title falls back
        // to an empty string.
        intent.putExtra("intent_about_us_web_url", serverUrl("https://app.portal.example/help/faqs/list?index=1"))
        startActivity(intent)
    }

    private fun onCancellationClick() {
        logButtonClick("Cancellation Refund Policy Button")
        val intent = Intent(requireActivity(), AboutUsWebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("intent_about_us_web_url", serverUrl("https://app.portal.example/help/cancellation-refund-policy.htm"))
        startActivity(intent)
    }

    private fun onPrivacyClick() {
        logButtonClick("Privacy Policy Button")
        val intent = Intent(requireActivity(), AboutUsWebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("intent_about_us_web_url", serverUrl("https://app.portal.example/help/privacy-policy.htm"))
        startActivity(intent)
    }

    private fun onTermsClick() {
        logButtonClick("Terms of Service Button")
        val intent = Intent(requireActivity(), AboutUsWebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("intent_about_us_web_url", serverUrl("https://app.portal.example/help/terms-and-conditions.htm"))
        startActivity(intent)
    }

    /**
     * The button name becomes the event name, and every event from this screen shares the "About
     * Us Screen" label.
     */
    fun logButtonClick(buttonName: String) {
        requireActivity().logAnalyticsCustomEvent(buttonName, label = "About Us Screen")
    }
}
