package adapter;

import settings.SettingItem;

/** Told which settings row was tapped and where it is. */
public interface SettingListener {

    void onSettingClicked(SettingItem item, int position);
}
