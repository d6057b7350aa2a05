/*
 * Forwards every activity result to the owner's handleRequestLauncherResults with the fixed code
 * 1152, so that one handler can tell this launcher's results apart.
 */
package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LauncherResult1152Callback implements ActivityResultCallback<ActivityResult> {

    public final FileChooserInterface owner;

    @Override
    public void onActivityResult(ActivityResult result) {
        owner.handleRequestLauncherResults(result, 1152);
    }

    public LauncherResult1152Callback(FileChooserInterface owner) {
        super();
        this.owner = owner;

    }
}
