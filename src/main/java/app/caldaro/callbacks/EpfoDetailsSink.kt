package app.caldaro.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails

/** No-op sink for [EpfoPassbookDetails]. */
val EpfoDetailsSink: (EpfoPassbookDetails) -> Unit = { _ -> }
