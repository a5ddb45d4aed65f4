/*
 * Opens the app's Room database as one shared instance and exposes it both as RoomAppDatabase and
 * as the AppDatabase interface.
 */
package com.landalia.mobile.concretesensors.di

import android.app.Application
import androidx.room.Room
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    fun provideAppDatabase(database: RoomAppDatabase): AppDatabase = database

    /**
     * Registers every step from version 1 to 9, so Room can chain them: a version-3 file runs 3→4
     * through 8→9. No destructive fallback is set, so if no path exists for a version, Room throws
     * when the database is opened.
     */
    @Provides
    @Singleton
    fun provideDatabase(application: Application): RoomAppDatabase =
        Room.databaseBuilder(application, RoomAppDatabase::class.java, RoomAppDatabase.DATABASE_NAME)
            .addMigrations(
                RoomAppDatabase.MIGRATION_1_2,
                RoomAppDatabase.MIGRATION_2_3,
                RoomAppDatabase.MIGRATION_3_4,
                RoomAppDatabase.MIGRATION_4_5,
                RoomAppDatabase.MIGRATION_5_6,
                RoomAppDatabase.MIGRATION_6_7,
                RoomAppDatabase.MIGRATION_7_8,
                RoomAppDatabase.MIGRATION_8_9,
            )
            .build()
}
