/*
 * Caches the views of an option card row: a title, three action text views, a chat time label and
 * the card container, each found once by id when the holder is built. The getters return those
 * references. The setters replace only the time label and card references and leave the row's view
 * tree unchanged.
 */
package org.calrilix.androidclient.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;

public class ViewHolderPickOptions extends RecyclerView.ViewHolder {
    public TextView mTextViewTitle;
    public TextView mTextViewChatTime;

    public TextView textViewHorizontalListAction1;
    public TextView textViewHorizontalListAction2;
    public TextView textViewHorizontalListAction3;
    public View viewCardLayout;

    public ViewHolderPickOptions(View v) {
        super(v);

        this.mTextViewTitle = v.findViewById(R.id.textViewHorizontalListTitle);
        this.textViewHorizontalListAction1 = v.findViewById(R.id.textViewHorizontalListAction1);
        this.textViewHorizontalListAction2 = v.findViewById(R.id.textViewHorizontalListAction2);
        this.textViewHorizontalListAction3 = v.findViewById(R.id.textViewHorizontalListAction3);

        this.mTextViewChatTime=v.findViewById(R.id.chat_time_left);
        this.viewCardLayout=v.findViewById(R.id.layout_id_item_pick_options);

    }

    public TextView getChatTimeTextView() {
        return mTextViewChatTime;
    }

    /**
     * The first, second and third action getters map in order to the
     * textViewHorizontalListAction1, 2 and 3 ids.
     */
    public TextView getFirstActionButton() {
        return textViewHorizontalListAction1;
    }

    public TextView getSecondActionButton() {
        return textViewHorizontalListAction2;
    }

    /**
     * Returns the title view.
     */
    public TextView getTextView() {
        return mTextViewTitle;
    }

    public TextView getThirdActionButton() {
        return textViewHorizontalListAction3;
    }

    public View getViewCardLayout()
    {
        return  viewCardLayout;
    }

    public void setChatTimeTextView(TextView chatTimeTextView) {
        this.mTextViewChatTime = chatTimeTextView;
    }
    public void setViewCardLayout(View viewCardLayout) {
        this.viewCardLayout = viewCardLayout;
    }

}
