/*
 * Checked-state listener for a CustomCheckBox. It keeps a reference to the box, but its callback
 * changes nothing.
 */
package app.customviews;

import android.widget.CompoundButton;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomCheckBox;

public final class CheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Stored for the life of the listener; onCheckedChanged never reads it.
     */
    public final CustomCheckBox checkBox;

    public CheckBoxCheckedListener(CustomCheckBox customCheckBox) {
        this.checkBox = customCheckBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // a change of the checked state needs no handling here
    }
}
