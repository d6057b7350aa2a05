package sidemenulist;

/** A help and support entry of the Java side menu: its title. */
public class SideMenuSettingItem {

    private String settingTitle;

    public String getSettingTitle() {
        return settingTitle;
    }

    public void setSettingTitle(String settingTitle) {
        this.settingTitle = settingTitle;
    }
}
