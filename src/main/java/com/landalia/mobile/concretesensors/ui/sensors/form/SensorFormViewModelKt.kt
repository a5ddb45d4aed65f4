/*
 * Declares one private key string, "initialized", visible only within this file.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

private const val INITIALIZED_KEY = "initialized"
