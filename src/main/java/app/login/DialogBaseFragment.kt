package app.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.factory.BaseViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.lang.reflect.ParameterizedType
import provider.RepositoryProvider

/**
 * Base of the bottom-sheet dialogs that show one data-binding layout ([getLayoutId]) with a view
 * model of their own: the first type argument, made with the app's repositories. Once the view
 * exists it runs [setViewClickListeners], then [onViewCreated].
 */
abstract class DialogBaseFragment<VM : BaseViewModel, VB : ViewDataBinding> : BottomSheetDialogFragment() {

    private var viewModelValue: VM? = null
    private var viewDataBindingValue: VB? = null

    var viewModel: VM
        @JvmName("viewModel") get() = viewModelValue ?: throw UninitializedPropertyAccessException("viewModel")
        @JvmName("viewModel") set(value) {
            viewModelValue = value
        }

    var viewDataBinding: VB
        @JvmName("viewDataBinding") get() = viewDataBindingValue ?: throw UninitializedPropertyAccessException("viewDataBinding")
        @JvmName("viewDataBinding") set(value) {
            viewDataBindingValue = value
        }

    // The getters under their Java names, which Java and Kotlin callers both use.
    fun getViewModel(): VM = viewModel

    fun getViewDataBinding(): VB = viewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun onViewCreated()

    abstract fun setViewClickListeners()

    /**
     * Does nothing when no view inside this fragment has focus.
     */
    open fun hideKeyboard() {
        view?.findFocus()?.let {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        val factory = BaseViewModelFactory(
            RepositoryProvider.INSTANCE.provideStorageRepository(requireContext().applicationContext),
            RepositoryProvider.INSTANCE.provideApiRepository(requireContext().applicationContext)
        )
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this, factory)[findViewModelClass() as Class<VM>]
        val host = activity
        if (host is BaseActivity<*, *>) {
            viewModel.setActivity(host)
        }
        setViewClickListeners()
        onViewCreated()
    }

    /** The view model class: the first type argument given to this base class by a subclass. */
    private fun findViewModelClass(): Class<*> {
        var cls: Class<*> = javaClass
        while (true) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && DialogBaseFragment::class.java.isAssignableFrom(type.rawType as Class<*>)) {
                val argument = type.actualTypeArguments[0]
                if (argument is Class<*>) return argument
            }
            cls = cls.superclass ?: throw IllegalStateException("${javaClass.name} names no view model class")
        }
    }
}
