package app.shared.core.listeners;

import android.widget.CompoundButton;

import in.soldenex.umang.activities.SelectLanguageScreen;

/** Agreeing to the terms turns Next on (and off again when unticked). */
public class AgreeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final SelectLanguageScreen screen;

    public AgreeCheckedChangeListener(SelectLanguageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        screen.updateNextButton();
    }
}
