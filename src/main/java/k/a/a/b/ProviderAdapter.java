package k.a.a.b;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import k.a.a.c.DocProvider;

/** The document types an issuer provides; a tap picks one. */
public class ProviderAdapter extends TextRowAdapter {

    public interface ProviderListener {
        void onProviderSelected(DocProvider provider);
    }

    private final ArrayList<DocProvider> providers;
    private final ProviderListener listener;

    public ProviderAdapter(ArrayList<DocProvider> providers, ProviderListener listener) {
        this.providers = providers;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        final DocProvider provider = providers.get(position);
        holder.text.setText(provider.getDescription().isEmpty() ? provider.getDocType() : provider.getDescription());
        holder.itemView.setOnClickListener(v -> listener.onProviderSelected(provider));
    }

    @Override
    public int getItemCount() {
        return providers.size();
    }
}
