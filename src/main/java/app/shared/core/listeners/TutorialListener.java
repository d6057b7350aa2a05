package app.shared.core.listeners;

import app.shared.core.util.PrefManager;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * The login hint: once it has been shown through (or dismissed) it does not show again.
 */
public class TutorialListener implements TapTargetSequence.Listener {
    private final InfoHomeScreen screen;
    private final PrefManager prefs;

    public TutorialListener(InfoHomeScreen screen, PrefManager prefs) {
        this.screen = screen;
        this.prefs = prefs;
    }

    @Override
    public void onSequenceFinish() {
        prefs.putString(PrefManager.TUTORIAL_SHOWN, "true");
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
        prefs.putString(PrefManager.TUTORIAL_SHOWN, "true");
    }
}
