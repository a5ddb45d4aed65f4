/*
 * An activity result contract that asks the user to turn Bluetooth on and reports true only when
 * the system request ends with RESULT_OK.
 */
package com.landalia.mobile.concretesensors.ui.activity

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class EnableBluetooth : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }

    /**
     * Yields true at once when the adapter is already on, so no prompt is shown; returning null,
     * also when there is no Bluetooth service or adapter, makes the launcher start the request
     * intent.
     */
    override fun getSynchronousResult(context: Context, input: Unit): SynchronousResult<Boolean>? {
        return (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.let {
            if (it.isEnabled) SynchronousResult(true) else null
        }
    }
}
