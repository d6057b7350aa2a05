/*
 * Companion holder whose getDiffCallback forwards to FilterView.Companion's diff callback and adds
 * nothing of its own.
 */
package app.filter.ui;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class FilterViewCompanion {

    @NotNull
    public final DiffUtil.ItemCallback getDiffCallback() {
        return FilterView.Companion.getDiffCallback();
    }

    /**
     * Takes only the Kotlin constructor marker, which carries no data.
     */
    @SuppressWarnings({"unused"})
    public FilterViewCompanion(DefaultConstructorMarker $constructor_marker) {
    }
}
