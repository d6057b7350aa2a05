/*
 * Runs a three-page onboarding pager with a row of dot indicators and one button whose text
 * switches from the next string to the get_started string on the last page. onViewCreated builds
 * the page list and adapter, adds one dot view per page, draws the first page's state and
 * registers a page-change listener that is given this activity. updatePageIndicator repaints the
 * dots, logs a page view and sets the button text for a given position. Clicks either advance the
 * pager or leave onboarding for the login or guest home screen, clearing the task and setting the
 * first-visit preference to "false".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.onboarding

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import navigation.DashboardUiEvent

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.OnBoardingItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

import androidx.core.content.ContextCompat

import app.ui.logAnalyticsClickEvent
import app.ui.logAnalyticsPageViewEvent

import app.ui.onboarding.OnBoardingPageChangeListener

import app.databinding.PagerBinding

import adapter.OnBoardingAdapter

class OnBoardingActivity : BaseActivity<OnBoardingViewModel, PagerBinding>(), View.OnClickListener {

    /**
     * Null until onViewCreated sets it; updatePageIndicator and onClick dereference it with !!, so
     * they must only run after that.
     */
    var pagerAdapter: OnBoardingAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.pager
    }

    override fun getContainerId(): Int {
        return 0
    }

    override fun onViewCreated() {

        // Set to "true" on entry; both exits in onClick set it back to "false".
        viewModel.setSharedPreferenceString("user_first_visit", "true")

        // List order is page order, and the dot count, analytics branches and last-page test below
        // all follow this list's size of three.
        val guideItems = mutableListOf<OnBoardingItem>()
        guideItems.add(
            OnBoardingItem(R.drawable.ic_onboard_1, getString(R.string.on_boarding_text_1), color = R.color.app_bar_default_background))
        guideItems.add(
            OnBoardingItem(R.drawable.ic_onboard_2, getString(R.string.on_boarding_text_2), color = R.color.colorWhite))
        guideItems.add(
            OnBoardingItem(R.drawable.ic_onboard_3, getString(R.string.on_boarding_text_3), color = R.color.colorWhiteBackground))

        //	Initializing the ViewPagerAdapter
        pagerAdapter = OnBoardingAdapter(guideItems)

        //  Adding the Adapter to the ViewPager
        viewDataBinding.pager.adapter = pagerAdapter

        // One dot per adapter item, so three pages give three ImageViews; every dot shares the
        // same params object, whose margins are in pixels.
        val dotsImage: Array<ImageView?> = arrayOfNulls(pagerAdapter!!.itemCount)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(16, 0, 8, 0)
        for (i in dotsImage.indices) {
            dotsImage[i] = ImageView(this)

            dotsImage[i]!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dot_unselected))
            dotsImage[i]!!.layoutParams = params
            viewDataBinding.container.addView(dotsImage[i])
        }
        // Selects dot 0, logs the first page view and sets the button text before any swipe
        // happens.
        updatePageIndicator(0)

        //adding the OnPageChangeListener
        viewDataBinding.pager.registerOnPageChangeCallback(OnBoardingPageChangeListener(this))
    }

    /**
     * Assumes every child of the container is an ImageView, since each is cast without a check; a
     * position outside 0 until childCount leaves all dots unselected.
     */
    fun updatePageIndicator(position: Int) {
        val childCount = viewDataBinding.container.childCount
        for (i in 0 until childCount) {
            val dot = viewDataBinding.container.getChildAt(i) as ImageView
            if (i == position) {
                dot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dots_selected))
            } else {
                dot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dot_unselected))
            }
        }
        // Positions 0 and 1 get their own events; every other position, including 2, logs the
        // third-screen event.
        when (position) {
            0 -> this@OnBoardingActivity.logAnalyticsPageViewEvent(
                "First screen_IS_One_And", "IS_One_And"
            )
            1 -> this@OnBoardingActivity.logAnalyticsPageViewEvent(
                "Second screen_IS_Two_And", "IS_Two_And"
            )
            else -> this@OnBoardingActivity.logAnalyticsPageViewEvent(
                "Three screen_IS_Three_And", "IS_Three_And"
            )
        }
        // The last page turns the next button into the get started button
        if (position == pagerAdapter!!.itemCount - 1) {
            // With three pages only position 2 equals itemCount - 1.
            viewDataBinding.button.text = getString(R.string.get_started)
        } else {
            viewDataBinding.button.text = getString(R.string.next)
        }
    }

    override fun setViewClickListeners() {
        viewDataBinding.button.setOnClickListener(this@OnBoardingActivity)
        viewDataBinding.title.setOnClickListener(this@OnBoardingActivity)
    }

    /**
     * Dispatches on the clicked view's id; a null view, or an id other than btnSkip and button,
     * does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSkip -> {
                this@OnBoardingActivity.logAnalyticsClickEvent(
                    "Skip For Now_IS_Three_And", "IS_Three_And"
                )
                // Both exits set the first-visit flag to "false" before starting the next screen.
                viewModel.setSharedPreferenceString("user_first_visit", "false")
                val homeIntentSkip = DashboardUiEvent.getGuestUserHomeIntent(this)
                homeIntentSkip.apply {
                    // NEW_TASK with CLEAR_TASK clears the existing task before the new activity
                    // starts, so onboarding is not left in the back stack; finish() then ends this
                    // instance too.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startNewActivity(this, true)
                }
                finish()
            }
            R.id.button -> {
                // With three pages, currentItem 0 or 1 moves forward one page; at 2, 2 + 1 < 3 is
                // false, so the click goes to the login screen instead.
                if (viewDataBinding.pager.currentItem + 1 < pagerAdapter!!.itemCount) {
                    viewDataBinding.pager.currentItem = viewDataBinding.pager.currentItem + 1
                } else {
                    this@OnBoardingActivity.logAnalyticsClickEvent(
                        "Get Started_IS_Three_And", "IS_Three_And"
                    )
                    viewModel.setSharedPreferenceString("user_first_visit", "false")
                    val loginIntent = DashboardUiEvent.getLoginIntent(this)
                    loginIntent.apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startNewActivity(this, true)
                    }
                    finish()
                }
            }
        }
    }

}
