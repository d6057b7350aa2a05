package messaging;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

import com.google.firebase.encoders.annotations.Encodable;

/**
 * A top-level message to store events reported by the messaging client.
 * See {@link MessagingClientEvent} for the event carried by this type of message.
 */
public final class ClientEventMessage {
    /**
     * Public and final: it is set once in the constructor and callers may read it directly.
     */
    public final MessagingClientEvent messagingClientEvent;

    static {
        // Runs once, when the class is first initialized; it builds a message with a null event
        // and discards it.
        new ClientEventMessageBuilder().build();
    }

    /**
     * Constructs a {@code ClientEventMessage} holding the given event.
     *
     * @param messagingClientEvent the event carried by this {@link ClientEventMessage}
     */
    public ClientEventMessage(MessagingClientEvent messagingClientEvent) {
        this.messagingClientEvent = messagingClientEvent;
    }

    /**
     * Creates a builder for building {@link ClientEventMessage}s.
     *
     * @return {@link ClientEventMessageBuilder}
     */
    public static ClientEventMessageBuilder newBuilder() {
        return new ClientEventMessageBuilder();
    }

    /**
     * Internal method to get the event included in this {@link ClientEventMessage}.
     *
     * @return {@link MessagingClientEvent}
     */
    @Encodable.Field(name = "messagingClientEvent")
    public MessagingClientEvent getMessagingClientEventInternal() {
        return messagingClientEvent;
    }

    /**
     * Serializes this {@code ClientEventMessage} to a byte array.
     *
     * @return a new byte array
     */
    public byte[] toByteArray() {
        // Serialization is left entirely to ProtoEncoderDoNotUse; this class adds no framing of its own.
        return ProtoEncoderDoNotUse.encode(this);
    }
}
