/*
 * Posts an EPFO fetch-passbook request to the ws core service and waits on the producer until its
 * channel closes. The request is serialised with the repository's Gson, and the JSON is sent as an
 * MD5 checksum plus an encrypted body, with the ID fields passed alongside.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoFetchPassbookRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FetchEpfoPassbookFlow(
    private val repository: UmangRepository,
    private val request: EpfoFetchPassbookRequest
) : suspend (ProducerScope<*>) -> Unit {

    override suspend operator fun invoke(producer: ProducerScope<*>) {
        // The request is serialised only once, so the checksum and the encrypted value are built
        // from the same JSON string.
        val json = repository.gsonInstance.toJson(request)
        // deptid, srvid, subsid and subsid2 are passed as separate arguments, outside the
        // encrypted body.
        repository.wsCoreApiService?.postEpfoFetchPassbook(
            Md5Utils.getMD5(json),
            request.deptid,
            request.srvid,
            request.subsid,
            request.subsid2,
            repository.getEncryptedRequestValue(json)
        )?.enqueue(ApiCallback(ResponseForwarder9(producer)))

        // The block passed to awaitClose closes the channel once the wait ends.
        producer.awaitClose(CloseChannelLambda(producer))
    }
}
