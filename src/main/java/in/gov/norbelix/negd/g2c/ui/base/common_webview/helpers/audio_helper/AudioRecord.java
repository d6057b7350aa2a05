package in.gov.norbelix.negd.g2c.ui.base.common_webview.helpers.audio_helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaRecorder;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import utils.AppLogger;

/**
 * Records a voice note for a web page: recording starts at once and a dialog's "Stop" ends it; the
 * recording (AAC in MPEG-4) goes to the page as Base64, or the page is told it failed. The host is
 * the common web view, or the chat bot screen when isBot is set.
 */
public class AudioRecord {

    private final Activity activity;
    private final boolean isBot;
    private MediaRecorder recorder;
    private File file;

    public AudioRecord(Activity activity, boolean isBot) {
        this.activity = activity;
        this.isBot = isBot;
    }

    public void onAudioClick() {
        try {
            file = new File(activity.getCacheDir(), "audio_" + System.currentTimeMillis() + ".m4a");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            AppLogger.e("AudioRecord", "start", e.toString());
            release();
            fail();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Recording...")
                .setCancelable(false)
                .setPositiveButton("Stop", (dialog, which) -> stop())
                .show();
    }

    private void stop() {
        try {
            recorder.stop();
            release();
            succeed(toBase64(file));
        } catch (Exception e) {
            AppLogger.e("AudioRecord", "stop", e.toString());
            release();
            fail();
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private static String toBase64(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            int read;
            while (off < bytes.length && (read = in.read(bytes, off, bytes.length - off)) > 0) {
                off += read;
            }
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private void succeed(String base64) {
        if (isBot) {
            ((BotViewActivity) activity).viewModel.sendAudioSuccessToWeb(base64);
        } else {
            ((CommonWebViewActivity) activity).sendAudioSuccess(base64);
        }
    }

    private void fail() {
        if (isBot) {
            ((BotViewActivity) activity).viewModel.sendAudioFailToWeb();
        } else {
            ((CommonWebViewActivity) activity).sendAudioFail();
        }
    }
}
