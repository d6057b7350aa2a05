/*
 * Dialog fragment that inflates the notification tab layout against the side menu view model; both
 * setup hooks are empty, so it adds no click handling or view setup of its own.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import app.login.DialogBaseFragment;
import app.databinding.BottomNotificationTabBinding;

public final class SelectNotificationTypeDialog extends DialogBaseFragment<SideMenuViewModel, BottomNotificationTabBinding> {
   @Override
   public int getLayoutId() {
      return R.layout.bottom_notification_tab;
   }

   public void setViewClickListeners() {
   }

   public void onViewCreated() {
   }
}
