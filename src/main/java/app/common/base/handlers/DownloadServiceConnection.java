package app.common.base.handlers;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import in.soldenex.umang.activities.TorvolinFolder;
import in.soldenex.umang.services.TorvolinDownloadService;

/** Binding to the download service: keeps the service and makes the folder its listener. */
public class DownloadServiceConnection implements ServiceConnection {
    private final TorvolinFolder activity;

    public DownloadServiceConnection(TorvolinFolder activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        TorvolinDownloadService service = ((TorvolinDownloadService.DownloadBinder) binder).getService();
        TorvolinFolder.setDownloadService(activity, service);
        service.setListener(activity);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        TorvolinFolder.setDownloadService(activity, null);
    }
}
