/*
 * Handles an NSSO error message from LiveData for UmangLauncherActivity. It logs a deep-link
 * analytics event, removes the loader from the splash container and shows the message as a toast
 * when it is non-empty. It then sends logged-in users to openQuickActionOrPrompt and others to
 * openGuestHome. Any exception is printed and swallowed, including the one a null message raises
 * at the length check after the loader is removed.
 */
package app.splash;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.databinding.VideoSplashBinding;
import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;

import app.ui.AnalyticsKt;
import app.ui.ExceptionUtils;

public final class NssoErrorObserver implements Observer {
    public final UmangLauncherActivity activity;

    public NssoErrorObserver(UmangLauncherActivity umangLauncherActivity) {
        this.activity = umangLauncherActivity;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((String) o);
    }

    public final void onChanged(String str) {
        UmangLauncherActivity activity = this.activity;
        try {
            AnalyticsKt.logAnalyticsDeepLinkEvent(activity, "Error NSSO Linked_DL_And");
            // The binding is cast to VideoSplashBinding, so the activity must be showing that
            // layout or a ClassCastException is caught below.
            ConstraintLayout constraintLayout = ((VideoSplashBinding) activity.getViewDataBinding()).container;
            CommonUiExtensionsKt.removeLoader(activity, constraintLayout);
            if (str.length() > 0) {
                CommonUiExtensionsKt.showToast(activity, str);
            }
            if (activity.getViewModel().isUserLoggedIn()) {
                activity.openQuickActionOrPrompt();
            } else {
                activity.openGuestHome();
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);

        }
    }
}
