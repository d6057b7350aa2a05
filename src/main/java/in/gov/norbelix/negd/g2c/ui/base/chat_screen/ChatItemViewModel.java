/*
 * Turns one ChatMessage into observable fields for a chat row's data binding, copying the text,
 * sent flag, content type and image flag. Time is formatted in one of two ways. History messages
 * keep the first two colon-separated parts of their time string. Other messages treat the time as
 * epoch milliseconds shown as HH:mm. A time that can't be handled becomes an empty string.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import androidx.databinding.ObservableField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChatItemViewModel {

    public ObservableField<String> message;
    public ObservableField<String> msgType;
    public ObservableField<String> time;
    public ObservableField<Boolean> isSent;
    public ObservableField<Boolean> isImage;
    private final ChatMessage chatMessage;

    public ChatItemViewModel(ChatMessage chatMessage){
        this.chatMessage = chatMessage;
        this.message = new ObservableField<>(chatMessage.getMessage());
        this.isSent = new ObservableField<>(chatMessage.isSent());

        // Example: a history time "10:45:30" shows as "10:45". A live time is parsed as
        // milliseconds and formatted in the device's default time zone.
        if (chatMessage.getFromHistory()){
            this.time = new ObservableField<>(getHistoryTime(chatMessage.getTime()));
        }
        else{
            this.time = new ObservableField<>(getTime(chatMessage.getTime()));
        }

        this.msgType = new ObservableField<>(chatMessage.getContentType());
        this.isImage = new ObservableField<>(chatMessage.getImage());

        // The image flag must be non-null because get() is unboxed here. ChatMessage starts it at
        // false.
        if (this.isImage.get()){
            this.isImage.set(true);
        }
        else{
            this.isImage.set(false);
        }
    }

    private String getDateString(long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        return simpleDateFormat.format(new Date(timeInMillis));
    }

    private String getHistoryTime(String time) {
        try {
            // A time with no colon splits into a single part, so reading times[1] throws and the
            // catch returns an empty string. Null input also ends in the catch.
            String[] times = time.split(":");
            return times[0] + ":" + times[1];
        } catch (Exception e) {
            return "";
        }
    }

    private String getTime(String time){
        try {
            return getDateString(Long.parseLong(time));
        }
        catch (Exception e){
            return "";
        }
    }
}
