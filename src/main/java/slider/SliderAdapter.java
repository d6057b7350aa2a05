package slider;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import indicator.BannerItemListener;

/** The home's banner slider: one page a banner, showing its text; a tap follows the banner. */
public class SliderAdapter extends TextPagesAdapter<BannerData> {

    private BannerItemListener listener;

    public SliderAdapter(ArrayList<BannerData> banners, Context context) {
        super(context, banners, 0xFF0157A0, 0xFFFFFFFF);
    }

    public void setServiceItemClickListener(BannerItemListener listener) {
        this.listener = listener;
    }

    /** Shows these banners in place of the ones shown. */
    public void addData(List<BannerData> data) {
        replace(data);
    }

    @Override
    protected CharSequence text(BannerData banner) {
        return banner.getDesc() != null && !banner.getDesc().isEmpty() ? banner.getDesc() : banner.getBannerId();
    }

    @Override
    protected void tap(BannerData banner) {
        if (listener != null) {
            listener.onBannerItemClick(banner);
        }
    }
}
