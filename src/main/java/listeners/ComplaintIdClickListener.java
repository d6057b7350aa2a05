package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * A tap on a shown id copies it to the clipboard; the kind tells which screen shows it.
 */
public final class ComplaintIdClickListener implements View.OnClickListener {

    /** The complaint id of a registered BBPS complaint. */
    public static final int BBPS_COMPLAINT_ID = 2;

    private final int kind;
    private final Context context;
    private final String id;

    public ComplaintIdClickListener(int kind, Context context, String id) {
        this.kind = kind;
        this.context = context;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (kind == BBPS_COMPLAINT_ID && id != null) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("Complaint ID", id));
                Toast.makeText(context, "Complaint ID copied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
