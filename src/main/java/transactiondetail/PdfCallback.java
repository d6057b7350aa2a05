package transactiondetail;

import android.app.Activity;
import android.widget.Toast;

import com.gkemon.XMLtoPDF.PdfGeneratorListener;
import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

/**
 * Tells the user whether the receipt's PDF was saved.
 */
public class PdfCallback extends PdfGeneratorListener {

    private final Activity activity;

    public PdfCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        Toast.makeText(activity, "Receipt saved", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(FailureResponse failureResponse) {
        Toast.makeText(activity, "The receipt could not be saved", Toast.LENGTH_SHORT).show();
    }
}
