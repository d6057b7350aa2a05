/*
 * Base for data-bound dialog fragments. onCreateView inflates the subclass layout and makes the
 * dialog transparent, untitled and non-cancelable. onViewCreated then builds a ViewModel whose
 * class is read from the subclass's first generic argument and attaches the host activity. Only
 * after that does it call the subclass hooks for click listeners and setup. A login-result
 * launcher is registered at construction, and handleNssoLoginResult turns login outcomes into an
 * error dialog or MPIN login handling.
 */
package app.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.factory.BaseViewModelFactory
import app.ui.AppUtils
import app.helpers.handleMpinLoginResponse
import provider.RepositoryProvider
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginNavigationDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginSignupBase
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.OnLoginFailed
import java.lang.reflect.ParameterizedType

/**
 * VM is resolved by reflection from the direct superclass's type arguments, so a concrete subclass
 * must extend this class directly and name a concrete VM type.
 */
abstract class BaseBindingDialogFragment<VM : BaseViewModel, VB : ViewDataBinding> :
    DialogFragment() {

    /**
     * Assigned in onViewCreated; if setup throws, it stays unset, and reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    /**
     * Set in onCreateView only when getLayoutId() is non-zero.
     */
    lateinit var viewDataBinding: VB
    lateinit var viewModelProvider: ViewModelProvider
    /**
     * Results from this launcher go to FragmentLoginResultHandler, built with this fragment.
     */
    val loginResultLauncher: ActivityResultLauncher<Intent>


    /**
     * The layout is inflated through DataBindingUtil; a non-zero id is needed for viewDataBinding
     * to be set.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun setViewClickListeners()
    abstract fun onViewCreated()

    /**
     * registerForActivityResult must be called before the fragment is created, which is why the
     * launcher is registered at construction.
     */
    init {
        loginResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FragmentLoginResultHandler(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Both repositories are built from the application context, not from the fragment.
            viewModelProvider = ViewModelProvider(
                this,
                BaseViewModelFactory(
                    RepositoryProvider.INSTANCE.provideStorageRepository(requireContext().applicationContext),
                    RepositoryProvider.INSTANCE.provideApiRepository(requireContext().applicationContext)
                )
            )


            // For example, a subclass declared as BaseBindingDialogFragment<LoginVM, XBinding>
            // yields LoginVM here.
            val classP = (javaClass
                .genericSuperclass as ParameterizedType).actualTypeArguments[0]
            viewModel = viewModelProvider.get(classP as Class<VM>)

            // The activity is attached only when the host is a BaseActivity.
            if (requireActivity() is BaseActivity<*, *>) {
                viewModel.activity = context as BaseActivity<*, *>
            }
        } catch (e: Exception) {
            // Any setup failure is only printed, and the hooks below still run.
            e.printStackTrace()
        }

        // The hooks run in this order, after the view model is ready.
        setViewClickListeners()
        onViewCreated()
    }

    /**
     * OnLoginFailed shows its reason in a dialog, LoginNavigationDefault passes the fragment
     * arguments to MPIN handling, and any other result type is ignored.
     */
    internal fun handleNssoLoginResult(loginResult: LoginSignupBase) {
        if (loginResult is OnLoginFailed) {
            AppUtils.showInfoDialog(requireActivity(), loginResult.reason)
        } else if (loginResult is LoginNavigationDefault) {
            viewModel.handleMpinLoginResponse(requireActivity(),
                arguments
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (getLayoutId() != 0) {
            viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        }

        // Window changes apply only when the fragment is shown as a dialog that has a window.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
        }

        // This needs viewDataBinding to have been inflated above.
        return viewDataBinding.root
    }


}
