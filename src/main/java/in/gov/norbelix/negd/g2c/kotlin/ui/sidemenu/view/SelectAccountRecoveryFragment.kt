/*
 * Shows the account-recovery choices allowed by the navigation arguments: alternate mobile, email
 * and security question. Each choice is hidden when its argument is empty. Every option routes
 * taps to RecoveryClickListener with its own index.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import androidx.navigation.fragment.navArgs
import app.sidemenu.callbacks.RecoveryClickListener
import app.sidemenu.callbacks.SelectAccountRecoveryBackLambda
import app.sidemenu.callbacks.SelectAccountRecoveryCollector
import app.sidemenu.callbacks.SelectAccountRecoveryFragmentArgs
import `in`.gov.norbelix.negd.g2c.databinding.SelectAccountRecoveryBinding
import app.files.gone
import app.files.launchMain
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.login.BaseFragment

class SelectAccountRecoveryFragment :
    BaseFragment<SideMenuViewModel, SelectAccountRecoveryBinding>() {

    val args: SelectAccountRecoveryFragmentArgs by navArgs()

    override fun setViewClickListeners() {

    }

    override fun getLayoutId(): Int
        = R.layout.activity_select_account_recovery

    override fun onViewCreated() {

        // Launched in onViewCreated, so a new collector starts each time the view is created.
        launchMain { SelectAccountRecoveryCollector(this@SelectAccountRecoveryFragment)(this) }
        viewDataBinding.onBackClick = SelectAccountRecoveryBackLambda(this)


        // An empty argument hides its option; for example, an empty email removes emailOption.
        if (args.questionId.isEmpty()) {
            viewDataBinding.securityQuestionOption.gone()
        }
        if (args.email.isEmpty()) {
            viewDataBinding.emailOption.gone()
        }
        if (args.alternateNumber.isEmpty()) {
            viewDataBinding.alternateMobileOption.gone()
        }

        // Indexes 0, 1 and 2 map to alternate mobile, email and security question. The message
        // texts are filled in even for options that are hidden.
        viewDataBinding.alternateMobileOption.setOnClickListener(RecoveryClickListener(this, 0))
        viewDataBinding.emailOption.setOnClickListener(RecoveryClickListener(this, 1))
        viewDataBinding.securityQuestionOption.setOnClickListener(RecoveryClickListener(this, 2))
        viewDataBinding.alternateMobileText.text =
            getString(R.string.account_recovery_message, args.alternateNumber)
        viewDataBinding.emailText.text = getString(R.string.email_recovery_message, args.email)
    }
}
