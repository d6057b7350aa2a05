package settings;

/** One row of the settings list: an icon, a title, a description and whether it has a toggle. */
public class SettingItem {

    private int settingIcon;
    private String settingTitle;
    private String settingDescription;
    private boolean settingToggle;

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

    public String getSettingDescription() {
        return settingDescription;
    }

    public void setSettingDescription(String settingDescription) {
        this.settingDescription = settingDescription;
    }

    public boolean isSettingToggle() {
        return settingToggle;
    }

    public void setSettingToggle(boolean settingToggle) {
        this.settingToggle = settingToggle;
    }
}
