package pl;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/** Opens the store's list of RD service apps (a fingerprint scanner needs one) and closes the dialog. */
public final class OpenRdServiceListener implements View.OnClickListener {

    private final Context context;
    private final Dialog dialog;

    public OpenRdServiceListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=RD%20Service")));
        } catch (Exception e) {
            Toast.makeText(context, "Play Store is not available", Toast.LENGTH_SHORT).show();
        }
    }
}
