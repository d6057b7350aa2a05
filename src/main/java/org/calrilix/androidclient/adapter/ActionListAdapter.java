/*
 * Binds a list of quick replies to tappable labels in a RecyclerView, with alternating blue and
 * gray rows. Each label stores its payload and title joined by "~~~" as its tag. A tap reads that
 * tag back and passes it to sendMessage on the hosting screen. If the activity is not a
 * ChatWindow, the cast fails inside the try and is only logged.
 */
package org.calrilix.androidclient.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.util.ErrorLogger;

import org.calrilix.androidclient.chat.ChatWindow;
import org.calrilix.androidclient.model.QuickReply;

public class ActionListAdapter extends RecyclerView.Adapter<ActionListAdapter.MyViewHolderAction> {
    /**
     * Held by reference, so changes to the caller's list appear on the next bind. getItemCount
     * reads its size, so it must not be null.
     */
    public List<QuickReply> mList;
    public Activity activity;

    public ActionListAdapter(ArrayList<QuickReply> list, Context context, Activity activity) {
        mList = list;
        this.activity = activity;
    }


    public class MyViewHolderAction extends RecyclerView.ViewHolder {
        public TextView title;
        public View linerLayout;

        public MyViewHolderAction(View v) {
            super(v);
            title =  v.findViewById(R.id.textViewHorizontalListTitle);
            linerLayout =  v.findViewById(R.id.llHorizontalListTitle);

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolderAction holder, int position) {

        holder.title.setText(mList.get(position).getTitle());

        // The tag is payload~~~title, e.g. payload "A1" and title "Yes" give "A1~~~Yes". The click
        // handler sends this whole string, trimmed.
        holder.title.setTag(mList.get(position).getPayload() + "~~~" + mList.get(position).getTitle());

        // Even positions (0, 2, ...) get blue with white text, odd ones gray with black. Both
        // branches set both values because a recycled holder keeps the previous row's colors.
        if (position % 2 == 0) {
            holder.linerLayout.setBackgroundResource(R.color.text_blue);
            holder.title.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            holder.linerLayout.setBackgroundResource(R.color.text_gray_cancel);
            holder.title.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        }

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The tag is read at tap time, so it matches the row the holder is bound to
                    // now, not the row it was first bound to.
                    String obj = (String) v.getTag();
                    ((ChatWindow) activity).sendMessage(obj.toString().trim(), "true");
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }

            }
        });
    }

    @Override
    public MyViewHolderAction onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelper.inflate(parent, R.layout.item_action_list, parent, false);
        MyViewHolderAction vhContact = new MyViewHolderAction(v);

        return vhContact;
    }

}
