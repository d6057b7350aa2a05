/*
 * Reacts to init LiveData updates for UmangLauncherActivity. A SuccessResource moves on to
 * handleLaunchIntent, an ErrorResource calls onInitError, and loading states and null values are
 * ignored. Exceptions from the activity callbacks are printed and do not propagate to the LiveData
 * dispatch.
 */
package app.splash;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;

import app.api.LoadingResource;
import app.api.ErrorResource;
import app.api.Resource;
import app.api.SuccessResource;
import app.ui.ExceptionUtils;

public final class InitStateObserver implements Observer {
    public final UmangLauncherActivity activity;

    public InitStateObserver(UmangLauncherActivity umangLauncherActivity) {
        this.activity = umangLauncherActivity;
    }

    @Override
    public void onChanged(Object o) {
        // The cast sits outside the try, so a value that is not a Resource throws
        // ClassCastException to the caller.
        onChanged((Resource) o);
    }

    public final void onChanged(Resource resource) {
        if (resource != null) {
            UmangLauncherActivity activity = this.activity;
            try {
                if (resource instanceof SuccessResource) {
                    activity.handleLaunchIntent();
                } else if (resource instanceof ErrorResource) {
                    activity.onInitError();
                } else if (resource instanceof LoadingResource) {
                    // Nothing to do while loading.
                }
            } catch (Exception e) {
                ExceptionUtils.printException(e);

            }
        }
    }
}
