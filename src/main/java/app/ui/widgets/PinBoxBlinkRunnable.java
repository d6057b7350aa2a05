/*
 * Animates the cursor of a CustomPinBoxEditText by changing its cursorAlpha on each run and
 * reposting itself; shouldRedraw acts as the direction flag, true while fading out.
 */
package app.ui.widgets;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.CustomPinBoxEditText;

public final class PinBoxBlinkRunnable implements Runnable {

    public final CustomPinBoxEditText pinBox;

    public PinBoxBlinkRunnable(CustomPinBoxEditText pinBox1) {
        this.pinBox = pinBox1;
    }

    // Fades the cursor alpha back and forth between 50 and 255, stepping every 50 ms.
    @Override
    public void run() {

        CustomPinBoxEditText pinBox = this.pinBox;

        if (pinBox.shouldRedraw) {
            // From 255 the steps are 230, 205, and so on down to 55, then 30 is clamped to 50 and
            // the direction flips.
            pinBox.cursorAlpha = pinBox.cursorAlpha - 25;
            if ( pinBox.cursorAlpha <= 50) {
                pinBox.cursorAlpha = 50;
                pinBox.shouldRedraw = false;
            }
        } else {
            pinBox.cursorAlpha = pinBox.cursorAlpha + 25;
            if ( pinBox.cursorAlpha >= 255) {
                pinBox.cursorAlpha = 255;
                pinBox.shouldRedraw = true;
            }
        }
        pinBox.invalidate();
        // Keeps going until this runnable is removed from pinBox.handler.
        pinBox.handler.postDelayed(this, 50);
    }
}
