package app.login

import androidx.databinding.ViewDataBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

/**
 * The fragment base as the app.* screens name it: the same base as
 * [in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment], which does all the work.
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding> :
    `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment<VM, B>()
