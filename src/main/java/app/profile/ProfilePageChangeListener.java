/*
 * Keeps the profile screen's tab chips in step with the view pager by highlighting the chip for
 * each newly selected page. The scroll-state and scroll-offset callbacks are left empty.
 */
package app.profile;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final ProfileActivity activity;

   public ProfilePageChangeListener(ProfileActivity activity) {
      this.activity = activity;
   }

   public void onPageScrollStateChanged(int state) {
   }

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   /**
    * Pages 0, 1 and 2 map to the general, account and other details chips; any other position
    * highlights nothing, e.g. position 3 makes no highlightTab call.
    */
   public void onPageSelected(int position) {
      ProfileActivity screen;
      Chip chip;
      if (position != 0) {
         if (position != 1) {
            if (position == 2) {
               screen = this.activity;
               chip = screen.getViewDataBinding().otherDetailsButton;
               // Each binding chip is null-checked before highlightTab, so a missing chip throws
               // instead of being passed on.
               Intrinsics.checkNotNullExpressionValue(chip, "viewDataBinding.otherDetailsButton");
               screen.highlightTab(chip);
            }
         } else {
            screen = this.activity;
            chip = screen.getViewDataBinding().accountButton;
            Intrinsics.checkNotNullExpressionValue(chip, "viewDataBinding.accountButton");
            screen.highlightTab(chip);
         }
      } else {
         screen = this.activity;
         chip = screen.getViewDataBinding().generalButton;
         Intrinsics.checkNotNullExpressionValue(chip, "viewDataBinding.generalButton");
         screen.highlightTab(chip);
      }

   }
}
