/*
 * Converts pressure between MPa and PSI and temperature between Celsius and Fahrenheit, using
 * fixed factors and the 32-degree offset.
 */
package com.landalia.mobile.concretesensors.model.util

object UnitConversion {
    // MPa / PSI
    fun mpaToPSI(value: Double): Double {
        return value * 145.037738007
    }

    fun psiToMPa(value: Double): Double {
        return value * 0.00689475728
    }

    // Celsius / Fahrenheit
    fun celsiusToFahrenheit(value: Double): Double {
        return value * 9.0 / 5.0 + 32.0
    }

    fun fahrenheitToCelsius(value: Double): Double {
        return (value - 32.0) * 5.0 / 9.0
    }

    /**
     * A temperature difference needs no 32 offset: an 18 °F difference is 10 °C.
     */
    fun fahrenheitDeltaToCelsius(value: Double): Double {
        return value * 5.0 / 9.0
    }


}
