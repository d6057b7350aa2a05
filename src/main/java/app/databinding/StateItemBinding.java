/*
 * Abstract binding for a selectable row that shows a State with a checkbox, a name, an icon text
 * and a subtitle. It keeps all five views and declares fields for the selection flag and the
 * State, with abstract setters for a subclass. Static inflate methods build a row from a fixed
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

public abstract class StateItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public final TextView stateIcon;
    public final androidx.appcompat.widget.AppCompatTextView stateSubtitle;
    /**
     * A Boolean rather than a boolean, so the selection can stay null until it is set.
     */
    public Boolean selected;
    public State state;

    public StateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , TextView stateIcon
        , androidx.appcompat.widget.AppCompatTextView stateSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.itemLayout = itemLayout;
        this.stateIcon = stateIcon;
        this.stateSubtitle = stateSubtitle;
    }


    public abstract void setSelected(Boolean selected);

    public abstract void setState(State state);

    public static StateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast to StateItemBinding holds only if that layout's binding is this class or a
        // subclass of it.
        return ViewDataBinding.<StateItemBinding>inflateInternal(inflater, 2131558817, root, attachToRoot, component);
    }
}
