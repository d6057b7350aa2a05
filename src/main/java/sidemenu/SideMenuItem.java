package sidemenu;

/** A group row of the Java side menu: its icon and title. */
public class SideMenuItem {

    private int settingIcon;
    private String settingTitle;

    public int getSettingIcon() {
        return settingIcon;
    }

    public void setSettingIcon(int settingIcon) {
        this.settingIcon = settingIcon;
    }

    public String getSettingTitle() {
        return settingTitle;
    }

    public void setSettingTitle(String settingTitle) {
        this.settingTitle = settingTitle;
    }
}
