/*
 * Click listener for the gallery option of a bottom sheet: it starts the image launcher held by
 * ProfileImagePicker, passes the sheet to a callback, then dismisses the sheet.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.helpers.ProfileImagePicker;
import kotlin.jvm.functions.Function1;

public final class GalleryClickListener implements View.OnClickListener {
    // Variant index chosen by the creator; every variant behaves the same
    public final int variant;
    public final ProfileImagePicker imageHelper;
    public final Function1<? super BottomSheetDialog, ?> onGalleryClick;
    public final @org.jetbrains.annotations.NotNull
    BottomSheetDialog dialog;

    public GalleryClickListener(@NonNull ProfileImagePicker imageHelper, @NonNull Function1<? super BottomSheetDialog, ?> onGalleryClick, @NonNull BottomSheetDialog dialog, int variant) {
        this.variant = variant;
        this.imageHelper = imageHelper;
        this.onGalleryClick = onGalleryClick;
        this.dialog = dialog;

    }

    public void onClick(@NonNull View view) {
        // The launch is requested first, before the callback or the dismissal run.
        ImageIntents.startGalleryImageIntentLauncher(this.imageHelper.getProfileGalleryImageRequestLauncher());
        this.onGalleryClick.invoke(this.dialog);
        // Dismissal comes last, so the callback still receives the sheet while it is open.
        this.dialog.dismiss();

    }
}
