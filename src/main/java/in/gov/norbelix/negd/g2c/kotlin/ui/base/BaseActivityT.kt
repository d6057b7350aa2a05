/*
 * Base activity that, on each creation, applies UmangApplication.currentLanguage as the default
 * locale and to the base context's resources, sets the layout when one is given, and creates the
 * view model of its first type argument. It then calls the subclass hooks onViewCreated and
 * setViewClickListeners, in that order. Coroutines launched in scope run on the main thread, and
 * they are cancelled when the activity is destroyed.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.gov.norbelix.negd.g2c.UmangApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import app.files.LocaleHelper
import java.lang.reflect.ParameterizedType

abstract class BaseActivityT<VM : ViewModel> : AppCompatActivity() {
    /**
     * This is a plain Job rather than a SupervisorJob, so an uncaught failure in one child cancels
     * the scope's Job.
     */
    val scope = CoroutineScope(Dispatchers.Main + Job())

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Re-apply the app locale every time an activity is created
        val locale = java.util.Locale(UmangApplication.currentLanguage)
        java.util.Locale.setDefault(locale)

        val configuration = baseContext.resources.configuration
        configuration.locale = locale
        baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)

        LocaleHelper.setLocale(this, UmangApplication.currentLanguage)

        // A layout id of 0 means no content view is set here.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }

        // Creates the view model of the first type argument; the instance is not kept
        ViewModelProvider(this)[((javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>)]

        // The hooks run after setContentView, so subclasses can already reach their views.
        onViewCreated()
        setViewClickListeners()
    }

    abstract fun onViewCreated()
    abstract fun setViewClickListeners()

    override fun onDestroy() {
        super.onDestroy()
        // Only the children are cancelled, and the scope's Job itself stays active.
        scope.coroutineContext.cancelChildren()
    }
}
