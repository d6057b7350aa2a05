/*
 * Base for bottom-sheet dialogs that inflate a data-binding layout, build their ViewModel by
 * reflection and then hand control to subclass hooks. onCreateView inflates the layout from
 * getLayoutId. onViewCreated then sets the layout direction and creates the ViewModel through a
 * factory backed by the storage and API repositories. Only after that does it call
 * setViewClickListeners and then the abstract onViewCreated(), so subclasses can use viewModel and
 * viewDataBinding in both. showLoginPopup keeps its sheet in loginBottomSheet so another is not
 * shown while one is visible or added.
 */
package app.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.factory.BaseViewModelFactory
import app.files.LocaleHelper
import app.filter.ui.DialogShowListener
import app.ui.optionsheet.OptionsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import provider.RepositoryProvider
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseBottomSheetDialogFragment<VM : BaseViewModel, VB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onViewCreated; reading it earlier, or after the ViewModel setup failed and was
     * caught, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    lateinit var viewDataBinding: VB
    lateinit var viewModelProvider: ViewModelProvider
    /**
     * Holds the last login sheet created; showLoginPopup checks its state before making another.
     */
    var loginBottomSheet: OptionsBottomSheet? = null

    abstract fun getLayoutId(): Int

    /**
     * Subclass hook, called last in onViewCreated(View, Bundle), after setViewClickListeners.
     */
    abstract fun onViewCreated()

    abstract fun setViewClickListeners()

    /**
     * Acts only when some view in this fragment holds focus; that view's window token tells the
     * input manager which window's keyboard to close.
     */
    open fun hideKeyboard() {
        view?.findFocus()?.let {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is attached before the dialog is returned, so it is in place for the first
        // show.
        dialog.setOnShowListener(DialogShowListener(this, dialog, 2))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (getLayoutId() != 0) {
            viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The language from LocaleHelper and UmangApplication.languageCode are both checked, and a
        // match in either one mirrors the root.
        val systemRegionLang = LocaleHelper.getLanguage(requireContext())
        // Mirror the layout for right-to-left languages
        if (systemRegionLang == "ur" || systemRegionLang == "si" || systemRegionLang == "ka"
            || (UmangApplication.languageCode == "ur" || UmangApplication.languageCode == "si" || UmangApplication.languageCode == "ka")) {
            viewDataBinding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // Any exception while building the ViewModel is only printed, so the hooks below still run
        // even when viewModel was never set.
        try {
            val factory = BaseViewModelFactory(
                RepositoryProvider.INSTANCE.provideStorageRepository(requireContext().applicationContext),
                RepositoryProvider.INSTANCE.provideApiRepository(requireContext().applicationContext)
            )
            // The provider is scoped to this fragment, so the ViewModel lasts as long as the
            // fragment does.
            viewModelProvider = ViewModelProvider(this, factory)
            // The ViewModel class is the first type argument of the concrete subclass
            val type = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            // The cast only works when the concrete subclass directly extends this class with real
            // type arguments. Otherwise genericSuperclass is not a ParameterizedType and the catch
            // below takes over.
            viewModel = viewModelProvider.get(type as Class<VM>)
            // The activity is passed on only when the host is a BaseActivity; context and
            // requireActivity both refer to that host here.
            if (requireActivity() is BaseActivity<*, *>) {
                viewModel.setActivity(context as BaseActivity<*, *>)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setViewClickListeners()
        onViewCreated()
    }

    open fun startNewActivity(intent: Intent, transition: Boolean) {
        startActivity(intent)
        if (transition) {
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    open fun showLoginPopup() {

        if(!requireActivity().isFinishing) {
            // A null loginBottomSheet passes both tests, as does one that is neither visible nor
            // added.
            if (loginBottomSheet?.isVisible != true && loginBottomSheet?.isAdded != true) {
                try {
                    val bottomSheetTitle = this.getString(R.string.login_prerequisite)

                    loginBottomSheet = OptionsBottomSheet.newInstance(bottomSheetTitle, "Login")

                    loginBottomSheet?.let {
                        it.setOnBottomSheetItemListener(LoginPopupListener2(this))
                    }
                    // Pending fragment transactions are run first, so the show below is queued on
                    // a manager with no earlier work waiting.
                    requireActivity().supportFragmentManager.executePendingTransactions()

                    // Any exception while building or showing the sheet is swallowed, so in that
                    // case the popup does not appear.
                    loginBottomSheet?.show(requireActivity()!!.supportFragmentManager, "Login")
                } catch (e: Exception) {

                }
            }
        }
    }

}
