/*
 * Exposes the categories activity's shared item callback. The constructor takes and ignores a
 * Kotlin default-constructor marker, and the class keeps no state.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.CategoriesActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiffCallbackProvider {
    public DiffCallbackProvider(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final DiffUtil.ItemCallback getDiffCallback() {
        return CategoriesActivity.Companion.getDiffCallback();
    }
}
