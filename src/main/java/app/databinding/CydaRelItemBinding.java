/*
 * Abstract binding base for a list item that shows one CydaRelData entry. It holds the row's icons
 * and text views as final fields, and a cydaRel field that is declared with the abstract
 * setCydaRel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;

public abstract class CydaRelItemBinding extends ViewDataBinding {

    /**
     * Holds the entry last assigned to this binding and is null until set.
     */
    @Nullable
    public CydaRelData cydaRel;

    public CydaRelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView leftIcon,
                                   ImageView rightIcon,
                                   LinearLayoutCompat root,
                                   TextView title,
                                   TextView subtitle,
                                   TextView status) {
        // The root parameter is not stored; only the icon and text views become fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        // status and statusText end up as one object, so a change made through either field shows
        // on the same view.
        this.statusText = status;
    }

    // Views
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView status;
    // The same view under the name the department scheme row reads.
    public final TextView statusText;

    public abstract void setCydaRel(@Nullable CydaRelData cydaRel);
}
