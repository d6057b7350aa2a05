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

/** Pages of one line of text on a coloured ground, one an item; a tap hands the item on. */
public abstract class TextPagesAdapter<T> extends PagerAdapter {

    private final Context context;
    private final List<T> items;
    private final int background;
    private final int textColor;

    protected TextPagesAdapter(Context context, List<T> items, int background, int textColor) {
        this.context = context;
        this.items = items;
        this.background = background;
        this.textColor = textColor;
    }

    protected abstract CharSequence text(T item);

    protected abstract void tap(T item);

    /** Shows these items in place of the ones shown. */
    protected void replace(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = items.get(position);
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(background);
        page.setTextColor(textColor);
        page.setText(text(item));
        page.setOnClickListener(v -> tap(item));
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
