/*
 * Abstract binding base for a summary row with an icon, title, subtitle and value text, each
 * stored once as a final field by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {


    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatTextView titleText;    @NonNull
    public final AppCompatTextView subtitleText;    @NonNull
    public final AppCompatTextView valueText;
    // The same views under the names the scheme list rows read.
    public final AppCompatTextView tvTrackStatus;

    public SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        // tvTrackStatus is not a separate view but the value text itself, so setting text or
        // visibility through either field changes the same widget.
        this.tvTrackStatus = valueText;
    }
}
