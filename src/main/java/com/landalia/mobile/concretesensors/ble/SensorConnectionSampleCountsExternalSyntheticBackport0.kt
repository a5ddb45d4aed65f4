package com.landalia.mobile.concretesensors.ble
