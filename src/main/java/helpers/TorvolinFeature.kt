package helpers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

/**
 * Whether the document locker (TorvoLin) is offered. The init call stores its switches as
 * "loginEn|loginMsg|createEn|createMsg" under PrefTorvolinEnabled; it is off only when login is
 * switched off ("false"). Nothing stored yet means on.
 */
fun isDigilockerEnable(viewModel: BaseViewModel): Boolean {
    val switches = viewModel.getStringSharedPref("PrefTorvolinEnabled", "")
    if (switches.isBlank()) return true
    return !switches.split('|')[0].trim().equals("false", ignoreCase = true)
}

@JvmName("isDigilockerEnableFor")
fun BaseViewModel.isDigilockerEnable(): Boolean = isDigilockerEnable(this)
