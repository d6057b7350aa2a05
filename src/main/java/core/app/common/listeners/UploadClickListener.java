package core.app.common.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;

/**
 * Upload: with the permission to read the files, the file picker opens (request 1113 asks for it first).
 */
public class UploadClickListener implements View.OnClickListener {
    private final TorvoLinUploadedDocScreen screen;

    public UploadClickListener(TorvoLinUploadedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (ContextCompat.checkSelfPermission(screen,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            screen.openFilePicker();
        } else {
            ActivityCompat.requestPermissions(screen, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1113);
        }
    }
}
