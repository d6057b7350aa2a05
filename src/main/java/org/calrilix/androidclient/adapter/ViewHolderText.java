/*
 * Holds the child views of one chat message row so a RecyclerView adapter can bind data without
 * searching the view tree again. The constructor looks up each view by resource id once, and the
 * public fields, getters and setters then expose those references. The setters can swap in other
 * views after construction. getTimeMainLayout falls back to the time text when no separate time
 * container has been supplied.
 */
package org.calrilix.androidclient.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;

public class ViewHolderText extends RecyclerView.ViewHolder {

    public TextView message;
    public TextView from;
    public TextView timeView;
    public ImageView iconView;
    public ImageView messageStatusView;
    public LinearLayout parentView;
    /**
     * The constructor does not look this view up, so it stays null until setTimeMainLayout is
     * called; getTimeMainLayout relies on that null to choose its fallback.
     */
    public View timeMainLayout;
    public TextView mainDate;
    public View dateMainLayout;
    public View viewHistoryLayout;
    public LinearLayout parentLayout;
    public TextView viewHistory;

    /**
     * Each findViewById runs once per holder, not on every bind. An id missing from the inflated
     * layout leaves its field null, so callers must handle that.
     */
    public ViewHolderText(View convertView) {
        super(convertView);
        message = (TextView) convertView.findViewById(R.id.chat_message_me);
        from  = (TextView) convertView.findViewById(R.id.chat_from);
        timeView = (TextView) convertView.findViewById(R.id.chat_date);
        iconView= (ImageView) convertView.findViewById(R.id.iconView);
        parentView = (LinearLayout) convertView.findViewById(R.id.parent_me);
        mainDate = (TextView)convertView.findViewById(R.id.textMainDate);
        viewHistory = (TextView)convertView.findViewById(R.id.textViewHistory);
        // The cast checks that the view is a LinearLayout, but the field keeps only the View type,
        // so callers see a plain View.
        viewHistoryLayout = (LinearLayout)convertView.findViewById(R.id.ll_view_history);
        dateMainLayout = convertView.findViewById(R.id.ll_main_date);
        messageStatusView = (ImageView) convertView.findViewById(R.id.chat_message_status);
        parentLayout = (LinearLayout) convertView.findViewById(R.id.parentLayout);
    }

    public TextView getTimeView() {
        return timeView;
    }

    public void setTimeView(TextView timeView) {
        this.timeView = timeView;
    }

    public TextView getMainDate() {
        return mainDate;
    }

    public void setMainDate(TextView mainDate) {
        this.mainDate = mainDate;
    }

    /**
     * This accessor pair works on iconView despite its name, and getLayoutType and setLayoutType
     * likewise work on parentView.
     */
    public ImageView getImageType() {
        return iconView;
    }

    public void setImageType(ImageView iv) {
        this.iconView = iv;
    }

    public ImageView getImageStatus() {
        return messageStatusView;
    }

    public void setImageStatus(ImageView messageStatusView) {
        this.messageStatusView = messageStatusView;
    }

    public LinearLayout getLayoutType() {
        return parentView;
    }

    public void setLayoutType(LinearLayout ll) {
        this.parentView = ll;
    }

    public TextView getFromText() {
        return from;
    }

    public void setFromText(TextView from) {
        this.from = from;
    }

    public TextView getMessageText() {
        return message;
    }

    public void setMessageText(TextView message) {
        this.message = message;
    }

    public View getDateMainLayout() {
        return dateMainLayout;
    }

    public void setDateMainLayout(View dateMainLayout) {
        this.dateMainLayout = dateMainLayout;
    }

    /**
     * With no container set, callers that show or hide the time area affect only the time text
     * view itself.
     */
    public View getTimeMainLayout() {
        if(timeMainLayout!=null)
            return  timeMainLayout ;
        else
            return timeView;
    }

    /**
     * Passing null brings back the fallback to timeView in getTimeMainLayout.
     */
    public void setTimeMainLayout(View timeMainLayout) {
        this.timeMainLayout = timeMainLayout;
    }

    public View getViewHistoryLayout() {
        return viewHistoryLayout;
    }

    public void setViewHistoryLayout(View viewHistoryLayout) {
        this.viewHistoryLayout = viewHistoryLayout;
    }

    public LinearLayout getParentLayout() {
        return parentLayout;
    }

    public void setParentLayout(LinearLayout parent) {
        this.parentLayout = parent;
    }

    public TextView getViewHistory() {
        return viewHistory;
    }

    public void setViewHistory(TextView viewHistory) {
        this.viewHistory = viewHistory;
    }
}
