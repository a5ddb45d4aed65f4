// Installs the stand-in for the BLE sensors (SimulatedSensors) under Robolectric: RxBleClient.create
// returns the simulated client, so the app's BleModule and RxAndroidBleBleGateway run unchanged.
// Tests use @Config(shadows = ShadowRxBleClient.class, instrumentedPackages = "com.polidea.rxandroidble2").
package com.landalia.mobile.concretesensors.host.ble;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RxBleClient.class)
public class ShadowRxBleClient {
  @Implementation
  protected static RxBleClient create(Context context) {
    return SimulatedSensors.INSTANCE;
  }
}
