package app.common.base.handlers;

import android.view.View;

import in.soldenex.umang.activities.TorvolinFolder;

/** The upload button: picks a document to upload into this folder (as OpenPickerListener). */
public class UploadFabListener implements View.OnClickListener {
    private final OpenPickerListener picker;

    public UploadFabListener(TorvolinFolder activity) {
        picker = new OpenPickerListener(activity);
    }

    @Override
    public void onClick(View v) {
        picker.onClick(v);
    }
}
