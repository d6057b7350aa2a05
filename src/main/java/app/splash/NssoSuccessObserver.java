/*
 * On an NSSO success emission, logs a deep-link analytics event, opens the quick action or prompt
 * screen, then removes the loader from the splash container; the string value itself is never
 * read. Exceptions are printed and swallowed. Because navigation runs first, a failure in
 * openQuickActionOrPrompt leaves the loader in place.
 */
package app.splash;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.databinding.VideoSplashBinding;
import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;

import app.ui.AnalyticsKt;
import app.ui.ExceptionUtils;

public final class NssoSuccessObserver implements Observer {
    public final UmangLauncherActivity activity;

    public NssoSuccessObserver(UmangLauncherActivity umangLauncherActivity) {
        this.activity = umangLauncherActivity;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((String) o);
    }

    public final void onChanged(String str) {
        UmangLauncherActivity activity = this.activity;
        try {
            AnalyticsKt.logAnalyticsDeepLinkEvent(activity, "Success NSSO Linked_DL_And");
            activity.openQuickActionOrPrompt();
            ConstraintLayout constraintLayout = ((VideoSplashBinding) activity.getViewDataBinding()).container;
            CommonUiExtensionsKt.removeLoader(activity, constraintLayout);
        } catch (Exception e) {
            ExceptionUtils.printException(e);

        }
    }
}
