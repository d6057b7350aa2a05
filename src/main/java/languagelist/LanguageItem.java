package languagelist;

/** A language the app can show: its locale code, its name in English and in itself, and whether it is the one in use. */
public class LanguageItem {

    private final String languageLocale;
    private final String languageName;
    private final String languageNativeName;
    private boolean selected;

    public LanguageItem(String languageLocale, String languageName, String languageNativeName) {
        this.languageLocale = languageLocale;
        this.languageName = languageName;
        this.languageNativeName = languageNativeName;
    }

    public String getLanguageLocale() {
        return languageLocale;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageNativeName() {
        return languageNativeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
