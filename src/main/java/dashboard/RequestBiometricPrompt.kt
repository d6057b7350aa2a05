/*
 * Calls promptManager.onUseBiometricEnabled with false, the biometric_not_found message resource
 * and the app_name resource.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

internal suspend fun MyUmangDashboardFragment.requestBiometricPrompt() = promptManager.onUseBiometricEnabled(false, R.string.biometric_not_found, R.string.app_name)
