package utils;

import android.content.Context;
import android.content.Intent;

/** Shares a department's name and description as text through the apps the user picks. */
public final class NotificationShareUtil {

    private NotificationShareUtil() {
    }

    public static void doShareServiceDetail(Context context, String serviceName, String info) {
        StringBuilder text = new StringBuilder();
        if (serviceName != null) {
            text.append(serviceName);
        }
        if (info != null && !info.isEmpty()) {
            text.append("\n\n").append(info);
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, serviceName);
        share.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(share, "Share");
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
