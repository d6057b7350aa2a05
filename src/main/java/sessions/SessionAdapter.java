package sessions;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.api.session.SessionData;

/**
 * The signed-in sessions: device, IP and date, "This device" for the current one, and a log-out
 * button that tells the SessionItemListener.
 */
public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.SessionHolder> {

    private final List<SessionData> sessions;
    private SessionItemListener listener;

    public SessionAdapter(List<SessionData> sessions) {
        this.sessions = sessions != null ? sessions : new ArrayList<>();
    }

    public void addSessions(List<SessionData> list, SessionItemListener listener) {
        this.listener = listener;
        sessions.clear();
        sessions.addAll(list);
        notifyDataSetChanged();
    }

    public void removeItem(SessionData sessionData) {
        int index = sessions.indexOf(sessionData);
        if (index >= 0) {
            sessions.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @NonNull
    @Override
    public SessionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView device = new TextView(parent.getContext());
        device.setTypeface(null, Typeface.BOLD);
        TextView details = new TextView(parent.getContext());
        texts.addView(device);
        texts.addView(details);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button logout = new Button(parent.getContext());
        logout.setText("Log out");
        row.addView(logout);
        return new SessionHolder(row, device, details, logout);
    }

    @Override
    public void onBindViewHolder(@NonNull SessionHolder holder, int position) {
        SessionData session = sessions.get(position);
        String device = session.getLogdev() == null ? "" : session.getLogdev();
        holder.device.setText(session.isCurrentSession() ? device + " (This device)" : device);
        holder.details.setText(session.getIp() + "\n" + (session.getSdate() == null ? "" : session.getSdate()));
        holder.logout.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSessionLogout(session);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    static class SessionHolder extends RecyclerView.ViewHolder {
        final TextView device;
        final TextView details;
        final Button logout;

        SessionHolder(LinearLayout row, TextView device, TextView details, Button logout) {
            super(row);
            this.device = device;
            this.details = details;
            this.logout = logout;
        }
    }
}
