package in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.FragmentKt;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import in.gov.norbelix.negd.g2c.databinding.ActivityChangeMpinBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Host activity for the forgot MPIN flow.
 *
 * This Activity hosts the navigation graph of the forgot MPIN flow,
 * and handles:
 *  - Navigation graph initialization
 *  - Passing initial arguments (the user's mobile number)
 */
public final class ForgotMpinFlowActivity extends BaseActivity<SideMenuViewModel, ActivityChangeMpinBinding> {

   /**
    * Attach layout for ForgotMpin host Activity.
    */
   @Override
   public int getLayoutId() {
      return R.layout.activity_change_mpin;
   }

   /**
    * No container required for NavHost.
    */
   @Override
   public int getContainerId() {
      return 0;
   }

   /**
    * No custom click listeners for this Activity.
    */
   @Override
   public void setViewClickListeners() {

   }

   @Override
   public void onViewCreated() {
      // 1) Get the nav host fragment
      Fragment navHostFragment =
              getSupportFragmentManager()
                      .findFragmentById(R.id.changeMpinFragmentContainer);

      // Throws NullPointerException if the layout lacks changeMpinFragmentContainer.
      // findNavController needs a real NavHost fragment.
      Intrinsics.checkNotNull(navHostFragment);
      // =======================================================
      // 2) Get NavController
      // =======================================================

      NavController navController = FragmentKt.findNavController(navHostFragment);
      // The graph is inflated here rather than declared in the layout, so the start arguments can
      // be attached when it is set.
      NavInflater navInflater = navController.getNavInflater();

      // Inflate the forgot MPIN graph
      NavGraph finalGraph = navInflater.inflate(R.navigation.nav_forgot_mpin_flow);

      // Set the start destination explicitly
      finalGraph.setStartDestination(R.id.forgotMpinFragment);

      // =======================================================
      // 3) Pass initial args to graph
      // =======================================================

      // Create bundle for graph
      Bundle args = new Bundle();

      // Get the user's mobile number from the ViewModel
      String userMobile = getViewModel().getUserMobile();
      // A null mobile number becomes an empty string, so the "mobile" argument is always present.
      if (userMobile == null) userMobile = "";

      // This key must match the argument name read by the forgotMpinFragment destination.
      args.putString("mobile", userMobile);

      // Apply the graph + args
      navController.setGraph(finalGraph, args);
   }
}
