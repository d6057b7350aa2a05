package in.gov.norbelix.negd.g2c.data.model.api.chat.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatHistoryResponse;

/**
 * Answer of the chat history call: status "0" carries the history, one entry per conversation
 * with its user and agent messages (the same entries the Kotlin chat reads).
 */
public class ChatHistoryResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("history")
    private List<SupportChatHistoryResponse.HistoryData> historyDataList;

    public String getStatus() {
        return status;
    }

    /** The conversations; a missing "history" reads as null. */
    public List<SupportChatHistoryResponse.HistoryData> getHistoryDataList() {
        return historyDataList;
    }
}
