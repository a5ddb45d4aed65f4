/*
 * Room database holding every synced model table, with one DAO per table and a way to read the raw
 * database file. Room calls init while it builds the database, and init captures the context that
 * readBytes later needs to locate the file. The companion holds the schema steps from version 1 up
 * to 9, each altering or creating tables so that existing installs reach the schema the entity
 * list describes. Converters maps dates, index sets, time intervals and string lists to column
 * values.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import android.content.Context
import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.landalia.mobile.concretesensors.model.Alert
import com.landalia.mobile.concretesensors.model.DataCollection
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorGlobalConfig
import com.landalia.mobile.concretesensors.model.SensorLink
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.emptyByteArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.util.Date

/**
 * Each bump of version needs a Migration ending at the new number. After migrating, Room validates
 * the resulting tables against these entities.
 */
@Database(
    entities = [
        Alert::class,
        DataCollection::class,
        Drawing::class,
        Gateway::class,
        MixDesign::class,
        Pour::class,
        Preferences::class,
        Project::class,
        Sensor::class,
        SensorGlobalConfig::class,
        SensorLink::class,
    ],
    version = 9,
)
@TypeConverters(RoomAppDatabase.Converters::class)
abstract class RoomAppDatabase : RoomDatabase(), AppDatabase {

    abstract override fun alerts(): AlertDao
    abstract override fun dataCollections(): DataCollectionDao
    abstract override fun drawings(): DrawingDao
    abstract override fun gateways(): GatewayDao
    abstract override fun mixDesigns(): MixDesignDao
    abstract override fun pours(): PourDao
    abstract override fun preferences(): PreferencesDao
    abstract override fun projects(): ProjectDao
    abstract override fun sensors(): SensorDao
    abstract override fun sensorsWithConfig(): SensorWithConfigDao
    abstract override fun sensorGlobalConfigs(): SensorGlobalConfigDao
    abstract override fun sensorLinks(): SensorLinkDao

    /**
     * Copies the whole database file into memory on the IO dispatcher. An IOException, such as a
     * missing file, is logged and yields emptyByteArray() instead of propagating.
     */
    override suspend fun readBytes(): ByteArray {
        return withContext(Dispatchers.IO) {
            try {
                context.getDatabasePath(DATABASE_NAME).inputStream().use { it.readBytes() }
            } catch (e: IOException) {
                Timber.w(e)
                emptyByteArray()
            }
        }
    }

    /**
     * Set in init; reading it earlier, as readBytes would, throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var context: Context

    /**
     * Room invokes this while building the database. Keeping the configuration's context here is
     * what lets readBytes find the file without its caller passing one.
     */
    override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)

        context = configuration.context
    }

    companion object {
        /**
         * File name under the app's database directory; readBytes only finds the file if the
         * database was built with this exact name.
         */
        const val DATABASE_NAME = "app.db"

        /**
         * Existing sensors get nonRH = 0 through the default, since SQLite needs a default to add
         * a NOT NULL column to a populated table.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE sensors ADD COLUMN nonRH INTEGER NOT NULL DEFAULT 0",
                )
            }
        }
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE projects ADD COLUMN downloaded INTEGER NOT NULL DEFAULT 0",
                )
                // Marks every project present before the upgrade as downloaded, so ProjectDao's
                // visible queries, which require downloaded = 1, keep returning them; rows added
                // later default to 0.
                database.execSQL(
                    "UPDATE projects SET downloaded = 1",
                )
            }
        }
        /**
         * Both columns are nullable, so existing rows simply get NULL.
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE sensors ADD COLUMN currentOptoSequenceNumbers TEXT",
                )
                database.execSQL(
                    "ALTER TABLE sensors ADD COLUMN initialOptoRecordedAt INTEGER",
                )
            }
        }
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Types, nullability, primary key and foreign key must match what Room generates
                // for the Gateway entity, or validation fails after migrating. Deleting a project
                // cascades to its gateways.
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS `gateways` (
                            `deleted` INTEGER NOT NULL,
                            `dirty` INTEGER NOT NULL,
                            `lastCheckinAt` INTEGER,
                            `macAddress` TEXT NOT NULL,
                            `name` TEXT NOT NULL,
                            `projectUUID` TEXT NOT NULL,
                            `remoteObjectId` TEXT,
                            `syncStatus` TEXT NOT NULL,
                            `uuid` TEXT NOT NULL,
                            PRIMARY KEY(`uuid`),
                            FOREIGN KEY(`projectUUID`) REFERENCES
                                `projects`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE
                        )""",
                )
                // Index names follow Room's index_<table>_<column> pattern so that validation
                // finds them.
                database.execSQL(
                    "CREATE INDEX `index_gateways_dirty` ON `gateways` (`dirty`)",
                )
                database.execSQL(
                    "CREATE INDEX `index_gateways_projectUUID` ON `gateways` (`projectUUID`)",
                )
            }
        }
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """ALTER TABLE mix_designs
                            ADD COLUMN `ttfDatumTemperature` REAL NOT NULL DEFAULT 0.0
                        """,
                )
            }
        }
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE sensors ADD COLUMN `installationImageUrl` TEXT",
                )
            }
        }
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE sensor_global_configs ADD COLUMN `sensorType` INTEGER",
                )
            }
        }
        /**
         * Adds three mix design columns in one step; each NOT NULL column carries a default so
         * existing rows stay valid.
         */
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE mix_designs ADD COLUMN `isPrivate` INTEGER NOT NULL DEFAULT 0",
                )
                database.execSQL(
                    """ALTER TABLE mix_designs
                            ADD COLUMN `privateProjectIds` TEXT NOT NULL DEFAULT ''
                        """,
                )
                database.execSQL(
                    "ALTER TABLE mix_designs ADD COLUMN `userSubmitted` INTEGER NOT NULL DEFAULT 0",
                )
            }
        }
    }

    /**
     * Room applies these in pairs, one turning a stored value back into a model type and the other
     * the reverse, and null passes through unchanged in both directions.
     */
    @Suppress("TooManyFunctions")
    class Converters {

        /**
         * Dates are stored as epoch milliseconds, so 1000 becomes Date(1000) and goes back to
         * 1000.
         */
        @TypeConverter
        fun toDate(timestamp: Long?) = timestamp?.let { Date(it) }

        @TypeConverter
        fun toTimestamp(date: Date?) = date?.time

        /**
         * An IndexSet is stored as its toString text and rebuilt by the IndexSet(String)
         * constructor below, so the two formats must stay compatible.
         */
        @TypeConverter
        fun toString(indexSet: IndexSet?) = indexSet?.toString()

        @TypeConverter
        fun toIndexSet(string: String?) = string?.let { IndexSet(it) }

        /**
         * A TimeInterval is stored as its millisecond count.
         */
        @TypeConverter
        fun toTimeInterval(millis: Long?) = millis?.let { TimeInterval(it) }

        @TypeConverter
        fun toMillis(timeInterval: TimeInterval?) = timeInterval?.milliseconds

        /**
         * Splits on commas and drops blank pieces, so "a,,b" reads back as [a, b].
         */
        @TypeConverter
        fun toListOfStrings(string: String?) = string
            ?.split(",")
            ?.filter { it.isNotBlank() }

        /**
         * Joins with commas, so [a, b] is stored as "a,b".
         */
        @TypeConverter
        fun toString(stringList: List<String>?) = stringList?.joinToString(",")
    }
}
