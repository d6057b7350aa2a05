/*
 * Abstract binding for a toolbar layout that passes its arguments to ViewDataBinding without
 * keeping any of the views as fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    /**
     * Arguments are positional, so a subclass's super call must list the views in exactly this
     * order.
     */
    public ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , LinearLayoutCompat topbarButton, AppCompatTextView tvArcheryAttendance, AppCompatTextView tvArcheryIncome, AppCompatImageView ivBellNotification, AppCompatImageView ivRank, Toolbar toolbarContent, AppCompatTextView tvArcheryTime, AppCompatTextView tvArcheryName, AppCompatTextView tvArcheryDate, AppCompatTextView tvArcheryDateTime) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
