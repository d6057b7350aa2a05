package popup;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form.NestedFormAction;
import in.gov.norbelix.negd.g2c.data.model.api.public_popup.PublicPopupInfoData;

/**
 * The public information popup that Remote Config can ask for ("public_info_popup_data"): an
 * optional image, heading and text, a main button (a link action opens the link) and a second
 * button that closes it.
 */
public class PublicPopupDialog extends DialogFragment {

    private static final String KEY_DATA = "public_popup_data";

    public static PublicPopupDialog newInstance(PublicPopupInfoData data) {
        PublicPopupDialog dialog = new PublicPopupDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_DATA, data);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PublicPopupInfoData data = requireArguments().getParcelable(KEY_DATA);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (data == null) {
            return builder.create();
        }
        builder.setTitle(data.getInfoHeadingText());
        builder.setMessage(data.getInfoSubHeading());
        if (data.getInfoImageUrl() != null && !data.getInfoImageUrl().isEmpty()) {
            ImageView image = new ImageView(requireContext());
            image.setAdjustViewBounds(true);
            Glide.with(this).load(data.getInfoImageUrl()).into(image);
            builder.setView(image);
        }
        String mainText = data.getInfoBtnText();
        builder.setPositiveButton(mainText == null || mainText.isEmpty() ? "OK" : mainText,
                (dialog, which) -> runAction(data.getInfoBtnAction()));
        if (data.getSecondryButtonText() != null && !data.getSecondryButtonText().isEmpty()) {
            builder.setNegativeButton(data.getSecondryButtonText(), (dialog, which) -> runAction(data.getSecondryButtonAction()));
        }
        return builder.create();
    }

    /** A link action (its value starts with http) opens the link; anything else just closes. */
    private void runAction(NestedFormAction action) {
        if (action == null || action.getActionValue() == null) {
            return;
        }
        String value = action.getActionValue();
        if (value.startsWith("http://") || value.startsWith("https://")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
            } catch (RuntimeException ignored) {
                // No app can open the link.
            }
        }
    }
}
