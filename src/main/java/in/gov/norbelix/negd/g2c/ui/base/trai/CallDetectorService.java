/*
 * Keeps the app in the foreground by posting an ongoing, silent notification. Each start request
 * registers a notification channel with no importance and private lock-screen visibility. It then
 * builds a notification that opens HomeNewActivity when tapped and promotes the service with
 * startForeground. Binding is not supported, so the service runs only through start requests.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.karumi.dexter.R;

import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

public class CallDetectorService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so this service lives only as a started service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Intent notificationIntent = new Intent(this, HomeNewActivity.class);
        PendingIntent pendingIntent;
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // used there. Older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent =PendingIntent.getActivity(
                    this,0,notificationIntent,PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent =PendingIntent.getActivity(
                    this,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        }
        String CHANNEL_ID = "Channel_Id";
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                "umang",
                NotificationManager.IMPORTANCE_NONE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel has to exist before a notification is posted under its id. Registering a
        // channel id that already exists does not create a duplicate, so repeating this on every
        // start is harmless.
        manager.createNotificationChannel(channel);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(2131230948)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Rate Call service is running")
                .setContentIntent(pendingIntent)
                .build();
        // Id 1 names the foreground notification. startForeground rejects an id of 0.
        startForeground(1, notification);

        return super.onStartCommand(intent, flags, startId);
    }

}
