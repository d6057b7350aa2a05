/*
 * Holds a web page layout's WebView, an included header and a progress card, each under two names.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {

    @NonNull
    public final ProgressCardBinding appbar;
    @NonNull
    public final ToolbarAppBarBinding header;
    @NonNull
    public final WebView webView;

    // The same views under the names the screens use.
    public final ToolbarAppBarBinding mHeader;
    public final ProgressCardBinding mToolbar;
    public final WebView mWebView;



    public WebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressCardBinding appbar, ToolbarAppBarBinding header, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.header = header;
        this.webView = webView;
        this.mHeader = header;
        // mToolbar holds the ProgressCardBinding from appbar, not the header's toolbar. mHeader
        // and header are the same ToolbarAppBarBinding.
        this.mToolbar = appbar;
        this.mWebView = webView;
    }

}
