/*
 * Handles the two buttons of a video source dialog. Kind 0 records a new video with a camera app,
 * and any other kind picks an existing video. Both paths close the dialog and store a fresh output
 * URI on the owner before launching.
 */
package app.filebase64;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.UmangApplication;

public final class CaptureClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final EncodeHost owner;

    public CaptureClickListener(Dialog dialog, EncodeHost owner, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        EncodeHost owner = this.owner;
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                {
                    // Record a video with the camera app
                    dialog.dismiss();
                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                    // Assigns the URI to the owner and passes it as the MediaStore output extra in
                    // one step.
                    intent.putExtra("output", owner.outputFileUri = owner.getOutputMediaFile(3));
                    // The duration limit is in seconds, and a video quality of 0 requests low
                    // quality.
                    intent.putExtra("android.intent.extra.durationLimit", 60);
                    intent.putExtra("android.intent.extra.videoQuality", 0);
                    intent.putExtra("mime_type", "video/mp4");
                    Activity activity = owner.activity;
                    // Launches only if some app handles the capture action. Otherwise nothing
                    // starts, though the dialog is already closed.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivityForResult(intent, 98);
                        String tag = UmangApplication.TAG;
                    }
                    return;
                }
            default:
                {
                    // Pick an existing video
                    dialog.dismiss();
                    Intent intent = new Intent();
                    owner.outputFileUri = owner.getOutputMediaFile(3);
                    intent.setType("video/*");
                    intent.putExtra("output", owner.outputFileUri);
                    intent.setAction("android.intent.action.GET_CONTENT");
                    // The picker goes through the owner's result launcher rather than through a
                    // request code.
                    owner.fileLauncher.launch(intent);
                    String tag = UmangApplication.TAG;
                    return;
                }
        }
    }
}
