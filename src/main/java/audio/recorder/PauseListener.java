package audio.recorder;

/** Told when a recording is paused (its segment saved to the target file), or why it could not be. */
public interface PauseListener {

    void onPaused(String activeRecordFileName);

    void onException(Exception e);
}
