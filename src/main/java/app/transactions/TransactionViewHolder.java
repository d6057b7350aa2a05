/*
 * Binds one transaction card: service name, id, department response, a formatted date, an icon
 * loaded with Glide, and a click handler. It reads its row through the owning adapter's list, so
 * it always uses the adapter's current data. getDateTime turns the record's date-zone field into
 * "first three parts | fourth part".
 */
package app.transactions;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;

import app.databinding.CardBinding2;
import app.files.DateUtils;
import app.util.StringHelpers;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public final TransactionAdapter adapter;
    public final CardBinding2 binding;

    public TransactionViewHolder(
            final TransactionAdapter adapter,
            final CardBinding2 binding){

        super(binding.getRoot());

        Intrinsics.checkNotNullParameter(binding, "binding");

        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(
            final int position){

        // The item is looked up by position in the adapter's current list, not kept from an
        // earlier bind.
        TransactionHistoryData item =
                adapter.getTransactionList().get(position);

        binding.valueText.setText(item.getServicename());
        binding.footerText.setText(item.getSdltid());
        binding.subtitleText.setText(item.getDept_resp());

        String dateTime = getDateTime(position);

        binding.titleText.setText(dateTime);

        LayoutInflater inflater =
                adapter.getLayoutInflater();

        Intrinsics.checkNotNull(inflater);

        // The inflater's context is used for Glide, which depends on the adapter having created
        // this holder.
        Glide.with(
                inflater.getContext())
                .load(item.getImage())
                .into(binding.iconView);

        // A new handler is attached on each bind so the click reports this bind's item and
        // position.
        binding.cardContainer.setOnClickListener(
                new TransactionRowClickHandler(
                        adapter,
                        item,
                        this,
                        position))
        ;
    }

    /**
     * Needs the formatted date to split into at least four space-separated parts; fewer make the
     * array access below throw, and parts after the fourth are ignored.
     */
    public final String getDateTime(int position) {

        String rawDate =
                DateUtils.getDateForTH(
                        adapter.getTransactionList()
                                .get(position)
                                .getTdatezone());

        Intrinsics.checkNotNullExpressionValue(
                rawDate,
                "getDateForTH(item.getTdatezone())");

        List<String> parts =
                StringHelpers.splitByRegex(
                        0,
                        " ",
                        rawDate);

        // Drop trailing empty parts
        List<String> trimmedParts;
        trim: {
            if (!parts.isEmpty()) {
                // Scanning starts at the end; the first non-empty part met is the last one to
                // keep.
                ListIterator<String> iterator =
                        parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        // After previous(), nextIndex() is that part's index; with parts
                        // ["a","b","c","d","",""] it is 3, so four parts are kept.
                        trimmedParts =
                                kotlin.collections.CollectionsKt.take(
                                        parts,
                                        iterator.nextIndex() + 1);
                        break trim;
                    }
                }
            }
            // Reached only when every part is empty, which leaves nothing to index below.
            trimmedParts = CollectionsKt.emptyList();
        }

        String[] array =
                ((Collection<String>) trimmedParts)
                        .toArray(new String[0]);

        String part0 = array[0];
        String part1 = array[1];
        String part2 = array[2];
        String part3 = array[3];

        StringBuilder builder = new StringBuilder();

        // With four parts a, b, c, d, this builds "a b c", and the call below receives " | " and
        // d.
        builder.append(part0)
                .append(" ")
                .append(part1)
                .append(" ")
                .append(part2);

        String secondGroup = part3;

        return StringHelpers.appendTwoToBuilder(
                builder,
                " | ",
                secondGroup);
    }
}
