/*
 * Abstract base for a list row that keeps the title text view and has public nullable fields for a
 * no-argument click callback, a caption and a subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @Nullable
    public Function0<Unit> clickHandler;

    @Nullable
    public String caption;

    @Nullable
    public String subtitle;

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
