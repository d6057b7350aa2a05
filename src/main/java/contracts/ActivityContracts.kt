package contracts

import androidx.activity.result.contract.ActivityResultContracts

/** Starts a screen for its result (the AndroidX contract under the name the screens use). */
typealias StartActivityContract = ActivityResultContracts.StartActivityForResult

/** Asks for one runtime permission. */
typealias PermissionContract = ActivityResultContracts.RequestPermission
