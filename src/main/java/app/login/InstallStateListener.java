/*
 * Watches an in-app update install. On status 11 it unregisters the activity's update listener
 * from the activity's update manager and shows the update info dialog. On status 4 it only
 * unregisters, and any other status is ignored.
 */
package app.login;

import com.google.android.play.core.install.InstallState;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;

import app.ui.InfoDialogsKt;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements InstallStateUpdatedListener {
   public final BaseActivity activity;

   public InstallStateListener(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onStateUpdate(InstallState update) {
      InstallState state = update;
      int defaultValue = BaseActivity.DEFAULT_VALUE;
      BaseActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(state, "state");
      if (state.installStatus() == 11) {
         // Unregistering needs both the manager and the listener; if either is null, this step is
         // skipped but the dialog still shows.
         if (activity.getAppUpdateManager() != null && activity.getUpdatedListener() != null) {
            AppUpdateManager updateManager = activity.getAppUpdateManager();
            Intrinsics.checkNotNull(updateManager);
            InstallStateListener listener = activity.getUpdatedListener();
            Intrinsics.checkNotNull(listener);
            updateManager.unregisterListener(listener);
         }

         // The activity serves as both context and dialog listener, and the manager is passed even
         // when it is null.
         InfoDialogsKt.showInfoDialogUpdate(activity, activity.getString(2132019670), activity, activity.getAppUpdateManager());
      } else if (state.installStatus() == 4 && activity.getAppUpdateManager() != null && activity.getUpdatedListener() != null) {
         AppUpdateManager updateManager = activity.getAppUpdateManager();
         Intrinsics.checkNotNull(updateManager);
         InstallStateListener listener = activity.getUpdatedListener();
         Intrinsics.checkNotNull(listener);
         updateManager.unregisterListener(listener);
      }

   }
}
