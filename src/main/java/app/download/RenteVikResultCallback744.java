package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Forwards each result to handleRenteVikResult with code 744; sibling callbacks differ only
 * in this code.
 */
public final class RenteVikResultCallback744 implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
        owner.handleRenteVikResult(result, 744);
    }

    public RenteVikResultCallback744(EpfoHost owner) {
        super();
        this.owner = owner;
    }

    public final EpfoHost owner;
}
