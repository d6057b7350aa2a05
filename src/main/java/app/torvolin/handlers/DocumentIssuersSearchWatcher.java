/*
 * Drives the issuer search while the user types in a DocumentIssuersActivity search box. Each text
 * change sends the full current text and a fixed document type to the view model's
 * searchIssuersForDoctype. It then swaps the clear button and the search icon so that exactly one
 * of them is visible. Only onTextChanged does work; the before and after hooks are empty.
 */
package app.torvolin.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity;

import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentIssuersSearchWatcher implements TextWatcher {
    public final DocumentIssuersActivity activity;
    /**
     * Document type given at construction and sent unchanged with every query.
     */
    public final String docType;
    
    public DocumentIssuersSearchWatcher(final DocumentIssuersActivity activity, final String docType) {
        this.activity = activity;
        this.docType = docType;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    // Searches issuers for the document type and toggles the clear button and search icon.
    @Override
    public void onTextChanged(final CharSequence charSequence, int n, final int n2, int n3) {
        // String.valueOf turns a null sequence into the text "null", which then counts as
        // non-empty.
        final String value = String.valueOf(charSequence);
        final DocumentIssuersActivity activity = this.activity;
        // The search runs on every change, including when the box is cleared to an empty string.
        activity.getViewModel().searchIssuersForDoctype(value, this.docType);
        if (value.length() > 0) {
            // n is reused as a flag, 1 for non-empty text and 0 for empty, so the incoming start
            // offset is discarded.
            n = 1;
        }
        else {
            n = 0;
        }
        if (n != 0) {
            // Typing "a" shows clearButton and hides searchIcon; clearing the box back to ""
            // reverses both.
            final ImageView ivSearchBoxClose = activity.getViewDataBinding().clearButton;
            Intrinsics.checkNotNullExpressionValue((Object)ivSearchBoxClose, "viewDataBinding.clearButton");
            CommonUiExtensionsKt.visible(ivSearchBoxClose);
            final ImageView ivSearchIcon = activity.getViewDataBinding().searchIcon;
            Intrinsics.checkNotNullExpressionValue((Object)ivSearchIcon, "viewDataBinding.searchIcon");
            CommonUiExtensionsKt.gone(ivSearchIcon);
        }
        else {
            final ImageView ivSearchBoxClose2 = activity.getViewDataBinding().clearButton;
            Intrinsics.checkNotNullExpressionValue((Object)ivSearchBoxClose2, "viewDataBinding.clearButton");
            CommonUiExtensionsKt.gone(ivSearchBoxClose2);
            final ImageView ivSearchIcon2 = activity.getViewDataBinding().searchIcon;
            Intrinsics.checkNotNullExpressionValue((Object)ivSearchIcon2, "viewDataBinding.searchIcon");
            CommonUiExtensionsKt.visible(ivSearchIcon2);
        }
    }
}
