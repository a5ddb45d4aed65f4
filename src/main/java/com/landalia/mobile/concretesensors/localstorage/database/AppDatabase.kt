/*
 * Gathers one DAO accessor for each stored model, from projects to mix designs, behind a single
 * object, plus a suspending readBytes that returns a ByteArray.
 */
package com.landalia.mobile.concretesensors.localstorage.database

interface AppDatabase {
    fun projects(): ProjectDao
    fun pours(): PourDao
    fun sensors(): SensorDao
    fun sensorLinks(): SensorLinkDao
    fun sensorsWithConfig(): SensorWithConfigDao
    fun sensorGlobalConfigs(): SensorGlobalConfigDao
    fun dataCollections(): DataCollectionDao
    fun gateways(): GatewayDao
    fun alerts(): AlertDao
    fun drawings(): DrawingDao
    fun preferences(): PreferencesDao
    fun mixDesigns(): MixDesignDao

    suspend fun readBytes(): ByteArray
}
