package `in`.gov.norbelix.negd.g2c.kotlin.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.files.NetworkUtils
import app.login.ApiErrorObserver
import `in`.gov.norbelix.negd.g2c.R
import java.lang.reflect.ParameterizedType
import provider.RepositoryProvider

/**
 * Base of the Kotlin fragments (the home tabs among them). It inflates the data-binding layout of
 * [getLayoutId], makes the fragment's view model (the first type argument) from [getProvider],
 * then runs [setViewClickListeners] and [onViewCreated].
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding> : Fragment() {

    private var viewModelValue: VM? = null
    private var viewDataBindingValue: B? = null

    /** The screen's view model, made on first use (in onViewCreated, or before it for screens that load in onCreate). */
    @Suppress("UNCHECKED_CAST")
    var viewModel: VM
        @JvmName("viewModel") get() = viewModelValue ?: (getProvider()[findViewModelClass() as Class<VM>]).also { viewModelValue = it }
        @JvmName("viewModel") set(value) {
            viewModelValue = value
        }

    /** The binding of the screen's layout. */
    var viewDataBinding: B
        @JvmName("viewDataBinding") get() = viewDataBindingValue ?: throw UninitializedPropertyAccessException("viewDataBinding")
        @JvmName("viewDataBinding") set(value) {
            viewDataBindingValue = value
        }

    // The getters under their Java names, which Java and Kotlin callers both use.
    fun getViewModel(): VM = viewModel

    fun getViewDataBinding(): B = viewDataBinding

    /** The provider the view model came from; screens opened from here may share it. */
    lateinit var viewModelProvider: ViewModelProvider

    abstract fun getLayoutId(): Int

    abstract fun onViewCreated()

    abstract fun setViewClickListeners()

    /** By default a provider scoped to this fragment, handing view models the app's repositories. */
    open fun getProvider(): ViewModelProvider {
        val context = requireContext().applicationContext
        return ViewModelProvider(
            this,
            RepositoryViewModelFactory(
                RepositoryProvider.INSTANCE.provideStorageRepository(context),
                RepositoryProvider.INSTANCE.provideApiRepository(context)
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewModelProvider = getProvider()
        val host = activity
        if (host is BaseActivity<*, *>) {
            viewModel.activity = host
            // Failed calls of this screen reach the host as its own do (an ended session logs out there).
            if (viewModel !== host.viewModel) viewModel.apiErrorLiveData.observe(viewLifecycleOwner, ApiErrorObserver(host))
        }
        setViewClickListeners()
        onViewCreated()
    }

    /** The view model class: the first type argument given to this base class by a subclass. */
    private fun findViewModelClass(): Class<*> {
        var cls: Class<*> = javaClass
        while (true) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && BaseFragment::class.java.isAssignableFrom(type.rawType as Class<*>)) {
                val argument = type.actualTypeArguments[0]
                if (argument is Class<*>) return argument
            }
            cls = cls.superclass ?: throw IllegalStateException("${javaClass.name} names no view model class")
        }
    }

    /** A logged-in user has the "keep me logged in" flag stored by login. */
    fun userIsLoggedIn(): Boolean = viewModel.isUserLoggedIn()

    fun isNetworkConnected(): Boolean = NetworkUtils.isNetworkConnected(requireContext())

    /** The same, for callers that read it as a property. */
    val isNetworkConnected: Boolean
        @JvmName("isNetworkConnectedProperty") get() = isNetworkConnected()

    /** Offers login through the host screen; [arguments] travel on to the login screens. */
    fun showLoginPopup(arguments: Bundle? = null) {
        (activity as? BaseActivity<*, *>)?.showLoginPopup(arguments)
    }

    fun hideKeyboard() {
        val focused = view?.findFocus() ?: return
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /** Opens the keyboard on the focused field of this screen (or on the screen itself). */
    fun showKeyboard() {
        val target = view?.findFocus() ?: view ?: return
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }

    /** As [startNewActivity], for a screen whose result comes back to this fragment. */
    open fun startNewActivityForResult(intent: Intent, requestCode: Int, transition: Boolean = false) {
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
        if (transition) {
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    open fun startNewActivity(intent: Intent, transition: Boolean = false) {
        startActivity(intent)
        if (transition) {
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }
}
