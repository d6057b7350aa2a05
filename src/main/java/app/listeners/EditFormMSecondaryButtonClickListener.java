package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.databinding.AddSuggestionDialogBinding;
import app.files.NetworkUtils;
import app.ui.DialogUtilsKt;
import app.ui.TextUtils2Kt;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.functions.Function3;

/**
 * "Send" of the add-suggestion dialog. The edited text (trimmed) is checked in order: not empty,
 * no emoji, a connection; only text passing all three goes to the caller with the dialog and its
 * binding, and the caller closes the dialog. Otherwise a toast says why and the dialog stays open.
 */
public final class EditFormMSecondaryButtonClickListener implements View.OnClickListener {
    public final AddSuggestionDialogBinding binding;
    public final Activity activity;
    public final Function3<? super String, ? super Dialog, ? super AddSuggestionDialogBinding, ?> onSendClick;
    public final Dialog dialog;

    public EditFormMSecondaryButtonClickListener(AddSuggestionDialogBinding binding, Activity activity,
            Function3<? super String, ? super Dialog, ? super AddSuggestionDialogBinding, ?> onSendClick,
            Dialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.onSendClick = onSendClick;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = binding.mHintText.getText().toString().trim();
        if (text.isEmpty()) {
            DialogUtilsKt.showShortToast(activity, activity.getString(R.string.suggested_text_empty));
        } else if (!TextUtils2Kt.isSearchDoesNotContainsEmoji(text)) {
            DialogUtilsKt.showLongToast(activity, activity.getString(R.string.enter_valid_text));
        } else if (NetworkUtils.isNetworkConnected(activity)) {
            onSendClick.invoke(text, dialog, binding);
        } else {
            DialogUtilsKt.showLongToast(activity, activity.getString(R.string.no_internet));
        }
    }
}
