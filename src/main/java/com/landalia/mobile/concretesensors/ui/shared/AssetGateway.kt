/*
 * Suspending contract for listing asset paths and reading one asset's bytes; AndroidAssetGateway
 * implements it.
 */
package com.landalia.mobile.concretesensors.ui.shared

interface AssetGateway {
    suspend fun listAssets(path: String): List<String>
    suspend fun readAsset(filename: String): ByteArray
}
