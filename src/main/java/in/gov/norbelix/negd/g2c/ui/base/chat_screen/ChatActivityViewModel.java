/*
 * Loads the support chat history and uploads chat images, reporting results through the
 * IChatActivityNavigator. The parsed history is flattened into ChatMessage items marked as coming
 * from history, with agent messages received and user messages sent. uploadImage forwards a file
 * with a progress listener and passes back the raw response or a bare error signal. Both network
 * calls run on the io scheduler, deliver on the ui scheduler and are tracked in the composite
 * disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.chat.history.ChatHistoryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.history.ChatHistoryResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatHistoryResponse.HistoryData.HistoryMessage;
import in.gov.norbelix.negd.g2c.data.model.api.chat.upload.ChatImageUploadRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import listeners.ProgressListener;

import utils.AppLogger;
import utils.ResponseParser;

public class ChatActivityViewModel extends BaseViewModel<IChatActivityNavigator> {

    public ChatActivityViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void deleteChatDbMessges(){

    }

    public void insertChatMessageInDb(ChatMessage message){

    }

    public void getAllChatMessageFromDb(){

    }

    public void doGetChatHistory(){
        // The list is created per call and captured by the success lambda, so each history request
        // fills its own list.
        ArrayList<ChatMessage> msgList = new ArrayList<>();
        ChatHistoryRequest request = new ChatHistoryRequest();
        request.init(context, getDataManager());
        request.setMobileNumber(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        request.setState("");
        // The request id is the current time in milliseconds, so two requests made in the same
        // millisecond carry the same id.
        request.setRequestId("" + System.currentTimeMillis());

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doGetChatHistory(request)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleChatHistoryResponse(msgList, response),
                        this::handleChatHistoryError));
    }

    private void handleChatHistoryResponse(ArrayList<ChatMessage> msgList, String response) throws Exception {
        // Status "0" is the only accepted outcome. For a null parse or any other status, no
        // navigator method is called and the history list is not delivered.
        ChatHistoryResponse resData = ResponseParser.getNormalResponseClass(response, ChatHistoryResponse.class, context, 2);

        if (resData != null && resData.getStatus().equalsIgnoreCase("0")) {
            msgList.clear();

            // Reversing changes the lists inside the parsed response in place. Example: entries
            // [A, B] are processed as B then A. An entry with agent list [a1, a2] and user list
            // [u1, u2] adds a2, a1, u2, u1 in that order. Agent messages always precede the user
            // messages of the same entry.
            Collections.reverse(resData.getHistoryDataList());
            for (int i = 0; i<resData.getHistoryDataList().size(); i++){
                if (resData.getHistoryDataList().get(i).getAgentHistoryMessageList()!=null)
                    Collections.reverse(resData.getHistoryDataList().get(i).getAgentHistoryMessageList());

                if (resData.getHistoryDataList().get(i).getAgentHistoryMessageList()!=null){
                    for (int c = 0; c < resData.getHistoryDataList().get(i).getAgentHistoryMessageList().size(); c++) {
                        HistoryMessage agHistMsg = resData.getHistoryDataList().get(i).getAgentHistoryMessageList().get(c);
                        ChatMessage agChatMessage = new ChatMessage();
                        agChatMessage.setTime(agHistMsg.getTime());
                        agChatMessage.setMessage(agHistMsg.getMsg());
                        agChatMessage.setContentType(agHistMsg.getMsgContentType());
                        // Marked as received and as history, so ChatAdapter uses the receive
                        // layout and ChatItemViewModel formats the time with getHistoryTime.
                        agChatMessage.setSent(false);
                        agChatMessage.setFromHistory(true);

                        // Any content type containing "image" marks the message as an image. A
                        // null type leaves it as text.
                        if (agHistMsg.getMsgContentType()!=null && agHistMsg.getMsgContentType().contains("image")){
                            agChatMessage.setImage(true);
                        }
                        msgList.add(agChatMessage);
                    }
                }

                if (resData.getHistoryDataList().get(i).getUserHistoryMessageList()!=null)
                    Collections.reverse(resData.getHistoryDataList().get(i).getUserHistoryMessageList());

                if (resData.getHistoryDataList().get(i).getUserHistoryMessageList()!=null){
                    for (int c = 0; c < resData.getHistoryDataList().get(i).getUserHistoryMessageList().size(); c++) {
                        HistoryMessage userHistMsg = resData.getHistoryDataList().get(i).getUserHistoryMessageList().get(c);
                        ChatMessage userChatMessage = new ChatMessage();
                        userChatMessage.setTime(userHistMsg.getTime());
                        userChatMessage.setMessage(userHistMsg.getMsg());
                        userChatMessage.setContentType(userHistMsg.getMsgContentType());
                        // Marked as sent, which makes ChatAdapter use the sent layout and attach
                        // the image click handler.
                        userChatMessage.setSent(true);
                        userChatMessage.setFromHistory(true);

                        if (userHistMsg.getMsgContentType()!=null && userHistMsg.getMsgContentType().contains("image")){
                            userChatMessage.setImage(true);
                            // Image messages sent by the user need the session token appended to their URL
                            userChatMessage.setMessage(userHistMsg.getMsg()+((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                        }
                        msgList.add(userChatMessage);
                    }
                }
            }

            ((IChatActivityNavigator)getNavigator()).onGetHistory(msgList);
        }
    }
    private void handleChatHistoryError(Throwable throwable) throws Exception {
        // On failure, onGetHistory receives null instead of a list, so the navigator must accept
        // null. The loading flag is cleared afterwards.
        AppLogger.e("Error in initChat", "Error in initChat");
        ((IChatActivityNavigator)getNavigator()).onGetHistory(null);
        setIsLoading(false);
    }

    public void uploadImage(ChatImageUploadRequest uploadInfo,
                     File file,
                     ProgressListener listener) {
        // The progress listener is passed unchanged to doChatImageUpload.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doChatImageUpload(uploadInfo, file, listener)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleUploadSuccess,
                        this::handleUploadError));
    }


    /**
     * The raw response string is passed to the navigator without any parsing.
     */
    private void handleUploadSuccess(String response) throws Exception {
        getNavigator().onUploadSuccess(response);
    }

    private void handleUploadError(Throwable throwable) throws Exception {
        // The throwable is dropped, so the navigator only learns that the upload failed.
        getNavigator().onUploadError();
    }
}
