/*
 * Keeps the included ToolbarAppBarBinding header of a layout that also contains a WebView, and
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarAppBarBinding header;


    public WebHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarAppBarBinding header, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

}
