package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.widgets.ConfirmDialogListener;

/**
 * A titled message with an OK button and, when a cancel text is given, a cancel button. The tag
 * given at creation comes back to the listener's onOkClick / onCancelClick, so one screen can tell
 * its prompts apart.
 */
public class InfoDialogFragment extends DialogFragment {

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String OK = "ok";
    private static final String CANCEL = "cancel";
    private static final String TAG = "tag";

    private ConfirmDialogListener listener;

    public static InfoDialogFragment newInstance(String title, String message, String okText, String cancelText, String tag) {
        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(OK, okText);
        args.putString(CANCEL, cancelText);
        args.putString(TAG, tag);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogButtonClickListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String tag = args.getString(TAG, "");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String title = args.getString(TITLE);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.setMessage(args.getString(MESSAGE, ""));
        String ok = args.getString(OK);
        builder.setPositiveButton(ok != null && !ok.isEmpty() ? ok : getString(android.R.string.ok), (dialog, which) -> {
            if (listener != null) {
                listener.onOkClick(tag);
            }
        });
        String cancel = args.getString(CANCEL);
        if (cancel != null && !cancel.isEmpty()) {
            builder.setNegativeButton(cancel, (dialog, which) -> {
                if (listener != null) {
                    listener.onCancelClick(tag);
                }
            });
        }
        return builder.create();
    }

    /** Shows the dialog unless the screen's state is already saved. */
    public void show(FragmentManager manager) {
        if (manager.isStateSaved()) {
            return;
        }
        show(manager, getArguments() != null ? getArguments().getString(TAG, "INFO") : "INFO");
    }
}
