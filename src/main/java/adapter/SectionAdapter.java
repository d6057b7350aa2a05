package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import allservices.SectionedServiceItem;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.util.ArrayList;
import java.util.List;

/**
 * The sectioned service list of the all services screen: per section its header, then a row per
 * service (name and a heart to like or unlike). A heart tap reports the service's position in its
 * section and the section's position.
 */
public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionHolder> {

    public final List<SectionedServiceItem> sectionList = new ArrayList<>();
    private Context context;
    private AllServicesListener likeListener;

    public SectionAdapter(ArrayList<SectionedServiceItem> sections) {
        if (sections != null) {
            sectionList.addAll(sections);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setLikeListener(AllServicesListener likeListener) {
        this.likeListener = likeListener;
    }

    /** Shows exactly these sections. */
    public void addItems(List<SectionedServiceItem> sections) {
        Rows.replace(this, sectionList, sections);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Rows.verticalList(recyclerView);
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout column = new LinearLayout(context != null ? context : parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SectionHolder(column);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        SectionedServiceItem section = sectionList.get(position);
        holder.header.setText(section.getSectionHeader());
        holder.rows.removeAllViews();
        List<ServiceData> services = section.getAllServicesList() != null ? section.getAllServicesList() : new ArrayList<>();
        int padding = (int) (12 * holder.itemView.getResources().getDisplayMetrics().density);
        for (int i = 0; i < services.size(); i++) {
            ServiceData service = services.get(i);
            int servicePos = i;
            LinearLayout row = new LinearLayout(holder.rows.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            TextView name = new TextView(row.getContext());
            name.setText(service.getServiceName());
            Button like = new Button(row.getContext());
            boolean fav = Boolean.TRUE.equals(service.getServiceIsFav());
            like.setText(fav ? "\u2665" : "\u2661");
            like.setContentDescription(fav ? "Unlike" : "Like");
            like.setOnClickListener(v -> {
                int sectionPos = holder.getBindingAdapterPosition();
                if (likeListener != null && sectionPos != RecyclerView.NO_POSITION) {
                    likeListener.onSectionItemLikeUnlike(service, servicePos, sectionPos);
                    notifyItemChanged(sectionPos);
                }
            });
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(like, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.rows.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    static final class SectionHolder extends RecyclerView.ViewHolder {
        final TextView header;
        final LinearLayout rows;

        SectionHolder(LinearLayout column) {
            super(column);
            header = new TextView(column.getContext());
            header.setTypeface(Typeface.DEFAULT_BOLD);
            int padding = (int) (12 * column.getResources().getDisplayMetrics().density);
            header.setPadding(padding, padding, padding, padding / 2);
            rows = new LinearLayout(column.getContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            column.addView(header);
            column.addView(rows);
        }
    }
}
