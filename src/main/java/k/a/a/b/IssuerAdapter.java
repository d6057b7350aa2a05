package k.a.a.b;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Locale;

import k.a.a.c.Issuer;

/** The issuers of documents, narrowed by the search text; a tap picks one. */
public class IssuerAdapter extends TextRowAdapter {

    public interface IssuerListener {
        void onIssuerSelected(Issuer issuer);
    }

    private ArrayList<Issuer> all;
    private ArrayList<Issuer> shown;
    private final IssuerListener listener;

    public IssuerAdapter(ArrayList<Issuer> issuers, IssuerListener listener) {
        this.all = new ArrayList<>(issuers);
        this.shown = new ArrayList<>(issuers);
        this.listener = listener;
    }

    public void setIssuers(ArrayList<Issuer> issuers) {
        all = new ArrayList<>(issuers);
        shown = new ArrayList<>(issuers);
        notifyDataSetChanged();
    }

    /** Keeps the issuers whose name contains the text (ignoring case). */
    public void filter(String text) {
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        shown = new ArrayList<>();
        for (Issuer issuer : all) {
            if (query.isEmpty() || issuer.getName().toLowerCase(Locale.ROOT).contains(query)) shown.add(issuer);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        final Issuer issuer = shown.get(position);
        holder.text.setText(issuer.getName());
        holder.itemView.setOnClickListener(v -> listener.onIssuerSelected(issuer));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
