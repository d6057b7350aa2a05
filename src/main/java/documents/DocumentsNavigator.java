package documents;

/** What the documents view model reports to its fragment. */
public interface DocumentsNavigator {

    void startShimmer(boolean start);

    void onNoDocument(boolean noDocument);
}
