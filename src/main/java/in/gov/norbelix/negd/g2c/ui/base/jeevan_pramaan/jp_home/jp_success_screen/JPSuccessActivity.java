/*
 * Shows a pensioner's life-certificate success screen from intent extras and saves and opens the
 * certificate as a PDF. onCreate links the ViewModel's navigator to this activity, decodes the
 * photo, fills the text views and then adds the download and share listeners through onDataSet.
 * The ViewModel's getFile answers through onGetPDFfile or onError. onGetPDFfile passes the data to
 * downloadBase64FileForPDF, which checks the storage permission and hands the stripped Base64 back
 * to the ViewModel's downloadBase64Pdf.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_success_screen;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import androidx.core.app.ActivityCompat;

import utils.AppLogger;
import utils.AnalyticsUtils;

import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.databinding.JpSuccessBinding;
import rl.VerifyMpinNavigator;
import rl.RatingDialog;
import rl.DownloadClickListener;
import rl.ShareClickListener;

public class JPSuccessActivity extends BaseActivity<JpSuccessBinding, JPSuccessViewModel> implements VerifyMpinNavigator {

    public JPSuccessViewModel jpSuccessViewModel;
    public JpSuccessBinding jpSuccessBinding;

    @Override
    public JPSuccessViewModel getViewModel() {
        return jpSuccessViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jp_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set first so that ViewModel callbacks such as onError and onGetPDFfile
        // reach this activity.
        jpSuccessViewModel.setNavigator(this);

        jpSuccessBinding = getViewDataBinding();
        jpSuccessBinding.setViewModel(jpSuccessViewModel);
        setSupportActionBar(jpSuccessBinding.a.l);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        jpSuccessBinding.a.b.setText(getString(R.string.generate_pramaan_id));
        jpSuccessBinding.a.k.setOnClickListener(new RatingDialog(this));
        // The jp_img extra is read as a data URI, and the split keeps the text after the first
        // comma as the Base64 payload, so a value without a comma throws here.
        byte[] decodedString = Base64.decode(getIntent().getStringExtra("jp_img").split(",")[1], Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        jpSuccessBinding.l.setImageBitmap(decodedByte);

        // The same three extras also fill their own fields below, and a missing extra appears as
        // the text null.
        jpSuccessBinding.o.setText("This is to certify that pensioner " + getIntent().getStringExtra("resident_name") + " has biometrically authenticated his presence and alive on " + getIntent().getStringExtra("register_date") + " with Pramaan ID " + getIntent().getStringExtra("transaction_id"));
        jpSuccessBinding.n.setText(getIntent().getStringExtra("transaction_id"));
        jpSuccessBinding.m.setText(getIntent().getStringExtra("resident_name"));
        jpSuccessBinding.k.setText(getIntent().getStringExtra("register_date"));

        onDataSet();
    }

    public void onDataSet() {

        jpSuccessBinding.b.setOnClickListener(new DownloadClickListener(this));
        jpSuccessBinding.i.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public void onError(String message) {

        // A null message is shown as the no-internet text, and loading is hidden in both cases.
        if (message != null) {
            AnalyticsUtils.showInfoDialog(this, message);
        } else {
            AnalyticsUtils.showInfoDialog(this, getString(R.string.msg_no_internet));
        }
        hideLoading();
    }

    public void downloadBase64FileForPDF(String filedata, String fileName) {

        // Without the write permission nothing is downloaded in this call: it either opens the
        // settings dialog when a rationale is due or requests the permission with code 1114.
        if (ContextCompat.checkSelfPermission(JPSuccessActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(JPSuccessActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AnalyticsUtils.openPermissionSettingsDialog(JPSuccessActivity.this, getResources().getString(R.string.permission_disabled_message));
            } else {
                ActivityCompat.requestPermissions(JPSuccessActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1114);
            }
        } else {
            try {
                String base64format = "pdf";
                // The prefix before the comma is removed because downloadBase64Pdf expects raw
                // Base64, and input without a comma is only logged.
                filedata = filedata.split(",")[1];
                jpSuccessViewModel.downloadBase64Pdf(fileName, filedata, base64format, this);
            } catch (Exception e) {
                AppLogger.e("ERROR", e.toString());
            }
        }

    }

    @Override
    public void onGetPDFfile(String base64) {
        // This is reached from getFile when the reply status is S, and the file is always saved
        // under this fixed name.
        downloadBase64FileForPDF(base64, "RenteVikCert");
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "JP Success Screen");
    }
}
