package app.cydarel

import android.os.Bundle
import androidx.lifecycle.Observer
import app.dbt.detail.CydaRelDetailsFragment
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.CydaRelActivity

/**
 * Opens the details of the scheme tapped in the list (argument "data") over the list; back
 * returns to the list.
 */
class CydaRelClickObserver(private val activity: CydaRelActivity) : Observer<CydaRelData> {

    override fun onChanged(value: CydaRelData) {
        val fragment = CydaRelDetailsFragment()
        fragment.arguments = Bundle().apply { putSerializable("data", value) }
        activity.supportFragmentManager.beginTransaction()
            .replace(activity.getContainerId(), fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }
}
