/*
 * When run, it sets the binding root's accessibility pane title to that root's own content
 * description, so the pane is titled by the same text.
 */
package app.ui;

import androidx.core.view.ViewCompat;

import app.databinding.ThreeTextBinding3;

public final class BindingAccessibilityRunnable implements Runnable {
    // Variant index chosen by the creator; every variant behaves the same
    public final int variant;
    public final ThreeTextBinding3 binding;

    public BindingAccessibilityRunnable(ThreeTextBinding3 binding, int variant) {
        this.variant = variant;
        this.binding = binding;
    }

    public final void run() {
        ViewCompat.setAccessibilityPaneTitle(this.binding.getRoot(), this.binding.getRoot().getContentDescription());
    }
}
