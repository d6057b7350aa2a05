package app.shared.core.models;

/** A language offered in a language list: its name in the language and in English, its code, and whether it is chosen. */
public class LanguageItem {
    private String regionalName = "";
    private String englishName = "";
    private String code = "";
    private boolean selected;

    public String getRegionalName() {
        return regionalName;
    }

    public void setRegionalName(String regionalName) {
        this.regionalName = regionalName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The language's name in itself (as getRegionalName). */
    public String getNativeName() {
        return regionalName;
    }

    public void setNativeName(String nativeName) {
        this.regionalName = nativeName;
    }

    /** The language's code (as getCode). */
    public String getLangCode() {
        return code;
    }

    public void setLangCode(String langCode) {
        this.code = langCode;
    }
}
