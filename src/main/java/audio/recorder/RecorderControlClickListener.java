/*
 * Routes clicks on the recorder dialog's buttons to actions on a shared EncodedFileHandler, and
 * each instance is fixed to one action code. Every branch reads or writes the handler's
 * isRecording and isPlaying flags, its mediaPlayer, its buttons or its dialog. The two flags gate
 * each other: recording cannot start while playing, and the recorded file is not used while either
 * flag is set. Starting a recording registers RecorderStateListener and RecordingCompleteListener,
 * and starting playback registers PlaybackCompletionListener, which clears the same state when the
 * track ends.
 */
package audio.recorder;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import in.gov.norbelix.negd.g2c.R;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import app.ui.AppLogger;
import app.ui.LoggerHolder;
import app.files.CommonUiExtensionsKt;

public final class RecorderControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and is fixed at construction.
     */
    public final int action;
    public final EncodedFileHandler controller;

    public RecorderControlClickListener(EncodedFileHandler controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    // 0 toggles recording, 1 toggles playback, 2 stops recording, 3 uses the recorded file, anything else closes the dialog
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                EncodedFileHandler controller = this.controller;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // A record click during playback is ignored entirely, and both flags stay
                // unchanged.
                if (!controller.isPlaying) {
                    if (!controller.isRecording) {
                        // The flag is raised first, so the next click on this button takes the
                        // stop path in the else branch.
                        controller.isRecording = true;
                        AppLogger logger = LoggerHolder.logger;
                        String tag = controller.tag;
                        logger.logD(tag, "startRecording called====");
                        CountDownTimer timer = controller.countDownTimer;
                        if (timer != null) {
                            timer.start();
                        }

                        Dialog dialog = controller.dialog;
                        if (dialog != null) {
                            ImageView background = (ImageView) dialog.findViewById(R.id.iv_popup_bg);
                            if (background != null) {
                                background.setImageResource(R.drawable.ic_pause_button);
                            }
                        }

                        ImageView playButton = controller.playButton;
                        if (playButton != null) {
                            // 8 is View.GONE, so the play button is hidden and takes no space
                            // until a stop shows it again.
                            playButton.setVisibility(8);
                        }

                        AudioRecorderController recorder = controller.audioRecorder;
                        if (recorder != null) {
                            recorder.start(new RecorderStateListener(controller));
                        }

                        // The field is read again instead of reusing the local, so the completion
                        // callback goes to whichever recorder the handler holds after start
                        // returns.
                        recorder = controller.audioRecorder;
                        if (recorder != null) {
                            recorder.onComplete(new RecordingCompleteListener(controller));
                        }
                    } else {
                        // The flag is cleared before stopRecording, so the handler's stop logic
                        // runs with isRecording already false.
                        controller.isRecording = false;
                        controller.stopRecording();
                    }
                }
                break;
            }
            case 1: {
                EncodedFileHandler controller = this.controller;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                AppLogger logger = LoggerHolder.logger;
                String tag = controller.tag;
                StringBuilder message = (new StringBuilder()).append("playBtnClickListener === ");
                boolean playing = controller.isPlaying;
                message.append(playing);
                logger.logD(tag, message.toString());
                ImageView playButton;
                // Pausing keeps the player alive. However, the next play click takes the else
                // branch, releases that player and starts a new one, so playback restarts from the
                // beginning instead of resuming.
                if (controller.isPlaying) {
                    controller.isPlaying = false;
                    MediaPlayer mediaPlayer = controller.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }

                    playButton = controller.playButton;
                    if (playButton != null) {
                        playButton.setImageResource(R.drawable.ic_play_button);
                    }
                } else {
                    // The flag is set before the file check and reset on both failure paths, so it
                    // stays true only once start() has succeeded.
                    controller.isPlaying = true;
                    String path = EncodedFileHandler.filePath;
                    // Intrinsics.checkNotNull throws a NullPointerException if filePath is null,
                    // before any file check runs.
                    Intrinsics.checkNotNull(path);
                    if (!(new File(path)).exists()) {
                        CommonUiExtensionsKt.showToast(controller.activity, "No Recording Found");
                        controller.isPlaying = false;
                    } else {
                        MediaPlayer previous = controller.mediaPlayer;
                        if (previous != null) {
                            // Releases any paused player before it is replaced, so its native
                            // resources are freed first.
                            previous.release();
                        }
                        MediaPlayer player = new MediaPlayer();

                        try {
                            player.setDataSource(EncodedFileHandler.filePath);
                            player.prepare();
                            player.start();
                            // The listener is attached after start(). PlaybackCompletionListener
                            // then releases this player and clears the flag when the track ends.
                            player.setOnCompletionListener(new PlaybackCompletionListener(controller));
                            playButton = controller.playButton;
                            if (playButton != null) {
                                playButton.setImageResource(R.drawable.ic_pause_button_small);
                            }
                        } catch (IOException e) {
                            AppLogger errorLogger = LoggerHolder.logger;
                            String errorTag = controller.tag;
                            StringBuilder errorMessage = (new StringBuilder()).append("prepare() failed: ");
                            errorMessage.append(e);
                            errorLogger.logD(errorTag, errorMessage.toString());
                            player.release();
                            player = null;
                            controller.isPlaying = false;
                        }

                        // Stores the new player, or null after a failure, because the catch block
                        // nulls the local.
                        controller.mediaPlayer = player;
                    }
                }
                break;
            }
            case 2: {
                EncodedFileHandler controller = this.controller;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // The recorder is only stopped when a recording is active, but the button changes
                // below always run.
                if (controller.isRecording) {
                    controller.stopRecording();
                    controller.isRecording = false;
                }

                ImageView button = controller.stopButton;
                if (button != null) {
                    button.setVisibility(8);
                }

                ImageView playButton = controller.playButton;
                if (playButton != null) {
                    // 0 is View.VISIBLE. After a stop the play button returns, while the stop and
                    // pause buttons are hidden.
                    playButton.setVisibility(0);
                }

                button = controller.pauseButton;
                if (button != null) {
                    button.setVisibility(8);
                }

                View pauseView = controller.pauseButton;
                if (pauseView != null) {
                    // From here on the pause view acts as the play/pause toggle by sharing
                    // playBtnClickListener. RecordingCountDownTimer.onFinish performs the same
                    // four steps when time runs out.
                    pauseView.setOnClickListener(controller.playBtnClickListener);
                }
                break;
            }
            case 3: {
                EncodedFileHandler controller = this.controller;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Using the file is refused silently while recording or playing, so the file is
                // not handed on during either.
                if (controller.isRecording || controller.isPlaying) {
                    return;
                }

                String path = EncodedFileHandler.filePath;
                Intrinsics.checkNotNull(path);
                File file = new File(path);
                // Existence is checked on the calling thread, and only the follow-up work is
                // posted to the UI thread with the file and the handler.
                boolean exists = file.exists();
                Activity activity = controller.activity;
                if (!exists) {
                    CommonUiExtensionsKt.showToast(activity, 2132018960);
                } else {
                    androidx.activity.u_2 runnable = new androidx.activity.u_2(20, file, controller);
                    activity.runOnUiThread(runnable);
                }
                break;
            }
            default: {
                EncodedFileHandler controller = this.controller;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                AppLogger logger = LoggerHolder.logger;
                String tag = controller.tag;
                StringBuilder message = (new StringBuilder()).append("ISRECORDING === ");
                boolean recording = controller.isRecording;
                message.append(recording);
                logger.logD(tag, message.toString());
                // Closing first stops an active recording, then releases any player, paused or
                // playing, and then dismisses the dialog.
                if (controller.isRecording) {
                    controller.stopRecording();
                }

                // The player is checked separately because a paused player leaves isPlaying false
                // while mediaPlayer is still set.
                if (controller.isPlaying || controller.mediaPlayer != null) {
                    MediaPlayer mediaPlayer = controller.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        ImageView playButton = controller.playButton;
                        if (playButton != null) {
                            playButton.setImageResource(R.drawable.ic_play_button);
                        }
                    }

                    controller.mediaPlayer = null;
                }

                Dialog dialog = controller.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }

    }
}
