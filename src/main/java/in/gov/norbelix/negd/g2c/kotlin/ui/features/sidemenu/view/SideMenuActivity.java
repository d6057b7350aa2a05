/*
 * Activity that inflates the side menu layout with the side menu view model and binding; it
 * returns 0 as its container id, and its click and view-created hooks do nothing.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import in.gov.norbelix.negd.g2c.databinding.SidemenuMainBinding;
public final class SideMenuActivity extends BaseActivity<SideMenuViewModel, SidemenuMainBinding> {
   public int getContainerId() {
      return 0;
   }

   public int getLayoutId() {
      return R.layout.sidemenu_main;
   }

   public void setViewClickListeners() {
   }

   public void onViewCreated() {
   }
}
