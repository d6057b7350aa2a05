/*
 * Sets up a chip-form screen: on view creation it launches
 * ForgotSecurityQuestionsCollectorCoroutine and hands this fragment to each click helper. Back
 * goes to ForgotMpinPopBackHandler, next to VerifySecurityAnswerAction together with the binding,
 * and genderChip to ClickRouter with code 27.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import androidx.navigation.fragment.navArgs
import app.login.BaseFragment
import app.databinding.ChipFormBinding2
import app.files.launchMain
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.ForgotMpinPopBackHandler
import app.sidemenu.callbacks.ForgotMpinSecurityQuestionFragmentArgs
import app.sidemenu.callbacks.ForgotSecurityQuestionsCollectorCoroutine
import app.sidemenu.callbacks.VerifySecurityAnswerAction
import app.ui.widgets.ClickRouter

class ForgotMpinSecurityQuestionFragment : BaseFragment<SideMenuViewModel, ChipFormBinding2>() {
    override fun getLayoutId(): Int = R.layout.chip_form

    override fun onViewCreated() {

        launchMain { ForgotSecurityQuestionsCollectorCoroutine(this@ForgotMpinSecurityQuestionFragment)() }
        viewDataBinding.setOnBackClick { ForgotMpinPopBackHandler(this)() }
        viewDataBinding.setOnNextClick(VerifySecurityAnswerAction(this, viewDataBinding))
        viewDataBinding.genderChip.setOnClickListener(ClickRouter(this, 27))
    }

    val args: ForgotMpinSecurityQuestionFragmentArgs by navArgs()

    override fun setViewClickListeners() {

    }


    /**
     * Public and mutable, starting empty; no code in this class assigns it.
     */
    var selectedQuestionId: String = ""

}
