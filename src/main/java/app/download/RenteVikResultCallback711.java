package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Forwards each result to handleRenteVikResult with code 711; sibling callbacks differ only
 * in this code.
 */
public final class RenteVikResultCallback711 implements ActivityResultCallback<ActivityResult> {


    public final EpfoHost owner;


    @Override
    public void onActivityResult(ActivityResult result) {
        owner.handleRenteVikResult(result, 711);
    }


    public RenteVikResultCallback711(EpfoHost owner) {
        super();
        this.owner = owner;

    }
}
