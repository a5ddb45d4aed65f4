/*
 * Lets Moshi read an IndexSet from a JSON string through its String constructor, and write it back
 * as its toString text.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.adapter

import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class IndexSetJsonAdapter {

    @FromJson
    fun fromJson(indexSet: String) =
            IndexSet(indexSet)

    @ToJson
    fun toJson(indexSet: IndexSet) =
            "$indexSet"
}
