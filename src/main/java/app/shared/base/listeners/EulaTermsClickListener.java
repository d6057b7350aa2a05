package app.shared.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.EulaScreen;

/**
 * A tap on the terms row accepts or withdraws the terms; Next is enabled only while they are
 * accepted.
 */
public class EulaTermsClickListener implements View.OnClickListener {
    private final EulaScreen screen;

    public EulaTermsClickListener(EulaScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        boolean accepted = EulaScreen.setAccepted(screen, !EulaScreen.isAccepted(screen));
        EulaScreen.getTermsCheck(screen).setChecked(accepted);
        EulaScreen.getNextLayout(screen).setEnabled(accepted);
        EulaScreen.getNextText(screen).setEnabled(accepted);
        EulaScreen.getNextText(screen).setAlpha(accepted ? 1f : 0.5f);
    }
}
