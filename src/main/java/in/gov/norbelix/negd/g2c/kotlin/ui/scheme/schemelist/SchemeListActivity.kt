/*
 * Shows one of several scheme-list fragments in the collapsing-toolbar container and chooses it by
 * the "all_scheme_list_from" intent extra. onViewCreated sets the toolbar title to match and
 * passes that same extra on to the chosen fragment as its arguments. The activity also serves as
 * the fragments' SchemeActions callback. Analytics events are reported through it, and scheme
 * details open in a web-view activity. The header back button is wired up separately in
 * setViewClickListeners.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.scheme.adapter.SchemeListFragment as AvailedSchemesFragment
import app.scheme.list.SchemeListFragment as BookmarkedSchemesFragment
import app.databinding.AppBarBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity
import app.scheme.SchemeListFragment as RecommendedSchemesFragment
import schemelist.SchemeActions
import schemes.SchemeListFragment as TrendingSchemesFragment
import app.ui.logAnalyticsSchemeEvent

class SchemeListActivity : BaseActivity<SchemeListViewModel, AppBarBinding>(), SchemeActions {

    /**
     * Stays empty when the origin matches no branch that sets it, so the toolbar then shows a
     * blank title.
     */
    var toolbarTitle = ""

    /**
     * Each fragment transaction in onViewCreated uses this id as its target.
     */
    public override fun getContainerId(): Int
        = R.id.container_collapsing_toolbar_content
    public override fun getLayoutId(): Int
        = R.layout.activity_scheme_detail

    public override fun onViewCreated() {
        // The bundle carries only the origin extra. If the intent lacks that extra, the fragment
        // gets a null string under the key.
        val argumentsPassed = Bundle()
        argumentsPassed.apply {
            putString(
                "all_scheme_list_from",
                intent.getStringExtra("all_scheme_list_from")
            )
        }
        // A missing extra becomes "" and falls to else. The bookmark-detail, scheme-detail,
        // dashboard-explore and find-scheme origins also have empty branches, so for them no
        // fragment is placed and the title stays blank.
        when (val intentFrom = intent.getStringExtra("all_scheme_list_from") ?: "") {
            "from_bookmark_scheme_detail" -> {}

            "from_bookmark_scheme_list" -> {
                toolbarTitle = getString(R.string.bookmarked_schemes)
                val bookmarkSchemeList = BookmarkedSchemesFragment()
                bookmarkSchemeList.arguments = argumentsPassed
                // replace removes whatever fragment is already in the container, so only the
                // bookmarks list is shown. commit only schedules the transaction; it runs later on
                // the main thread.
                supportFragmentManager.beginTransaction()
                    .replace(getContainerId(), bookmarkSchemeList).commit()
            }

            "from_scheme_detail" -> {}
            "from_recommended_scheme_list" -> {
                toolbarTitle = getString(R.string.recommended_schemes)
                val fragment = RecommendedSchemesFragment()
                fragment.arguments = argumentsPassed
                supportFragmentManager.beginTransaction()
                    .replace(getContainerId(), fragment).commit()
            }

            "from_trending_scheme_list" -> {
                toolbarTitle = getString(R.string.trending_scheme)
                val fragment = TrendingSchemesFragment()
                fragment.arguments = argumentsPassed
                supportFragmentManager.beginTransaction()
                    .replace(getContainerId(), fragment).commit()
            }

            "from_scheme_dashboard_explore" -> {}
            "from_availed_scheme_list" -> {
                toolbarTitle = getString(R.string.availed_scheme)
                val fragment = AvailedSchemesFragment()
                fragment.arguments = argumentsPassed
                supportFragmentManager.beginTransaction()
                    .replace(getContainerId(), fragment).commit()
            }

            "from_find_scheme_for_you" -> {}
            else -> {}
        }
        // This runs after the when, so any branch's title is applied; for example,
        // "from_trending_scheme_list" shows the trending title.
        viewDataBinding.mHeader.mToolbar.text = toolbarTitle
        viewDataBinding.mHeader.mLogo.visibility = View.VISIBLE
    }

    /**
     * The event name joins category and label with an underscore; category "scheme" and label
     * "share" give "scheme_share", with "share" also passed as the label.
     */
    public override fun sendAnalyticsEvent(category: String, label: String) {
        this.logAnalyticsSchemeEvent(
            category + '_' + label,
            label
        )
    }

    public override fun setViewClickListeners() {
        viewDataBinding.mHeader.mBackButton.setOnClickListener { onBackPressed() }
    }

    /**
     * The detail URL is a fixed base with the slug appended, and the same slug is also sent as the
     * service id. canStartAllSchemes is passed through unchanged as is_start_all_scheme.
     */
    override fun startSchemeDetails(slug: String, schemeName: String, canStartAllSchemes: Boolean) {
        val intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra("service_url", "https://web.norbelix.gov.in/scheme_detail/" + slug)
        intent.putExtra("scheme_name", schemeName)
        intent.putExtra("service_id", slug)
        // The language code is read from application-wide state when the call is made.
        intent.putExtra("service_language", UmangApplication.languageCode)
        intent.putExtra("service_name", getString(R.string.scheme_launcher_name))
        intent.putExtra("from_scheme", "true")
        intent.putExtra("cwb_intent_from", "cwb_from_scheme_detail")
        intent.putExtra("show_my_scheme_logo", true)
        intent.putExtra("is_start_all_scheme", canStartAllSchemes)
        startNewActivity(intent, true);
    }
}
