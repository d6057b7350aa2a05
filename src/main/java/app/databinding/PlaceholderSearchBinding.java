/*
 * Abstract ViewDataBinding base whose constructor takes five views (an EditText, two ImageViews, a
 * RecyclerView and a header ConstraintLayout) and passes only the component, root and field count
 * to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlaceholderSearchBinding extends ViewDataBinding {
    public PlaceholderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText shareText, ImageView backIcon, ImageView infoIcon,
            RecyclerView subitemsRecycler, ConstraintLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
