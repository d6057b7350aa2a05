/*
 * Requests the financial calculator configuration from a fixed URL and routes the asynchronous
 * reply through ApiCallback into the producer.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class CalculatorConfigFlow(private val repository: UmangRepository) {
    suspend operator fun invoke(scope: ProducerScope<FinancialCalculatorResponse>) {
        // If apiGwUmangGovService is null, nothing is sent and awaitClose holds the producer open
        // with no value until it is cancelled or closed.
        repository.apiGwUmangGovService
            ?.getCalculatorConfig("https://cache.service.example/dept/core/api/v3/financial-calculator")
            ?.enqueue(ApiCallback(ResponseForwarder9(scope)))
        scope.awaitClose {
            scope.channel.close()
        }
    }
}
