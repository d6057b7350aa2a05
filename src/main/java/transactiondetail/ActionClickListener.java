package transactiondetail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.ui.base.bbps.bill_transaction_detail_screen.BbpsTransactionDetailActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.BbpsRaiseComplaintActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.detail_screen.BbpsSearchTransactionDetailActivity;

/**
 * The two buttons of a BBPS receipt (the payment receipt or a searched transaction): download the
 * receipt as PDF (0; asking for storage first where the device needs it, request 1106) and raise a
 * complaint about the transaction (1).
 */
public final class ActionClickListener implements View.OnClickListener {

    public static final int DOWNLOAD = 0;
    public static final int COMPLAINT = 1;

    private static final int STORAGE_REQUEST = 1106;

    private final Object owner;
    private final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof BbpsTransactionDetailActivity) {
            BbpsTransactionDetailActivity activity = (BbpsTransactionDetailActivity) owner;
            if (kind == DOWNLOAD) {
                if (canWrite(activity)) {
                    activity.downloadPdf();
                }
            } else {
                raiseComplaint(activity, activity.paymentModel != null ? activity.paymentModel.getBbpsTransId() : "");
            }
        } else if (owner instanceof BbpsSearchTransactionDetailActivity) {
            BbpsSearchTransactionDetailActivity activity = (BbpsSearchTransactionDetailActivity) owner;
            if (kind == DOWNLOAD) {
                if (canWrite(activity)) {
                    activity.downloadPdf();
                }
            } else {
                raiseComplaint(activity, activity.transactionId != null ? activity.transactionId : "");
            }
        }
    }

    /** From Android 10 on the app writes its own files without a permission. */
    private static boolean canWrite(android.app.Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        return false;
    }

    private static void raiseComplaint(android.app.Activity activity, String transactionId) {
        Intent intent = new Intent(activity, BbpsRaiseComplaintActivity.class);
        intent.putExtra("trans_id", transactionId);
        activity.startActivity(intent);
    }
}
