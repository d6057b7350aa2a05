package adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;

/**
 * The horizontal category row of the all services screen: a chip per category, the selected ones
 * marked. A tap reports the category, whether it is now selected and its position; the screen
 * moves it with swapeItem and keeps the selection flags.
 */
public class CategoryAdapter extends ChipAdapter {

    public final List<CategoryItem> categoryList = new ArrayList<>();
    private AllServicesListener categoryListener;

    public CategoryAdapter(ArrayList<CategoryItem> categories) {
        if (categories != null) {
            categoryList.addAll(categories);
        }
    }

    public void setCategoryListener(AllServicesListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    /** Shows exactly these categories. */
    public void addItems(List<CategoryItem> categories) {
        Rows.replace(this, categoryList, categories);
    }

    /** Moves the category at from to position to, the others keeping their order. */
    public void swapeItem(int from, int to) {
        if (from < 0 || from >= categoryList.size() || to < 0 || to >= categoryList.size()) {
            return;
        }
        categoryList.add(to, categoryList.remove(from));
        notifyItemMoved(from, to);
        notifyItemRangeChanged(Math.min(from, to), Math.abs(from - to) + 1);
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        CategoryItem category = categoryList.get(position);
        holder.chip.setText(category.getCategoryName());
        holder.chip.setSelected(category.isSelected());
        holder.chip.setAlpha(category.isSelected() ? 1f : 0.6f);
        holder.chip.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            boolean select = !category.isSelected();
            category.setSelected(select);
            notifyItemChanged(pos);
            if (categoryListener != null) {
                categoryListener.onCategoryClicked(category, select, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
