package app.common.base.handlers;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import in.soldenex.umang.activities.TorvolinFolder;
import in.soldenex.umang.services.TorvolinUploadService;

/** Binding to the upload service: keeps the service and makes the folder its listener. */
public class UploadServiceConnection implements ServiceConnection {
    private final TorvolinFolder activity;

    public UploadServiceConnection(TorvolinFolder activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        TorvolinUploadService service = ((TorvolinUploadService.UploadBinder) binder).getService();
        TorvolinFolder.setUploadService(activity, service);
        service.setListener(activity);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        TorvolinFolder.setUploadService(activity, null);
    }
}
