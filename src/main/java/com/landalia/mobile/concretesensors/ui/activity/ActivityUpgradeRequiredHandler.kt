package com.landalia.mobile.concretesensors.ui.activity

import android.content.Intent
import android.net.Uri
import com.landalia.mobile.concretesensors.ui.MainActivity
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Response

/**
 * Must equal the key UpgradeRequiredDialogFragment sends on its positive button, or the Play Store
 * page never opens.
 */
private const val RESULT_GO_TO_PLAY_STORE: String = "result_go_to_play_store"
private const val DIALOG_UPGRADE_REQUIRED: String = "dialog_upgrade_required"
/**
 * HTTP 410 Gone marks the API version as removed.
 */
private const val API_VERSION_REMOVED_STATUS_CODE: Int = 410

/**
 * To be used by [MainActivity] as a delegate to handle app upgrade required scenario.
 */
class ActivityUpgradeRequiredHandler @Inject constructor(
    @Named("Responses") private val responses: Flow<Response>
) {
    /**
     * Per-instance flag, so repeated 410 responses show the dialog at most once.
     */
    private var upgradeRequiredAlertShown = false

    /**
     * Shows the upgrade dialog once when a response reports the API version as removed,
     * and opens the Play Store page when the user chooses to upgrade.
     *
     * @param activity the host activity that shows the dialog and opens the Play Store.
     */
    suspend fun run(activity: MainActivity) {
        // Registered before collecting, because collect suspends for as long as the flow runs and
        // code after it would not run until then.
        activity.setFragmentResultListener(RESULT_GO_TO_PLAY_STORE) { _, _ ->
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=${activity.application.packageName}")
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        responses.flowOn(Dispatchers.Main).collect {
            // Other status codes are ignored.
            if (it.code == API_VERSION_REMOVED_STATUS_CODE && !upgradeRequiredAlertShown) {
                activity.showDialogFragment(UpgradeRequiredDialogFragment(), DIALOG_UPGRADE_REQUIRED)
                upgradeRequiredAlertShown = true
            }
        }
    }
}
