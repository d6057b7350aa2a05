/*
 * Renders a horizontal strip of cards, each with a title, subtitle, remote image and up to three
 * action buttons. The element's action list decides how many buttons show and how wide they are.
 * Each visible button carries a payload~~~title tag, which a click forwards to the hosting
 * ChatWindow's sendMessage. Images load through Universal Image Loader with rounded corners and a
 * placeholder while loading, on an empty URL and on failure. Cards are a fixed 220dp wide, and the
 * first card gets a larger left margin.
 */
package org.calrilix.androidclient.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import common.view.ui.helpers.UiHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.util.ErrorLogger;

import org.calrilix.androidclient.chat.ChatWindow;
import org.calrilix.androidclient.model.ActionClick;
import org.calrilix.androidclient.model.Element;

public class HorizontalListAdapter extends RecyclerView.Adapter<HorizontalListAdapter.MyViewHolder> {
    public List<Element> mList;
    public Activity activity;
    public Handler handler;
    public Context mContext;
    /**
     * Reassigned on every bind to the current element's actions, so it only holds the last bound
     * card's list. Clicks read button tags, not this field.
     */
    public ArrayList<ActionClick> actionClicks;


    public HorizontalListAdapter(ArrayList<Element> list, Context context, Activity activity) {
        handler = new Handler();
        mList = list;
        this.activity = activity;
        actionClicks=new ArrayList<>();
        this.mContext=context;
    }
    /**
     * resetViewBeforeLoading clears a recycled view first, so a card does not briefly show another
     * card's picture. RGB_565 uses 2 bytes per pixel instead of 4, with no alpha. Any exception is
     * logged and the view is left as it is.
     */
    private void downloadImage(String urlString, ImageView placeHolderView) {
        try {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .displayer(new RoundedBitmapDisplayer(12))
                    .showImageOnLoading(R.drawable.dummyimage).showImageForEmptyUri(R.drawable.dummyimage)
                    .showImageOnFail(R.drawable.dummyimage).cacheInMemory(true)
                    .cacheOnDisk(true).considerExifParams(false)
                    .resetViewBeforeLoading(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

            // Starts the load and returns before the image arrives, so binding is not blocked by
            // the network or disk.
            ImageLoader.getInstance().displayImage(urlString, placeHolderView, options);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the same size as the input, with corners rounded by the given
     * radius in pixels. It paints an opaque rounded rectangle, then draws the source with SRC_IN,
     * which keeps source pixels only inside that shape. Only the mask color's alpha matters,
     * because SRC_IN takes its color from the source.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears to fully transparent, so everything outside the rounded shape stays transparent
        // in the result.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Caches the card's views and the layout params that btn1 and btn2 had when inflated. The
     * three-action case restores those params after the one- and two-action cases replace them
     * with weighted ones.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, subTitle, btn3;
        public TextView btn2;
        public TextView btn1;
        public View line1;
        public View line2;
        public ImageView imageViewHorizontalList;
        private final ViewGroup.LayoutParams btn1Params;
        private final ViewGroup.LayoutParams btn2Params;
        public final RelativeLayout parentLayout;


        public MyViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            subTitle = (TextView) v.findViewById(R.id.sub_title);
            btn2 = (TextView) v.findViewById(R.id.btn_2);
            btn1 = (TextView) v.findViewById(R.id.btn_1);
            btn3 = (TextView) v.findViewById(R.id.btn_3);
            // Captured before any bind changes them, so these are the layout file's own params.
            btn1Params = btn1.getLayoutParams();
            btn2Params = btn2.getLayoutParams();
            line1 = (View) v.findViewById(R.id.line1);
            line2 = (View) v.findViewById(R.id.line2);
            imageViewHorizontalList = (ImageView) v.findViewById(R.id.imageViewHorizontalList);
            parentLayout=(RelativeLayout)v.findViewById(R.id.parentLayout);

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Hides all buttons and dividers first, then shows them according to the action count. Any
     * exception during this step, such as from a null action list, is caught and logged, so the
     * card still gets its image and margins.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.title.setText(mList.get(position).getTitle());
        holder.subTitle.setText(mList.get(position).getSubtitle());

        try {
            actionClicks = mList.get(position).getActionObject();
            holder.btn1.setVisibility(View.GONE);
            holder.btn2.setVisibility(View.GONE);
            holder.btn3.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            holder.line2.setVisibility(View.GONE);
            // An empty list leaves every button hidden. More than three actions falls to the last
            // branch, which also hides them all, so no card ever shows a fourth action.
            if (actionClicks.size() > 0) {
                // One action uses only btn2, widened with weight 2.91.
                if (actionClicks.size() == 1) {
                    holder.btn2.setText(actionClicks.get(0).getTitle());
                    holder.btn2.setVisibility(View.VISIBLE);
                    holder.btn2.setTag(actionClicks.get(0).getPayload() + "~~~" + actionClicks.get(0).getTitle());
                    holder.btn2.setLayoutParams( new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT, 2.91f));
                    holder.btn1.setVisibility(View.GONE);
                    holder.btn3.setVisibility(View.GONE);
                    holder.line1.setVisibility(View.GONE);
                    holder.line2.setVisibility(View.GONE);
                } else if (actionClicks.size() == 2) {
                    holder.btn1.setVisibility(View.VISIBLE);
                    holder.btn1.setLayoutParams( new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT, 1.46f));
                    holder.btn2.setVisibility(View.VISIBLE);
                    holder.btn2.setLayoutParams( new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT, 1.46f));
                    holder.btn3.setVisibility(View.GONE);
                    holder.line1.setVisibility(View.VISIBLE);
                    holder.line2.setVisibility(View.GONE);
                    holder.btn1.setText(actionClicks.get(1).getTitle());
                    holder.btn2.setText(actionClicks.get(0).getTitle());

                    holder.btn1.setTag(actionClicks.get(1).getPayload() + "~~~" + actionClicks.get(1).getTitle());
                    holder.btn2.setTag(actionClicks.get(0).getPayload() + "~~~" + actionClicks.get(0).getTitle());

                } else if (actionClicks.size() == 3) {
                    holder.btn1.setLayoutParams(holder.btn1Params);
                    holder.btn2.setLayoutParams(holder.btn2Params);
                    holder.line1.setVisibility(View.VISIBLE);
                    holder.line2.setVisibility(View.VISIBLE);
                    holder.btn1.setVisibility(View.VISIBLE);
                    holder.btn2.setVisibility(View.VISIBLE);
                    holder.btn3.setVisibility(View.VISIBLE);
                    holder.btn1.setText(actionClicks.get(1).getTitle());
                    holder.btn2.setText(actionClicks.get(0).getTitle());
                    holder.btn3.setText(actionClicks.get(2).getTitle());

                    holder.btn1.setTag(actionClicks.get(1).getPayload() + "~~~" + actionClicks.get(1).getTitle());
                    holder.btn2.setTag(actionClicks.get(0).getPayload() + "~~~" + actionClicks.get(0).getTitle());
                    holder.btn3.setTag(actionClicks.get(2).getPayload() + "~~~" + actionClicks.get(2).getTitle());
                } else {
                    holder.btn1.setVisibility(View.GONE);
                    holder.btn2.setVisibility(View.GONE);
                    holder.btn3.setVisibility(View.GONE);
                }
                // Listeners are attached whenever the list is non-empty, including on hidden
                // buttons. Each sends its trimmed tag text with "true" as the second argument, and
                // a failed cast or missing tag is caught and logged.
                holder.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       try {
                           String obj = v.getTag().toString();
                           ((ChatWindow) activity).sendMessage(obj.toString().trim(), "true");
                       }
                       catch(Exception e)
                       {
                           ErrorLogger.log(e);
                       }

                    }
                });
                holder.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       try {
                           String obj = v.getTag().toString();
                           ((ChatWindow) activity).sendMessage(obj.toString().trim(), "true");
                       }
                       catch(Exception e)
                       {
                           ErrorLogger.log(e);
                       }
                    }
                });
                holder.btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            String obj = v.getTag().toString();
                            ((ChatWindow) activity).sendMessage(obj.toString().trim(), "true");
                        }
                        catch(Exception e)
                        {
                            ErrorLogger.log(e);
                        }
                    }
                });
            }
        }catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Sits outside the try, so the image still loads if action binding threw.
        downloadImage(mList.get(position).getImageUrl(),holder.imageViewHorizontalList);


        // 220dp converted to pixels for this screen's density; e.g. at density 2.0 the card is
        // 440px wide and as tall as its parent.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, mContext.getResources().getDisplayMetrics()), RelativeLayout.LayoutParams.MATCH_PARENT);

        // The first card gets a wider left margin
        if (position == 0) {
            // 40dp left and 8dp right; at density 2.0 that is 80px and 16px.
            relativeParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, mContext.getResources().getDisplayMetrics());
            relativeParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mContext.getResources().getDisplayMetrics());
            holder.parentLayout.setLayoutParams(relativeParams);
        }  else {
            // The left margin is set to 0 explicitly, and every bind builds fresh params, so a
            // recycled holder that was the first card loses its 40dp indent.
            relativeParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mContext.getResources().getDisplayMetrics());
            relativeParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mContext.getResources().getDisplayMetrics());
            holder.parentLayout.setLayoutParams(relativeParams);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelper.inflate(parent, R.layout.item_horizontal_list, parent, false);
        MyViewHolder vhContact = new MyViewHolder(v);

        return vhContact;
    }


}
