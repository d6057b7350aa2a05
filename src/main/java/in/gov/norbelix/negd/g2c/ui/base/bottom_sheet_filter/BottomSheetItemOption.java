package in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter;

import java.io.Serializable;

/**
 * One choice of a bottom sheet list: the text shown, an id that tells the screen what kind of
 * choice it is (the same for every option of one list, or the option's own key), and whether it is
 * the current choice.
 */
public class BottomSheetItemOption implements Serializable {

    private final String optionName;
    private final String optionId;
    private boolean selected;

    public BottomSheetItemOption(String optionName, String optionId, boolean selected) {
        this.optionName = optionName;
        this.optionId = optionId;
        this.selected = selected;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionId() {
        return optionId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
