/*
 * Abstract binding that exposes only a LinearLayoutCompat as listView; the listTitle view passed
 * to the constructor is not kept as a field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleListBinding extends ViewDataBinding {

    @NonNull
    public final  androidx.appcompat.widget.LinearLayoutCompat listView;

    /**
     * Takes two views but stores one.
     */
    public SimpleListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView listTitle,
        androidx.appcompat.widget.LinearLayoutCompat listView
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
