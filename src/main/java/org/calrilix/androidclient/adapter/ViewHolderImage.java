/*
 * Caches the views of an image message row: the image, a send status icon, the time, a date label
 * and a retry layout. The constructor looks each one up by id once. The getters and setters only
 * read or replace these cached references, so a setter does not change what the row shows.
 */
package org.calrilix.androidclient.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.utils.transitionalimageview.TransitionalImageView;

public class ViewHolderImage extends RecyclerView.ViewHolder {
    public View timeMainLayout;
    public ImageView messageStatusView; // To display message sent status like Failed, Sent, Delivered
    public TransitionalImageView fileView; // To display image in the list
    public TextView timeView; // To display time
    public TextView mainDate; // To hold the date
    public LinearLayout retryFileUpload;
    public ViewHolderImage(View v) {
        super(v);
        this.messageStatusView = v.findViewById(R.id.chat_message_status);
        this.fileView = v.findViewById(R.id.msg_sent_img_file);
        this.timeView = v.findViewById(R.id.chat_date);
        this.mainDate = v.findViewById(R.id.textMainDate);
        // findViewById returns null for an id missing from the inflated layout, so callers should
        // check these fields before use.
        this.retryFileUpload= v.findViewById(R.id.retry_img_layout);

    }

    public TransitionalImageView getFileView() {
        return fileView;
    }

    public TextView getMainDate() {
        return mainDate;
    }

    public ImageView getMessageStatusView() {
        return messageStatusView;
    }

    public LinearLayout getRetryFileUpload()
    {
        return  retryFileUpload;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public void setFileView(TransitionalImageView fileView) {
        this.fileView = fileView;
    }

    public void setMainDate(TextView mainDate) {
        this.mainDate = mainDate;
    }

    public void setMessageStatusView(ImageView messageStatusView) {
        this.messageStatusView = messageStatusView;
    }

    public void setRetryFileUpload(LinearLayout retryFileUpload) {
        this.retryFileUpload = retryFileUpload;
    }

    public void setTimeView(TextView timeView) {
        this.timeView = timeView;
    }
}
