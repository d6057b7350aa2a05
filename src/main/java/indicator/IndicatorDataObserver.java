/*
 * Data-set observer that forwards every adapter change notification to a page indicator view by
 * calling its e method.
 */
package indicator;

import android.database.DataSetObserver;

import com.smarteist.autoimageslider.IndicatorView.PageIndicatorView;

public final class IndicatorDataObserver extends DataSetObserver {

    public final PageIndicatorView indicatorView;

    public IndicatorDataObserver(PageIndicatorView indicatorView) {
        super();
        this.indicatorView = indicatorView;
    }

    @Override
    public void onChanged() {
        int x = PageIndicatorView.x;
        indicatorView.e();
    }
}
