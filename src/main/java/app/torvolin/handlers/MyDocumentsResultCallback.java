/*
 * Takes the result of an activity launched for MyDocumentsActivity. If the result's intent carries
 * a serializable Document under the doc extra, it passes that document to
 * updateRecyclerviewWithDownloadedUri. The result code is not read, so a cancelled result that has
 * a doc extra is still applied.
 */
package app.torvolin.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyDocumentsResultCallback implements ActivityResultCallback {
    public final MyDocumentsActivity activity;
    
    public MyDocumentsResultCallback(final MyDocumentsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onActivityResult(final Object o) {
        this.onActivityResult((ActivityResult)o);
    }
    
    public final void onActivityResult(final ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter((Object)activityResult, "result");
        final Intent data = activityResult.getData();
        Document document;
        if (data != null) {
            // The cast throws ClassCastException if the doc extra holds some other Serializable
            // type.
            document = (Document)data.getSerializableExtra("doc");
        }
        else {
            document = null;
        }
        // With no intent or no doc extra, the list is left unchanged.
        if (document != null) {
            this.activity.updateRecyclerviewWithDownloadedUri(document);
        }
    }
}
