package app.cydarel

import androidx.lifecycle.Observer
import app.ui.LoggerHolder

/**
 * Title changes of the department screen: the toolbar keeps the title set when the screen opened,
 * so a change is only logged.
 */
object CydaRelTitleObserver : Observer<String> {

    override fun onChanged(value: String) {
        LoggerHolder.logger.logI("CydaRel", "title: $value")
    }
}
