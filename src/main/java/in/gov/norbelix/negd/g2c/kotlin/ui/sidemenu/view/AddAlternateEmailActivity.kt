/*
 * Collects an email address, validates it and returns it to the calling activity as the "email"
 * extra with RESULT_OK. The "type" extra picks the header texts: 1 (also the default) for
 * alternate email, 2 for update email. Any other value leaves the layout's own text. Event
 * collection starts in launchMain when the view is created.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import app.databinding.ChipFormBinding
import app.files.getColorFor
import app.files.isValidEmail
import app.files.launchMain
import app.ui.sendClickEventAnalytics
import app.files.showToast
import app.files.updateStatusBarColor
import app.sidemenu.callbacks.AddEmailEventsCoroutine
import app.sidemenu.callbacks.FinishActivityAction
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class AddAlternateEmailActivity : BaseActivity<SideMenuViewModel, ChipFormBinding>() {

    override fun getContainerId(): Int = 0

    override fun getLayoutId(): Int = R.layout.alternate_mobile_form

    override fun onViewCreated() {
        updateStatusBarColor(getColorFor(R.color.md_theme_dark_theme_primary))
        // A missing extra defaults to 1, which shows the alternate email texts.
        val type = intent.getIntExtra("type", 1)
        when (type) {

            1 -> {
                viewDataBinding.subtitleText.text = getString(R.string.alternate_email_header_line)
                val string: String = getString(R.string.alternate_email_text)
                viewDataBinding.titleText.text = string

            }

            2 -> {
                viewDataBinding.titleText.text = getString(R.string.abc_update_email)
            }
        }
        viewDataBinding.onBackClick = FinishActivityAction(this)
        viewDataBinding.onNextClick = ::doOnNextClick
        launchMain { AddEmailEventsCoroutine(this@AddAlternateEmailActivity)() }


    }

    override fun setViewClickListeners() {}

    fun doOnNextClick(mail: String) {

            when {
                mail.isEmpty() -> showToast(R.string.empty_email_error)

                mail.length < 6 -> {

                   showToast(R.string.email_length_error)
                }

                mail.length > 50 -> {
                    showToast(R.string.email_length_error)

                }

                !(mail.isValidEmail()) -> {
                    showToast(R.string.invalid_email_error)

                }

                else -> {
                    sendClickEventAnalytics(
                        this,
                        null,
                        "Set Email Clicked",
                        "clicked",
                        "Set Email Screen"
                    )
                    // The returned value is read from inputField at this moment, not taken from
                    // the mail parameter.
                    val resultIntent = Intent()
                    resultIntent.putExtra("email", viewDataBinding.inputField.text.toString())
                    // The caller receives RESULT_OK with the email only on this branch; every
                    // failed check leaves the activity open.
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }

            }

    }

    companion object {}
}
