/*
 * Keeps the search box decorations of an IssuersActivity in step with its text. On each change,
 * ivSearchBoxClose is shown and ivSearchIcon hidden if any text is present, and the reverse when
 * the box is empty. It only changes visibility and starts no search itself; the before and after
 * hooks do nothing.
 */
package app.torvolin.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuersActivity;

import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IssuersSearchWatcher implements TextWatcher {
    public final IssuersActivity activity;
    
    public IssuersSearchWatcher(final IssuersActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    // Shows the clear button while there is text, otherwise the search icon.
    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // A null sequence becomes "null" through String.valueOf and so counts as text. Whitespace
        // such as " " also counts as non-empty.
        final boolean b = String.valueOf(charSequence).length() > 0;
        final IssuersActivity activity = this.activity;
        if (b) {
            // Both views are read again from the activity's binding on every change, so the
            // watcher holds no view references of its own.
            final ImageView ivSearchBoxClose = activity.getViewDataBinding().ivSearchBoxClose;
            Intrinsics.checkNotNullExpressionValue((Object)ivSearchBoxClose, "viewDataBinding.ivSearchBoxClose");
            CommonUiExtensionsKt.visible(ivSearchBoxClose);
            final ImageView ivSearchIcon = activity.getViewDataBinding().ivSearchIcon;
            Intrinsics.checkNotNullExpressionValue((Object)ivSearchIcon, "viewDataBinding.ivSearchIcon");
            CommonUiExtensionsKt.gone(ivSearchIcon);
        }
        else {
            final ImageView ivSearchBoxClose2 = activity.getViewDataBinding().ivSearchBoxClose;
            Intrinsics.checkNotNullExpressionValue((Object)ivSearchBoxClose2, "viewDataBinding.ivSearchBoxClose");
            CommonUiExtensionsKt.gone(ivSearchBoxClose2);
            final ImageView ivSearchIcon2 = activity.getViewDataBinding().ivSearchIcon;
            Intrinsics.checkNotNullExpressionValue((Object)ivSearchIcon2, "viewDataBinding.ivSearchIcon");
            CommonUiExtensionsKt.visible(ivSearchIcon2);
        }
    }
}
