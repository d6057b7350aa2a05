/*
 * Collects an email address and returns it to the caller as an activity result. The "type" extra
 * picks the heading text. The entered text is checked for emptiness, length and format before the
 * result is set. observeEvents also collects addEmailScreenEvents, which EmailScreenEventCollector
 * shows as a toast or a dialog.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.app.Activity
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.ActivityAddAlternateEmailBinding
import app.files.getColorFor
import app.files.isValidEmail
import app.files.launchMain
import xn.sendClickEventAnalytics
import app.files.showToast
import app.files.updateStatusBarColor

class AddAlternateEmailActivity : BaseActivity<SideMenuViewModel, ActivityAddAlternateEmailBinding>() {

    companion object {}

    override fun getLayoutId() = R.layout.activity_add_alternate_email

    override fun setViewClickListeners() {

    }

    override fun onViewCreated() {

        updateStatusBarColor(color = getColorFor(withContext = this, resId = R.color.white))

        with(viewDataBinding) {
            // A missing extra counts as 1. Type 1 replaces the title and the subtitle, type 2 only
            // the subtitle, and any other value keeps the layout's own text.
            val type = intent.getIntExtra("type", 1)
            when(type) {
                1 -> {
                    titleText.text = getString(R.string.update_email)
                    subtitleText.text = getString(R.string.please_update_your_email_address_to_continue)
                }
                2 -> {
                    subtitleText.text = getString(R.string.add_email_subtitle)
                }
            }
            onBackClick = { finish() }
            onNextClick = ::doOnNextClick
        }

        observeEvents()

    }

    fun doOnNextClick(email: String) {
        if (email.isEmpty()) {
            showToast(R.string.please_enter_email)
        } else if (email.length < 6 || email.length > 50) {
            showToast((R.string.enter_valid_email))
        } else if (email.isValidEmail().not()) {
            showToast(R.string.invalid_email_address)
        } else {
            sendClickEventAnalytics(this@AddAlternateEmailActivity,null,"Set Email Clicked", "clicked","Set Email Screen")
            val data = Intent()
            data.putExtra("email", viewDataBinding.emailEditText.text.toString())
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Each event is passed to an EmailScreenEventCollector bound to this activity.
     */
    fun observeEvents() {
        launchMain {
            viewModel.addEmailScreenEvents.collect(
                EmailScreenEventCollector(this@AddAlternateEmailActivity)
            )
        }
    }

}
