package audio.recorder;

/** Told when a recording is complete, with the file it was saved to, or why it failed. */
public interface RecordingCompleteCallback {

    void onComplete(String activeRecordFileName);

    void onException(Exception e);
}
