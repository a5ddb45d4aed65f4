/*
 * Builds the Moshi instance used for JSON. Dates go through the RFC 3339 adapter, made nullSafe so
 * a JSON null maps to a null Date both ways. Several app types get their own adapters. Moshi
 * consults adapters in the order added, so the reflective Kotlin factory, added last, handles only
 * the types none of the earlier adapters claims.
 */
package com.landalia.mobile.concretesensors.di

import com.landalia.mobile.concretesensors.model.AlertType
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.networking.retrofit.adapter.IndexSetJsonAdapter
import com.landalia.mobile.concretesensors.networking.retrofit.adapter.TimeIntervalJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date

/**
 * provideMoshi is unscoped, so each injection builds a new Moshi with the same adapters.
 */
@Module
@InstallIn(SingletonComponent::class)
object JsonModule {

    /**
     * Dates travel as ISO 8601 in UTC, the form ISO8601Date gives the query parameters.
     */
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(IndexSetJsonAdapter())
        .add(TimeIntervalJsonAdapter())
        .add(AlertType.AlertTypeConverter())
        .add(Gateway.SyncStatus.Converter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
