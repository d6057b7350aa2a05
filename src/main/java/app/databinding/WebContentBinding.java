/*
 * Abstract data-binding base for a web content screen. It stores its root ConstraintLayout, a
 * frame container, two nested bindings, a progress bar, a relative container and a WebView, each
 * passed straight through from the constructor in order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;
    public final FrameLayout frameContainer;
    /**
     * Use these as their types show: headerBinding is a ProgressCardBinding and progressContainer
     * is a ToolbarAppBarBinding, so each exposes that binding's own views.
     */
    public final ProgressCardBinding headerBinding;
    public final ToolbarAppBarBinding progressContainer;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeContainer;
    public final WebView webView;

    public WebContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout constraintRoot, FrameLayout frameContainer,
            ProgressCardBinding headerBinding, ToolbarAppBarBinding progressContainer,
            ProgressBar progressBar, RelativeLayout relativeContainer, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.frameContainer = frameContainer;
        this.headerBinding = headerBinding;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.relativeContainer = relativeContainer;
        this.webView = webView;
    }

}
