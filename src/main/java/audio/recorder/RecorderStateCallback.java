package audio.recorder;

/** Told when a recording has started, or why it could not. */
public interface RecorderStateCallback {

    void onStarted();

    void onException(Exception e);
}
