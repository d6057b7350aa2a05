/*
 * Runs one of three cleanups when a dialog is dismissed, chosen by classId, with target cast to
 * the type that case needs.
 */
package app.files;

import android.content.DialogInterface;
import android.speech.SpeechRecognizer;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int classId;
    public final Object target;

    /**
     * The object comes first and the id second: 0 expects a SpeechRecognizer, 1 a Function0, and
     * any other value an AppCompatImageView.
     */
    public DismissListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Object obj = this.target;
        switch (this.classId) {
            case 0:
                ((SpeechRecognizer) obj).destroy();
                return;
            case 1:
                Function0 onDismiss = (Function0) obj;
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                onDismiss.invoke();
                return;
            default:
                AppCompatImageView imageView = (AppCompatImageView) obj;
                Intrinsics.checkNotNullParameter(imageView, "$imageView");
                // Cancels any pending Glide load for the image view and frees the image it holds.
                Glide.with(imageView.getContext()).clear(imageView);
                return;
        }
    }
}
