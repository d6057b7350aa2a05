package transactiondetail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A highlighted value of a receipt's details (one sent as "label#value"): a tap copies it, under
 * its key, to the clipboard.
 */
public class DetailClickListener implements View.OnClickListener {

    private final Activity activity;
    private final TextView keyView;
    private final TextView valueView;

    public DetailClickListener(Activity activity, TextView keyView, TextView valueView, int position) {
        this.activity = activity;
        this.keyView = keyView;
        this.valueView = valueView;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        String label = keyView.getText().toString().replace(":", "").trim();
        clipboard.setPrimaryClip(ClipData.newPlainText(label, valueView.getText()));
        Toast.makeText(activity, label + " copied", Toast.LENGTH_SHORT).show();
    }
}
