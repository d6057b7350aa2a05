/*
 * Two conversation kinds, LifeEvent and Assistant, which carry no data.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.data

enum class ConvoKind { LifeEvent, Assistant }
