package app.shared.core.listeners;

import android.view.View;

import app.shared.core.models.LanguageItem;
import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.SelectLanguageScreen;

/** Next (terms agreed): sends the chosen language (English when none is chosen), with a wait dialog. */
public class NextButtonClickListener2 implements View.OnClickListener {
    private final SelectLanguageScreen screen;

    public NextButtonClickListener2(SelectLanguageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (!screen.agreeCheckBox.isChecked()) return;
        String code = "en";
        for (LanguageItem item : screen.languageItems) {
            if (item.isSelected()) code = item.getCode();
        }
        screen.loadingDialog = new LoadingDialog(screen);
        screen.loadingDialog.show();
        screen.submitLanguage(code);
    }
}
