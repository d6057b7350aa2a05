package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Forwards each result to handleRenteVikResult with code 780; sibling callbacks differ only
 * in this code.
 */
public final class RenteVikResultCallback780 implements ActivityResultCallback<ActivityResult> {


    public final EpfoHost owner;


    @Override
    public void onActivityResult(ActivityResult result) {
        owner.handleRenteVikResult(result, 780);
    }


    public RenteVikResultCallback780(EpfoHost owner) {
        super();
        this.owner = owner;

    }
}
