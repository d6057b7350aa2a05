package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view;

import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

/** The locker documents of one kind as a tab's view model keeps them: stored, and shown. */
public interface StoredDocuments {

    MutableLiveData<List<DocumentData>> getListMutableLiveData();

    ObservableList<DocumentData> getObservableArrayList();

    /** Reads the stored documents again. */
    void setDocuments();
}
