package profile;

import android.content.Intent;
import android.net.Uri;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;

/** The gallery's picture became the new profile picture: it is shown and kept for the profile update. */
public final class IntentResultRunnable implements Runnable {

    private final ProfileScreenActivity activity;
    private final Intent data;

    public IntentResultRunnable(ProfileScreenActivity activity, Intent data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        Uri picked = data != null ? data.getData() : null;
        if (picked != null) {
            activity.profilePicUrl = picked.toString();
            activity.viewBinding.k.setImageURI(picked);
        }
    }
}
