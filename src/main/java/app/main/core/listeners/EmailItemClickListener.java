package app.main.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.EmailHelpScreen;

/** An address in the chooser: a mail to it. */
public class EmailItemClickListener implements View.OnClickListener {
    private final EmailHelpScreen.ContactAdapter adapter;
    private final int position;

    public EmailItemClickListener(EmailHelpScreen.ContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + adapter.items.get(position).getValue().trim()));
        if (intent.resolveActivity(v.getContext().getPackageManager()) != null) v.getContext().startActivity(intent);
    }
}
