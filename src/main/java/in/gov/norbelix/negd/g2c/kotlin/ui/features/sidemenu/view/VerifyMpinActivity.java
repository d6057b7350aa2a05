/*
 * Hosts one VerifyMpinFragment and hands the pin it produces back to the caller of this activity.
 * onViewCreated copies two lock flags from the launching intent into the fragment's arguments,
 * registers for the fragment's verify_mpin result, then shows the fragment on the back stack. When
 * that result arrives, the pin becomes this activity's result.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import in.gov.norbelix.negd.g2c.databinding.ActivityVerifyMpinBinding;
import kotlin.TuplesKt;

public final class VerifyMpinActivity extends BaseActivity<SideMenuViewModel, ActivityVerifyMpinBinding> {

   public void onBackPressed() {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      // The first fragment is itself on the back stack, so a count of 1 means only it is showing;
      // back then leaves the activity instead of popping to an empty container.
      if (fragmentManager.getBackStackEntryCount() > 1) {
         fragmentManager.popBackStack();
      } else {
         super.onBackPressed();
      }
   }

   public int getLayoutId() {
      return R.layout.activity_verify_mpin;
   }

   public int getContainerId() {
      return 0;
   }

   public void setViewClickListeners() {
   }

   public void onViewCreated() {
      VerifyMpinFragment fragment = new VerifyMpinFragment();
      boolean fromLockEnabling = this.getIntent().getBooleanExtra("from_lock_enabling", false);
      boolean fromLockDisabling = this.getIntent().getBooleanExtra("from_lock_disabling", false);
      Bundle args = BundleKt.bundleOf(TuplesKt.to("from_lock_enabling", fromLockEnabling)
              , TuplesKt.to("from_lock_disabling", fromLockDisabling));
      fragment.setArguments(args);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      // Registered before the commit with this activity as lifecycle owner, so the result is
      // delivered only while the activity is started.
      fragmentManager.setFragmentResultListener("verify_mpin", this, (s, bundle) -> {
         onFragmentResult(this, s, bundle);
      });
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.fragmentContainer, fragment);
      fragmentTransaction.addToBackStack(null);
      fragmentTransaction.commit();
   }

   // Passes the verified PIN back to the calling activity
   public static final void onFragmentResult(VerifyMpinActivity activity, String requestKey, Bundle result) {
      // String switch: the hash selects the case and equals confirms the exact key. -1 is
      // Activity.RESULT_OK; the activity is not finished here.
      switch(requestKey.hashCode()) {
      case -1948462578:
         if (requestKey.equals("verify_mpin")) {
            String pin = result.getString("pin");
            Intent resultIntent = new Intent();
            resultIntent.putExtra("pin", pin);
            activity.setResult(-1, resultIntent);
         }
      default:
      }
   }

   public static final VerifyMpinActivity.Companion Companion = new VerifyMpinActivity.Companion();

   public static final class Companion {
      public Companion() {
      }
   }
}
