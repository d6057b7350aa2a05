package profile;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;

/** The camera took the new profile picture: it is shown and kept for the profile update. */
public final class RatingDialog implements Runnable {

    private final ProfileScreenActivity activity;

    public RatingDialog(ProfileScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.cameraImageUri != null) {
            activity.profilePicUrl = activity.cameraImageUri.toString();
            activity.viewBinding.k.setImageURI(activity.cameraImageUri);
        }
    }
}
