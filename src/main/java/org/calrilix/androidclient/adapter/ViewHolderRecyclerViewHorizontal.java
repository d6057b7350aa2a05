/*
 * Caches the views of a chat row that hosts a nested list of cards: the RecyclerView, a time
 * label, a date label, the layout with the ll_main_date id, the card container and a
 * RelativeLayout parent. Each is found once by id at construction. The getters and setters only
 * read or swap these references and never touch the view tree.
 */
package org.calrilix.androidclient.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;

public class ViewHolderRecyclerViewHorizontal extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView mTextViewChatTime;
    public TextView mainDate;
    public View dateMainLayout;
    public View viewCardLayout;
    public RelativeLayout parentLayout;

    public ViewHolderRecyclerViewHorizontal(View v) {
        super(v);
        // Only looked up here; its adapter and layout manager are not set in this class and must
        // be supplied wherever the row is bound.
        this.recyclerView =  v.findViewById(R.id.recyclerView_horizontal);
        this.mTextViewChatTime=v.findViewById(R.id.chat_time_left);
        this.viewCardLayout=v.findViewById(R.id.lyt_main_hor_list);
        this.mainDate=v.findViewById(R.id.textMainDate);
        this.dateMainLayout=v.findViewById(R.id.ll_main_date);
        // Throws ClassCastException if the parentLayout id in this row's layout is not a
        // RelativeLayout. A missing id gives null, which casts without error.
        this.parentLayout = (RelativeLayout)v.findViewById(R.id.parentLayout);
    }

    public TextView getChatTimeTextView() {
        return mTextViewChatTime;
    }

    public View getDateMainLayout() {
        return dateMainLayout;
    }

    public TextView getMainDate() {
        return mainDate;
    }

    public RelativeLayout getParentLayout()
    {
        return parentLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public View getViewCardLayout(){
        return  viewCardLayout;
    }

    public void setChatTimeTextView(TextView chatTimeTextView) {
        this.mTextViewChatTime = chatTimeTextView;
    }


    public void setDateMainLayout(View dateMainLayout) {
        this.dateMainLayout = dateMainLayout;
    }

    public void setMainDate(TextView mainDate) {
        this.mainDate = mainDate;
    }

    public void setParentLayout(RelativeLayout parentLayout)
    {
        this.parentLayout = parentLayout;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setViewCardLayout(View viewCardLayout) {
        this.viewCardLayout = viewCardLayout;
    }
}
