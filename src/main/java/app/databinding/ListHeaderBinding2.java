/*
 * Abstract data binding base for a list header layout that declares no fields or setters.
 * Construction only hands the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
    public ListHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat headerLayout, AppCompatTextView headingText, LinearLayoutCompat linearLayoutCompat, AppCompatTextView labelText, AppCompatTextView emblemIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
