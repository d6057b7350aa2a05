package messaging;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/**
 * Builder class for {@link ClientEventMessage}, which contains events reported by the messaging client.
 */
public final class ClientEventMessageBuilder {
    /**
     * Defaults to null, so build() with no setter call yields a message whose event is null.
     */
    public MessagingClientEvent messagingClientEvent = null;

    /**
     * Creates and returns a {@code ClientEventMessage} with the fields set on this builder.
     *
     * @return a {@code ClientEventMessage}
     */
    public ClientEventMessage build() {
        return new ClientEventMessage(messagingClientEvent);
    }

    /**
     * Sets the {@link #messagingClientEvent} field on the {@code ClientEventMessageBuilder}.
     *
     * @param messagingClientEvent containing client reporting events
     * @return this {@code ClientEventMessageBuilder}, used to chain calls to ClientEventMessageBuilder
     */
    public ClientEventMessageBuilder setMessagingClientEvent(MessagingClientEvent messagingClientEvent) {
        this.messagingClientEvent = messagingClientEvent;
        return this;
    }
}
