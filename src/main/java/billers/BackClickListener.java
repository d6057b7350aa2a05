package billers;

import android.app.Activity;
import android.view.View;

/**
 * A toolbar back button: closes its screen.
 */
public final class BackClickListener implements View.OnClickListener {

    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
