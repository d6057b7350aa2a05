package app.core.common.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.PhoneHelpScreen;

/** A number in the chooser: the dialer with it. */
public class PhoneNumberClickListener implements View.OnClickListener {
    private final PhoneHelpScreen.NumberListAdapter adapter;
    private final int position;

    public PhoneNumberClickListener(PhoneHelpScreen.NumberListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
        try {
            v.getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + adapter.items.get(position).getValue().trim())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
