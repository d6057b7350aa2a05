package xl;

/** Whether a list (after a search) still has rows to show. */
public interface DataAvailableListener {

    void onDataAvailable(boolean available);
}
