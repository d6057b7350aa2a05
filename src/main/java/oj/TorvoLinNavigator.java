package oj;

/** What the issued/uploaded documents view models report to their screens. */
public interface TorvoLinNavigator {

    void onError();

    void onRefreshAllDocs();

    void onChangeListView();

    void showSortingDialog();
}
