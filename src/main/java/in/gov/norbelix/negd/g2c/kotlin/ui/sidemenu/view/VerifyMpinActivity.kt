/*
 * Hosts a VerifyMpinFragment and closes once that fragment posts a "verify_mpin" result. The
 * screen description goes from the intent to the fragment and is empty when absent.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import androidx.core.os.bundleOf
import app.databinding.FragmentPagerBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class VerifyMpinActivity : BaseActivity<SideMenuViewModel, FragmentPagerBinding>() {
    override fun getContainerId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pager
    }
    override fun onViewCreated() {
        val verifyMpinFragment = VerifyMpinFragment()
        verifyMpinFragment.arguments = bundleOf("verify_mpin_screen_description" to intent.getStringExtra("verify_mpin_screen_description").orEmpty())

        // Any "verify_mpin" result finishes the activity, but only "completed" first sets a result
        // carrying a "status" extra under DEFAULT_RESULT_CODE; the listener is tied to this
        // activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("verify_mpin", this@VerifyMpinActivity) { _, result ->
            if (result.getString("result") == "completed") {
                val status = result.getString("result")

                setResult(DEFAULT_RESULT_CODE, Intent().apply { putExtra("status", status) })
            }
            finish()
        }
        supportFragmentManager.beginTransaction().let {
            it.replace(R.id.verify_mpin_host_container, verifyMpinFragment)
            it.commit()
        }
    }

    override fun onBackPressed() {
        // The initial replace is not added to the back stack, so Back pops a fragment only when
        // later entries exist and otherwise leaves the activity.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else super.onBackPressed()
    }

    override fun setViewClickListeners() {
    }
    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
