/*
 * Abstract data-binding base for one availed-scheme row with an icon and name, amount and date
 * texts. mData holds a SchemeAvailedResponse.SchemeAvailedEntity, and setData is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

public abstract class SchemeAvailedItemBinding extends ViewDataBinding {

    /**
     * Public and null until assigned; this class itself never writes it.
     */
    public SchemeAvailedResponse.SchemeAvailedEntity mData;

    public final ImageView iconView;

    public final AppCompatTextView nameText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView dateText;

    public SchemeAvailedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout container,
                              ImageView endIcon, LinearLayout linearLayout3,
                              AppCompatTextView nameText, AppCompatTextView amountText,
                              AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
        // The endIcon argument is stored as iconView, so the field name differs from the parameter
        // name.
        this.iconView = endIcon;
        this.nameText = nameText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    /**
     * Implemented by a subclass; nothing here copies the entity into the text views.
     */
    public abstract void setData(SchemeAvailedResponse.SchemeAvailedEntity Data);
}
