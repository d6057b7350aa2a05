package indicator;

/** One dot under the banner slider; the selected one stands for the page shown. */
public class IndicatorItem {

    public boolean selected;

    public IndicatorItem(boolean selected) {
        this.selected = selected;
    }
}
