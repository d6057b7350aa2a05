package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import utils.AppLogger;

/**
 * Holds the chat screen's XMPP connection while the chat is in use. The connection is made on a
 * thread of its own; stopping the service disconnects on that thread and ends it.
 *
 * Started by ChatActivity with the chat account's "username" and "password" extras.
 */
public class RoosterConnectionService extends Service {

    /** The chat connection's state; null until a connection was made or after setDisconnect. */
    public static RoosterConnection.ConnectionState sConnectionState;

    public RoosterConnection connection;
    public String userId;
    public String password;

    private boolean active;
    private HandlerThread thread;
    private Handler handler;

    /** The state, a missing one read as DISCONNECTED. */
    public static RoosterConnection.ConnectionState getState() {
        return sConnectionState != null ? sConnectionState : RoosterConnection.ConnectionState.DISCONNECTED;
    }

    /** Forgets the state, so that the next chat screen starts a new connection. */
    public static void setDisconnect() {
        sConnectionState = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.getStringExtra("username") != null) {
                userId = intent.getStringExtra("username");
            }
            if (intent.getStringExtra("password") != null) {
                password = intent.getStringExtra("password");
            }
        }
        start();
        return START_STICKY;
    }

    private void start() {
        if (active) {
            return;
        }
        active = true;
        thread = new HandlerThread("RoosterConnection");
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(this::connect);
    }

    private void connect() {
        try {
            if (connection == null) {
                connection = new RoosterConnection(this, userId, password);
            }
            connection.connect();
        } catch (Exception e) {
            AppLogger.e("RoosterConnectionService", "connect failed", e.toString());
            sConnectionState = RoosterConnection.ConnectionState.DISCONNECTED;
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        active = false;
        if (handler != null) {
            handler.post(() -> {
                if (connection != null) {
                    connection.disconnect();
                }
            });
            thread.quitSafely();
        }
        handler = null;
    }
}
