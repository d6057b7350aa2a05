/*
 * Lets the user choose a biometric device from a list fetched from the server. onCreate sets up
 * the toolbar and views, attaches an empty DeviceAdapter, and starts an ApiRequestTask whose
 * BiometricListCallback receives this activity. The callback and the other listeners reach the
 * adapter, the list, the progress and retry layouts and the prefs through the static helpers at
 * the bottom. Tapping a row hands the adapter and the row position to DeviceSelectClickListener.
 * When a result for request code 100 comes back OK, this screen passes its two callback strings on
 * to its own caller and finishes.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.core.main.listeners.BiometricListCallback;
import app.core.main.listeners.ClickableLayoutClickListener;
import app.core.main.listeners.DeviceSelectClickListener;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.beans.BiometricDeviceBean;

import java.util.ArrayList;

import org.json.JSONObject;

import common.view.ui.helpers.UiHelper;

public class SelectBiometricDeviceScreen extends BaseActivity {

    public final String TAG = "SelectBioDeviceScreen";
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;

    public ListView deviceList;
    public LinearLayout progressLayout;
    public LinearLayout retryLayout;
    public LinearLayout clickableLayout;
    public PrefManager prefs;

    public DeviceAdapter deviceAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_biometric_device_screen);
        AppUtils.trackScreen(this, "Select Biometric Device Screen");

        prefs = new PrefManager(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);

        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setTitleText(this, R.string.select_your_biometric_device, titleText);

        initViews();
        // Called after initViews, because it sets the adapter on the ListView field that initViews
        // assigns.
        setupDeviceList();

        clickableLayout.setOnClickListener(new ClickableLayoutClickListener(this));
    }

    private void initViews() {
        deviceList = (ListView) findViewById(R.id.listView);
        progressLayout = (LinearLayout) findViewById(R.id.progressBarLay);
        retryLayout = (LinearLayout) findViewById(R.id.retryLay);
        clickableLayout = (LinearLayout) findViewById(R.id.clickableLay);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled. Every other result goes only to the
        // base class, and a null data intent is ignored.
        if(requestCode == 100 && resultCode == RESULT_OK) {
            if(data != null) {
                try {
                    // A fresh intent copies just the two callback extras, so no other extras from
                    // the returned data reach the caller.
                    Intent intent = new Intent();
                    intent.putExtra("successCallback", data.getStringExtra("successCallback"));
                    intent.putExtra("failureCallback", data.getStringExtra("failureCallback"));
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
            }
        }
    }

    private void setupDeviceList() {
        // This local list becomes the adapter's data; this.deviceList on the next line is the
        // ListView field, not this local.
        ArrayList<BiometricDeviceBean> deviceList = new ArrayList<>();
        deviceAdapter = new DeviceAdapter(deviceList);
        this.deviceList.setAdapter(deviceAdapter);
        loadBiometricDevices();
    }

    private void loadBiometricDevices() {

        JSONObject requestObj = null;
        String biometricListURL = "https://app.portal.example/portal/coreapi/ws2/biolist";
        // If building the base request throws, requestObj stays null and no request is made; this
        // method shows no retry or error view.
        try {
            requestObj = AppUtils.createBaseRequest(this);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }

        if (requestObj != null) {
            // Runs asynchronously, and the list is filled later by BiometricListCallback, not
            // here.
            new ApiRequestTask(new BiometricListCallback(this), biometricListURL, requestObj, this).execute();
        }
    }


    /**
     * Each row shows a device image, name and make. Rows are reused through a view holder, and a
     * new click listener is bound on every call to getView.
     */
    public class DeviceAdapter extends BaseAdapter {
        public ArrayList<BiometricDeviceBean> devices;
        public ImageLoader imageLoader;
        public DisplayImageOptions imageOptions;

        public DeviceAdapter(ArrayList<BiometricDeviceBean> deviceList) {
            this.devices = deviceList;
            imageLoader = ImageLoader.getInstance();
            // RGB_565 uses two bytes per pixel instead of four for ARGB_8888, which halves bitmap
            // memory but keeps no alpha channel.
            imageOptions = UiHelper.buildImageOptions(true, true).bitmapConfig(Bitmap.Config.RGB_565).build();
        }

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeviceViewHolder holder;
            // A view is inflated and its four child views are looked up only when none is
            // recycled; otherwise the holder is read back from the tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.biometric_device_list_item, null);

                holder = new DeviceViewHolder();
                holder.setDeviceLayout((LinearLayout) convertView.findViewById(R.id.bioDeviceLay));
                holder.setDeviceImage((ImageView) convertView.findViewById(R.id.bioDeviceImg));
                holder.setDeviceName((TextView) convertView.findViewById(R.id.bioDeviceTxt));
                holder.setDeviceMake((TextView) convertView.findViewById(R.id.bioDeviceMakeTxt));
                convertView.setTag(holder);
            } else {
                holder = (DeviceViewHolder) convertView.getTag();
            }

            // the 'Other Devices' entry has no image and no make
            String deviceId = devices.get(position).getId();
            // Both branches set the make field's visibility explicitly, because a recycled row may
            // last have been shown by the other branch.
            if(UiHelper.isOtherDevice(SelectBiometricDeviceScreen.this, R.string.other_devices, deviceId)) {
                holder.getDeviceName().setText(devices.get(position).getId());
                holder.getDeviceMake().setVisibility(View.GONE);
                holder.getDeviceImage().setImageResource(R.drawable.fingerprint_acc_setting);
            } else {
                // The bean's title is used as the image URI and its author as the make text; in
                // both branches the id is shown as the name.
                imageLoader.displayImage(devices.get(position).getTitle(), holder.getDeviceImage(), imageOptions);
                holder.getDeviceName().setText(devices.get(position).getId());
                holder.getDeviceMake().setVisibility(View.VISIBLE);
                holder.getDeviceMake().setText(devices.get(position).getAuthor());
            }

            // The listener gets the adapter and the current position, so it can find the bean for
            // the tapped row.
            holder.getDeviceLayout().setOnClickListener(new DeviceSelectClickListener(this, position));
            return convertView;
        }

        /**
         * Replaces the backing list only. The ListView redraws after notifyDataSetChanged is
         * called on this adapter.
         */
        public void assignDevices(ArrayList<BiometricDeviceBean> deviceList) {
            this.devices = deviceList;
        }

        //inner class for device list
        private class DeviceViewHolder {
            public LinearLayout deviceLayout;
            public ImageView deviceImage;
            public TextView deviceName;
            public TextView deviceMake;

            public LinearLayout getDeviceLayout() {
                return deviceLayout;
            }

            public void setDeviceLayout(LinearLayout deviceLayout) {
                this.deviceLayout = deviceLayout;
            }

            public ImageView getDeviceImage() {
                return deviceImage;
            }

            public void setDeviceImage(ImageView deviceImage) {
                this.deviceImage = deviceImage;
            }

            public TextView getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(TextView deviceName) {
                this.deviceName = deviceName;
            }

            public TextView getDeviceMake() {
                return deviceMake;
            }

            public void setDeviceMake(TextView deviceMake) {
                this.deviceMake = deviceMake;
            }
        }
    }

    public static void triggerLoadBiometricDevices(SelectBiometricDeviceScreen screen) {
        screen.loadBiometricDevices();
    }

    public static LinearLayout getRetryLayout(SelectBiometricDeviceScreen screen) {
        return screen.retryLayout;
    }

    public static LinearLayout getProgressLayout(SelectBiometricDeviceScreen screen) {
        return screen.progressLayout;
    }

    public static DeviceAdapter getDeviceAdapter(SelectBiometricDeviceScreen screen) {
        return screen.deviceAdapter;
    }

    public static ListView getDeviceList(SelectBiometricDeviceScreen screen) {
        return screen.deviceList;
    }

    public static PrefManager getPrefs(SelectBiometricDeviceScreen screen) {
        return screen.prefs;
    }

    /**
     * Treats the package as installed unless getPackageInfo throws NameNotFoundException. For
     * example, an unknown package name returns false.
     */
    public static boolean isAppInstalled(SelectBiometricDeviceScreen screen, String packageName) {
        PackageManager pm = screen.getPackageManager();
        boolean installed = true;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Performs the same lookup as isAppInstalled, using this activity's own package manager.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
