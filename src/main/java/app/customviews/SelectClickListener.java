package app.customviews;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormSelectValues;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSelectView;

/**
 * Opens the select view's options in a list dialog; the chosen option's key becomes the shown
 * value. Does nothing when the view has no options.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final CustomSelectView selectView;

    public SelectClickListener(CustomSelectView customSelectView) {
        this.selectView = customSelectView;
    }

    @Override
    public void onClick(View view) {
        final CustomSelectView select = this.selectView;
        // A screen that listens picks the value itself (a date picker or its bottom sheet).
        if (select.selectListener instanceof kn.DatePickerListener) {
            kn.DatePickerListener listener = (kn.DatePickerListener) select.selectListener;
            if (select.getIsForDate()) {
                listener.onDatePick(select.getNewId());
            } else {
                listener.onSelectClick(select.getNewId());
            }
            return;
        }
        if (select.selectList.isEmpty()) {
            return;
        }
        final String[] keys = new String[select.selectList.size()];
        for (int i = 0; i < keys.length; i++) {
            FormSelectValues value = select.selectList.get(i);
            keys[i] = value.getSelectKey() == null ? "" : value.getSelectKey().trim();
        }
        new AlertDialog.Builder(view.getContext())
                .setItems(keys, (dialog, which) -> {
                    select.valueView.setText(keys[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
