package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback handed to a helper of the common web view; the kind tells which: a Base64 file saved
 * (2, with its path) or not (3), the TOTP sheet's code used (4, with the code: it goes to the
 * page) and the sheet closed (0).
 */
public final class CallbackListener implements Function1<Object, Unit> {

    public static final int TOTP_CLOSED = 0;
    public static final int FILE_SAVED = 2;
    public static final int FILE_FAILED = 3;
    public static final int TOTP_USED = 4;

    private final CommonWebViewActivity activity;
    private final int kind;

    public CallbackListener(CommonWebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case FILE_SAVED:
                activity.showToast(activity.getString(in.gov.norbelix.negd.g2c.R.string.file_saved_to_downloads)
                        + (value != null ? " : " + value : ""));
                break;
            case FILE_FAILED:
                activity.showToast(activity.getString(in.gov.norbelix.negd.g2c.R.string.error_msg_general));
                break;
            case TOTP_USED:
                activity.viewModel.sendLogsToWeb(value != null ? value.toString() : "");
                break;
            case TOTP_CLOSED:
                activity.totpDialogFragment = null;
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
