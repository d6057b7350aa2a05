package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.ProduceStateScope
import app.lifeevent.HomeCard
import app.lifeevent.LifeEventRepository

// Loads the home cards and publishes them as the produced state value
class HomeCardsLoader : suspend (ProduceStateScope<List<HomeCard>?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<List<HomeCard>?>) {
        val homeCards = LifeEventRepository.loadHomeCards()
        // Until this assignment the state keeps its initial value. If loading throws, the value is
        // never assigned.
        scope.value = homeCards
    }
}
