package app.common.base.handlers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.soldenex.umang.activities.TorvolinFolder;

/**
 * Opens the file picker to upload a document; first asks for storage read access where the
 * platform still grants it (request 1113, which opens the picker once granted).
 */
public class OpenPickerListener implements View.OnClickListener {
    private final TorvolinFolder activity;

    public OpenPickerListener(TorvolinFolder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            TorvolinFolder.openFilePicker(activity);
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1113);
        }
    }
}
