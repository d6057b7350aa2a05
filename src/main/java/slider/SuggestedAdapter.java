package slider;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import services.ServiceItemListener;

/** The services suggested on the home, one page each; a tap opens the service. */
public class SuggestedAdapter extends PagerAdapter {

    private final Context context;
    private final List<ServiceData> services;
    private ServiceItemListener listener;

    public SuggestedAdapter(Context context, ArrayList<ServiceData> services) {
        this.context = context;
        this.services = services;
    }

    public void setServiceItemClickListener(ServiceItemListener listener) {
        this.listener = listener;
    }

    /** Shows these services in place of the ones shown. */
    public void addItems(List<ServiceData> list) {
        List<ServiceData> copy = new ArrayList<>(list);
        services.clear();
        services.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ServiceData service = services.get(position);
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(0xFFE3EEF8);
        page.setText(service.getServiceName());
        page.setOnClickListener(v -> {
            if (listener != null) {
                listener.onServiceItemClick(service);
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
