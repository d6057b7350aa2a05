/*
 * RecyclerView adapter that shows chat messages in one of two row layouts, chosen by each
 * message's sent flag. The adapter works directly on the list passed to its constructor and
 * changes it in place. Every bind wraps the message at that position in a new ChatItemViewModel.
 * Only sent rows forward image taps to the ChatImageClickListener.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.databinding.ItemChatReceiveBinding;
import in.gov.norbelix.negd.g2c.databinding.ItemChatSentBinding;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewHolder;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View type codes returned by getItemViewType. onCreateViewHolder inflates the receive layout
     * for any type other than TYPE_SENT.
     */
    private final int TYPE_SENT = 1;
    private final int TYPE_RECEIVE = 2;

    /**
     * This is the caller's list object itself, so changes made here and by the caller are visible
     * to both.
     */
    private List<ChatMessage> chatMessageList;
    private ChatAdapter.ChatImageClickListener chatImageClickListener;

    public ChatAdapter(List<ChatMessage> chatMessageList, ChatImageClickListener chatImageClickListener) {
        this.chatMessageList = chatMessageList;
        this.chatImageClickListener = chatImageClickListener;
    }

    /**
     * Replaces the held contents by inserting each incoming item at index 0, which reverses the
     * order. Example: input [m1, m2, m3] becomes [m3, m2, m1].
     */
    public void addAllMessage(List<ChatMessage> chatMessageList){
        this.chatMessageList.clear();
        notifyDataSetChanged();
        for (int i = 0; i<chatMessageList.size(); i++)
            this.chatMessageList.add(0, chatMessageList.get(i));
        notifyDataSetChanged();
    }

    public void addMessage(ChatMessage message){
        // Appends at the end and notifies only that one position, so the other rows are not
        // rebound.
        chatMessageList.add(message);
        notifyItemInserted(chatMessageList.size() - 1);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SENT) {
            ItemChatSentBinding itemChatSentBinding = ItemChatSentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatAdapter.ChatViewSentHolder(itemChatSentBinding);
        } else {
            ItemChatReceiveBinding itemChatReceiveBinding = ItemChatReceiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatAdapter.ChatViewReceiveHolder(itemChatReceiveBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return chatMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The sent flag picks the layout: true gives TYPE_SENT and false gives TYPE_RECEIVE.
        if (chatMessageList.get(position).isSent()) {
            return TYPE_SENT;
        }
        return TYPE_RECEIVE;
    }

    public class ChatViewSentHolder extends BaseViewHolder {

        private ItemChatSentBinding binding;
        private ChatItemViewModel viewModel;

        public ChatViewSentHolder(ItemChatSentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // A fresh item view model is built on every bind, so a recycled row shows the message
            // at its current position.
            ChatItemViewModel viewModel = new ChatItemViewModel(chatMessageList.get(position));
            this.viewModel = viewModel;
            binding.setViewModel(viewModel);
            // The click handler captures the position from bind time and checks for a null
            // listener only at click time. With no listener, a tap does nothing.
            binding.chatImage.setOnClickListener(view -> {
                if (chatImageClickListener != null){
                    chatImageClickListener.onImageClick(chatMessageList.get(position));
                }
            });
            binding.executePendingBindings();
        }
    }

    public class ChatViewReceiveHolder extends BaseViewHolder {

        private ItemChatReceiveBinding binding;
        private ChatItemViewModel viewModel;

        public ChatViewReceiveHolder(ItemChatReceiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // Receive rows get no image click handler.
            ChatItemViewModel viewModel = new ChatItemViewModel(chatMessageList.get(position));
            this.viewModel = viewModel;
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }

    }


    /**
     * Called with the bound ChatMessage when the image in a sent row is tapped.
     */
    public interface ChatImageClickListener{
        void onImageClick(ChatMessage message);
    }

}
