/*
 * Forwards every activity result to the owner's handleRequestLauncherResults with the fixed code
 * 1149, so that one handler can tell this launcher's results apart.
 */
package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LauncherResult1149Callback implements ActivityResultCallback<ActivityResult> {

    public final FileChooserInterface owner;

    @Override
    public void onActivityResult(ActivityResult result) {
        owner.handleRequestLauncherResults(result, 1149);
    }

    public LauncherResult1149Callback(FileChooserInterface owner) {
        super();
        this.owner = owner;

    }
}
