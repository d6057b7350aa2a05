/*
 * Abstract binding for a screen with a WebView and two included bindings, a progress card and a
 * toolbar app bar. The web view and the progress card are each exposed under two names.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
	public final ProgressCardBinding headerInclude;

	public final ToolbarAppBarBinding contentInclude;

	/** The same views under the names the locker web screen reads. */
	public final WebView wvTorvolin;

	public final ProgressCardBinding inProgressError;

	public final WebView webView;

	public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ProgressCardBinding header, ToolbarAppBarBinding content, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerInclude = header;
		this.contentInclude = content;
		this.webView = webView;
		this.wvTorvolin = webView;
		// inProgressError and headerInclude hold the same included binding, just as wvTorvolin and
		// webView hold one WebView.
		this.inProgressError = header;
	}
}
