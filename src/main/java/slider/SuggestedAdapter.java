package slider;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import services.ServiceItemListener;

/** The services suggested on the home, one page each; a tap opens the service. */
public class SuggestedAdapter extends TextPagesAdapter<ServiceData> {

    private ServiceItemListener listener;

    public SuggestedAdapter(Context context, ArrayList<ServiceData> services) {
        super(context, services, 0xFFE3EEF8, 0xFF37474F);
    }

    public void setServiceItemClickListener(ServiceItemListener listener) {
        this.listener = listener;
    }

    /** Shows these services in place of the ones shown. */
    public void addItems(List<ServiceData> list) {
        replace(list);
    }

    @Override
    protected CharSequence text(ServiceData service) {
        return service.getServiceName();
    }

    @Override
    protected void tap(ServiceData service) {
        if (listener != null) {
            listener.onServiceItemClick(service);
        }
    }
}
