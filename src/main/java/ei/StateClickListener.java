package ei;

/** Told which state row was tapped. */
public interface StateClickListener {

    void onStateClicked(RegionItem item);
}
