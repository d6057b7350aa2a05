/*
 * Abstract binding for a layout with an icon and a label, plus name and url string variables whose
 * setters subclasses implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NameUrlBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public String name;
    public String url;

    public NameUrlBinding2(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.label = textView;
    }

    @Deprecated
    public static NameUrlBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates the layout by its resource id. The boolean says whether to attach to viewGroup,
        // and the result is cast to this type.
        return (NameUrlBinding2) ViewDataBinding.inflateInternal(layoutInflater, 2131558736, viewGroup, z, obj);
    }

    public static NameUrlBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passes the app-wide default binding component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setName(String str);

    public abstract void setUrl(String str);
}
