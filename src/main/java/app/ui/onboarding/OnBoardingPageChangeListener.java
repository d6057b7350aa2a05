/*
 * Keeps the onboarding activity's page indicator in step with the ViewPager2 by forwarding each
 * selected page index to updatePageIndicator.
 */
package app.ui.onboarding;

import androidx.viewpager2.widget.ViewPager2;

import in.gov.norbelix.negd.g2c.kotlin.ui.onboarding.OnBoardingActivity;

public final class OnBoardingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingActivity activity;

    public OnBoardingPageChangeListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.updatePageIndicator(position);
    }
}
