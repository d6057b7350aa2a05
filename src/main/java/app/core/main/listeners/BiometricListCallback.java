package app.core.main.listeners;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.beans.AppBean;
import in.soldenex.umang.beans.BiometricDeviceBean;
import in.soldenex.umang.activities.SelectBiometricDeviceScreen;

/**
 * The supported biometric devices (pd.deviceList: name, img, make, the RD service apps to install,
 * notes, help contacts, manual) into the list, with "Other devices" last; no list shows the retry view.
 */
public class BiometricListCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final SelectBiometricDeviceScreen screen;

    public BiometricListCallback(SelectBiometricDeviceScreen screen) {
        this.screen = screen;
        SelectBiometricDeviceScreen.getProgressLayout(screen).setVisibility(View.VISIBLE);
        SelectBiometricDeviceScreen.getRetryLayout(screen).setVisibility(View.GONE);
    }

    @Override
    public void onApiCallComplete(String response) {
        SelectBiometricDeviceScreen.getProgressLayout(screen).setVisibility(View.GONE);
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = reply == null ? null : reply.optJSONObject("pd");
        JSONArray list = pd == null ? null : pd.optJSONArray("deviceList");
        if (list == null) {
            SelectBiometricDeviceScreen.getRetryLayout(screen).setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<BiometricDeviceBean> devices = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject d = list.optJSONObject(i);
            if (d == null) continue;
            BiometricDeviceBean bean = new BiometricDeviceBean();
            bean.setId(d.optString("name"));
            bean.setTitle(d.optString("img"));
            bean.setAuthor(d.optString("make"));
            bean.setPublisher(d.optString("appHeading"));
            bean.setLanguage(d.optString("appDesc"));
            bean.setDescription(d.optString("note"));
            bean.setImageUrl(d.optString("regDevHeading"));
            bean.setFileUrl(d.optString("regDevDesc"));
            bean.setVersion(d.optString("helpHeading"));
            bean.setSize(d.optString("helpDesc"));
            bean.setSubject(d.optString("email"));
            bean.setType(d.optString("phone"));
            bean.setCategory(d.optString("userManual"));
            ArrayList<AppBean> apps = new ArrayList<>();
            JSONArray appList = d.optJSONArray("appList");
            for (int j = 0; appList != null && j < appList.length(); j++) {
                JSONObject a = appList.optJSONObject(j);
                if (a == null) continue;
                AppBean app = new AppBean();
                app.setName(a.optString("name"));
                app.setId(a.optString("pkgName"));
                apps.add(app);
            }
            bean.setAppList(apps);
            devices.add(bean);
        }
        BiometricDeviceBean other = new BiometricDeviceBean();
        other.setId(screen.getString(R.string.other_devices));
        devices.add(other);
        SelectBiometricDeviceScreen.getDeviceAdapter(screen).assignDevices(devices);
        SelectBiometricDeviceScreen.getDeviceAdapter(screen).notifyDataSetChanged();
    }
}
