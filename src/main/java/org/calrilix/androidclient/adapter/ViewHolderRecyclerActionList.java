/*
 * Caches the views of a chat row holding a nested RecyclerView of actions, a message label, a time
 * label, a date label, the layout with the ll_main_date id and the card container. Each is found
 * once by id when the holder is built. The getters and setters only read or swap the cached
 * references, so replacing one does not change the row on screen.
 */
package org.calrilix.androidclient.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;

public class ViewHolderRecyclerActionList extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView label;
    public TextView mTextViewChatTime;
    public TextView mainDate;
    public View dateMainLayout;
    public View viewCardLayout;



    public ViewHolderRecyclerActionList(View v) {
        super(v);
        // Only looked up here; its adapter and layout manager are not set in this class and must
        // be supplied wherever the row is bound.
        this.recyclerView =  v.findViewById(R.id.recyclerView_action);
        this.label =  v.findViewById(R.id.message_text);
        this.mTextViewChatTime=v.findViewById(R.id.chat_time_left);
        this.viewCardLayout=v.findViewById(R.id.layout_id_action_list);
        this.mainDate=v.findViewById(R.id.textMainDate);
        this.dateMainLayout=v.findViewById(R.id.ll_main_date);
    }

    public TextView getChatTimeTextView() {
        return mTextViewChatTime;
    }

    public View getDateMainLayout() {
        return dateMainLayout;
    }

    public TextView getLabel() {
        return label;
    }

    public TextView getMainDate() {
        return mainDate;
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

    public void setLabel(TextView label) {
        this.label = label;
    }

    public void setMainDate(TextView mainDate) {
        this.mainDate = mainDate;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    public void setViewCardLayout(View viewCardLayout) {
        this.viewCardLayout = viewCardLayout;
    }
}
