package app.shared.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** A number in the chooser: the dialer with it. */
public class PhoneNumberClickListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity.PhoneNumberAdapter adapter;
    private final int position;

    public PhoneNumberClickListener(ServiceDirectoryInfoActivity.PhoneNumberAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
        v.getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + adapter.contactItemList.get(position).getValue().trim())));
    }
}
