/*
 * Counts down the recording at a one-second interval. Each tick turns the remaining time into
 * elapsed minutes and seconds against a fixed total of 120. When the countdown ends, it stops
 * recording and switches the controls to playback the same way the stop button does.
 */
package audio.recorder;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.AppLogger;
import app.ui.LoggerHolder;

import app.util3.CodeUtilsKt;

/**
 * Counts down the recording time, updating the progress bar and the timer text every second.
 */
public final class RecordingCountDownTimer extends CountDownTimer {
    public final EncodedFileHandler controller;
    public final TextView timerText;

    public RecordingCountDownTimer(EncodedFileHandler controller, TextView timetText, long duration) {
        super(duration, 1000);
        this.controller = controller;
        this.timerText = timetText;
    }

    @Override
    public void onFinish() {
        // The flag is cleared before stopRecording, as in the record-toggle path, so the handler's
        // stop logic sees isRecording false.
        controller.isRecording = false;
        timerText.setText("");
        if (controller.progressBar != null) {
            // Sets the bar to 120, the same total that onTick subtracts from, so the bar ends
            // full.
            controller.progressBar.setProgress(120);
        }
        controller.stopRecording();
        ImageView button = controller.stopButton;
        if (button != null) {
            button.setVisibility(View.GONE);
        }

        button = controller.playButton;
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }

        button = controller.pauseButton;
        if (button != null) {
            button.setVisibility(View.GONE);
        }

        View pauseView = controller.pauseButton;
        if (pauseView != null) {
            pauseView.setOnClickListener(controller.playBtnClickListener);
        }
    }

    @Override
    public void onTick(long val) {
        LoggerHolder.logger.logD(controller.tag, "inside timer...........................onTick");
        int mills = (int) (val / 1000);
        AppLogger logger = LoggerHolder.logger;
        String tag = controller.tag;
        StringBuilder message = (new StringBuilder()).append("PROGRESS    ");
        logger.logD(tag, message.append(mills).toString());
        // When the counter is 0 it is loaded from the timer's own value, and otherwise it drops by
        // one per tick. For example, a first tick with val 119500 gives 119 and the next tick
        // gives 118. Once the counter reaches 0, the following tick reloads it from val.
        if (controller.remainingSeconds != 0) {
            --controller.remainingSeconds;
        } else {
            controller.remainingSeconds = mills;
        }

        logger = LoggerHolder.logger;
        tag = controller.tag;
        message = (new StringBuilder()).append("PROGRESS    ");
        logger.logD(tag, message.append(controller.remainingSeconds).toString());
        // Elapsed seconds are 120 minus the remaining seconds: 119 remaining gives 1, shown as
        // 00:01, and 45 remaining gives 75, shown as 01:15.
        mills = 120 - controller.remainingSeconds;
        if (controller.progressBar != null) {
            controller.progressBar.setProgress(mills);
        }

        Object[] args = new Object[]{mills / 60, mills % 60};
        // The pattern pads the minutes and the seconds to two digits each.
        String formatted = CodeUtilsKt.formatArgs(args, 2, "%02d:%02d", "format(...)");
        timerText.setText(formatted);
    }
}
