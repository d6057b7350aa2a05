/*
 * Hosts the language-selection screen by showing a SelectLanguageFragment in a fragment container
 * layout. The activity adds no view setup or click handling of its own.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.language

import android.os.Bundle
import app.databinding.FragmentHostBinding5
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.EmptyViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment

class LanguageHomeActivity : BaseActivity<EmptyViewModel, FragmentHostBinding5>() {


    override fun getLayoutId(): Int
        = R.layout.activity_fragment_container

    override fun getContainerId(): Int
        = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After a configuration change, the fragment manager restores the
        // existing fragment, and replacing it again would discard that fragment's restored state.
        if (savedInstanceState == null) {
            val selectLanguageFragment =  SelectLanguageFragment()

            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fl_container, selectLanguageFragment)
                .commit()
        }
    }


    override fun onViewCreated() {
    }

    override fun setViewClickListeners() {
    }
}
