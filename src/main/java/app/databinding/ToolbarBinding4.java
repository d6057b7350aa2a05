/*
 * Declares a toolbar binding that stores none of its views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {

    /**
     * All five views, the centre button, two right buttons, the toolbar and its title, are
     * accepted and dropped, so callers must find them from the root.
     */
    public ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView centreBtn
        , AppCompatImageView rightBtn1
        , AppCompatImageView rightBtn2
        , Toolbar toolbarCenter
        , AppCompatTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
