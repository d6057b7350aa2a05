package slider;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import indicator.BannerItemListener;

/** The home's banner slider: one page a banner, showing its text; a tap follows the banner. */
public class SliderAdapter extends PagerAdapter {

    private final List<BannerData> banners;
    private final Context context;
    private BannerItemListener listener;

    public SliderAdapter(ArrayList<BannerData> banners, Context context) {
        this.banners = banners;
        this.context = context;
    }

    public void setServiceItemClickListener(BannerItemListener listener) {
        this.listener = listener;
    }

    /** Shows these banners in place of the ones shown. */
    public void addData(List<BannerData> data) {
        List<BannerData> copy = new ArrayList<>(data);
        banners.clear();
        banners.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BannerData banner = banners.get(position);
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(0xFF0157A0);
        page.setTextColor(Color.WHITE);
        page.setText(banner.getDesc() != null && !banner.getDesc().isEmpty() ? banner.getDesc() : banner.getBannerId());
        page.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerItemClick(banner);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
