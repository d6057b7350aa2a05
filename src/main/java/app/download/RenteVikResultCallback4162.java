package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Forwards each result to handleRenteVikResult with code 4162; sibling callbacks differ only
 * in this code.
 */
public final class RenteVikResultCallback4162 implements ActivityResultCallback<ActivityResult> {

    public final EpfoHost owner;


    @Override
    public void onActivityResult(ActivityResult result) {
        owner.handleRenteVikResult(result, 4162);
    }


    public RenteVikResultCallback4162(EpfoHost owner) {
        super();
        this.owner = owner;

    }
}
