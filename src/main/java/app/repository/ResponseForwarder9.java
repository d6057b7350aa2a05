/*
 * Bridges a callback to a coroutine channel: each Resource handed to onResult is sent to the
 * ProducerScope supplied at construction.
 */
package app.repository;

import app.api.RetrofitResponseCallback;
import app.api.Resource;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseForwarder9 implements RetrofitResponseCallback {
    public final ProducerScope channel;

    public ResponseForwarder9(ProducerScope producerScope) {
        this.channel = producerScope;
    }

    @Override
    public void onResult(Resource response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Blocks this thread while the channel is full; a closed channel yields a failure result
        // that is ignored.
        ChannelsKt.trySendBlocking((SendChannel) this.channel, response);
    }
}
