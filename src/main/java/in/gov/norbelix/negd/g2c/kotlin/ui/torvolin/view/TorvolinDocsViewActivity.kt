package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import com.just.agentweb.R
import app.databinding.FragmentContainerBinding3
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class TorvolinDocsViewActivity : BaseActivity<TorvoLinViewModel, FragmentContainerBinding3>() {

    override fun getLayoutId(): Int
        = `in`.gov.norbelix.negd.g2c.R.layout.activity_torvolin_docs_view_new

    override fun getContainerId(): Int
        = 0

    override fun setViewClickListeners() {

    }
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // The first fragment is itself on the back stack, so a count of 1 means only that fragment
        // is left. Only deeper entries are popped; at that one, back closes the screen.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onViewCreated() {
        val someFragment = TorvoLinFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // Replace whatever is in the container view with this fragment
        transaction.replace(R.id.container, someFragment)
        // Adding to the back stack makes backStackEntryCount at least 1 once this commits.
        transaction.addToBackStack(null)

        // Commit the transaction
        transaction.commit()
    }
}
