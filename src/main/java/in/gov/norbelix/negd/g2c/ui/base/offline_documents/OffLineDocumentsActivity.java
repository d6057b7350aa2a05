/*
 * Lists offline documents stored on the device, with the window marked secure so its contents are
 * kept out of screenshots and non-secure displays. In onCreate it attaches the adapter, posts a
 * delayed load and observes the view model's document list. The view model then calls back
 * onOffineDocSuccess, which shows either the view holding the adapter or the other view, depending
 * on whether the list is non-empty and the stored download device id matches this device. Tapping
 * a document opens the detail screen with the document's fields passed as intent extras.
 */
package in.gov.norbelix.negd.g2c.ui.base.offline_documents;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import listeners.DeleteConfirmListener;

import offlinedocuments.OfflineDocumentClickListener;
import offlinedocuments.OfflineDocumentsAdapter;
import offlinedocuments.OfflineDocumentsNavigator;
import offlinedocuments.AddDocumentClickListener;
import offlinedocuments.LoadDocumentsRunnable;
import offlinedocuments.OfflineDocumentsObserver;
import offlinedocuments.ToolbarClickListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.offline_documents_detail.OfflineDocumentsDetail;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import utils.MpinUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.ActivityOffLineDocumentsBinding;
public class OffLineDocumentsActivity extends BaseActivity<ActivityOffLineDocumentsBinding, OffLinedocumentViewModel> implements OfflineDocumentsNavigator, OfflineDocumentClickListener {

    public ActivityOffLineDocumentsBinding layoutBinding;
    @Inject
    public OffLinedocumentViewModel documentViewModel;
    public static final int defaultFlag = 0; // default flag
    @Inject
    public OfflineDocumentsAdapter documentsAdapter;
    private List<OfflineDocumentsData> documentsData = new ArrayList<>();


    @Override
    public OffLinedocumentViewModel getViewModel() {
        return documentViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        // Setting FLAG_SECURE here blocks screenshots and display on non-secure screens for this
        // window, and it is reapplied each time getLayoutId is called.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_off_line_documents;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reassigns the same injected instance. The navigator must be set before any load
        // completes, because the view model's callbacks call getNavigator.
        documentViewModel = getViewModel();
        documentViewModel.setNavigator(this);
        layoutBinding = getViewDataBinding();
        setSupportActionBar(layoutBinding.a.l);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppDataManager) documentViewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, "");

        layoutBinding.a.b.setText(R.string.lbl_offline_documents);
        layoutBinding.a.i.setOnClickListener(new ToolbarClickListener(this));

        layoutBinding.k.setAdapter(documentsAdapter );
        // Item clicks on the adapter go to a DeleteConfirmListener bound to this activity.
        documentsAdapter .setItemClickListener(new DeleteConfirmListener(this, 3));
        // Posting the load to this thread's looper with a 100 ms delay means it runs after
        // onCreate returns, once the LiveData observer below is registered.
        new Handler(Looper.myLooper()).postDelayed(new LoadDocumentsRunnable(this), 100);

        // Because the observer is bound to this activity's lifecycle, it only receives updates
        // while the activity is started, and it is removed on destroy.
        documentViewModel.offlineDocumentList.observe(this,new OfflineDocumentsObserver(this));

        layoutBinding.b.setOnClickListener(new AddDocumentClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(OfflineDocumentsData doc) {
        // Any exception while building or starting the intent is printed and the tap then has no
        // effect.
        try {
            Intent intent = new Intent(OffLineDocumentsActivity.this, OfflineDocumentsDetail.class);
            intent.putExtra("ticket_source",doc.getSource());
            intent.putExtra("ticket_destination",doc.getDestination());
            intent.putExtra("ticket_date", doc.getDate());
            intent.putExtra("ticket_detail",doc.getTicketData());
            intent.putExtra("mobile_num",doc.getMobilenumber());
            // "listing" is passed as the string "true", not as a boolean extra.
            intent.putExtra("listing","true");
            startActivity(intent);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void saveDocumentsSuccess(boolean isSaved) {

    }

    @Override
    public void onOffineDocSuccess(List<OfflineDocumentsData> documentlist) {

        // A null list changes neither view, so the visibility set by the layout stays in place.
        if(documentlist!=null){
            // The stored "ticketDownload" value is compared with this device's id, and an empty
            // stored value never matches a non-empty device id.
            String deviceId = MpinUtils.getDeviceId(this);
            String downTicket = ((AppDataManager) documentViewModel.getDataManager()).getStringPreference("ticketDownload","");

            // show the list only when tickets were downloaded on this device
            if(documentlist.size()>0 && deviceId.equals(downTicket)) {
                // Example: three documents with a stored value equal to this device's id show k
                // and hide i; an empty list or a different stored id does the reverse.
                layoutBinding.i.setVisibility(View.GONE);
                layoutBinding.k.setVisibility(View.VISIBLE);
            }else {
                layoutBinding.k.setVisibility(View.GONE);
                layoutBinding.i.setVisibility(View.VISIBLE);
            }

        }


    }
}
