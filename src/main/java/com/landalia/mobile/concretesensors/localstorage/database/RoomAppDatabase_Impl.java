/*
 * Defines the eleven-table SQLite schema behind RoomAppDatabase and hands out one DAO object per
 * data-access interface. createOpenHelper wraps a RoomOpenHelper delegate that builds tables and
 * indexes on a fresh file, drops them on destructive migration, turns on foreign-key enforcement
 * and starts the invalidation tracker on every open, and compares the on-disk layout with the
 * expected one after migrations. The table list is written out in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table or
 * column means changing every one of those lists together. Each DAO accessor creates its
 * implementation on first call and returns that same instance afterwards.
 */
package com.landalia.mobile.concretesensors.localstorage.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of RoomAppDatabase that supplies the schema callbacks and the DAO objects the
 * abstract accessors promise; unchecked and deprecation warnings are silenced for every member.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomAppDatabase_Impl extends RoomAppDatabase {
  // Cache for the object sensorLinks() builds; volatile so a thread reading it outside the lock
  // sees either null or a fully constructed instance, never a partly built one.
  private volatile SensorLinkDao _sensorLinkDao;

  // Cache for drawings(); null until the first call, then the same DrawingDao_Impl for the
  // lifetime of this database object.
  private volatile DrawingDao _drawingDao;

  // Cache for preferences(), filled on first use while holding this object's monitor.
  private volatile PreferencesDao _preferencesDao;

  // Cache for projects(); written once under the lock and read without it afterwards.
  private volatile ProjectDao _projectDao;

  // Cache for gateways(); same lazy, single-instance rule as the other DAO fields.
  private volatile GatewayDao _gatewayDao;

  // Cache for pours(); stays null until something asks for the DAO.
  private volatile PourDao _pourDao;

  // Cache for sensors(); one SensorDao_Impl per database object.
  private volatile SensorDao _sensorDao;

  // Cache for sensorsWithConfig(); no table in the schema below carries its name, yet it is built
  // and cached exactly like the table DAOs.
  private volatile SensorWithConfigDao _sensorWithConfigDao;

  // Cache for sensorGlobalConfigs(), filled on first use.
  private volatile SensorGlobalConfigDao _sensorGlobalConfigDao;

  // Cache for mixDesigns(), filled on first use.
  private volatile MixDesignDao _mixDesignDao;

  // Cache for dataCollections(), filled on first use.
  private volatile DataCollectionDao _dataCollectionDao;

  // Cache for alerts(), filled on first use.
  private volatile AlertDao _alertDao;

  // Builds the SupportSQLiteOpenHelper through which Room opens the file. The delegate below
  // decides what happens on create, open, upgrade and validation, and the factory from the
  // configuration turns that callback into the actual helper. Room calls this while initialising
  // the database, before any DAO query runs.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 9 is the schema version compared with the version stored in the file; a lower stored
    // version makes RoomOpenHelper look for migrations in the configuration, or fall back to
    // dropAllTables plus createAllTables when destructive fallback is allowed. The two hash
    // strings after the delegate are checked against room_master_table on open, so the first must
    // equal the one inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs only on an empty database, either at first creation or right after a destructive
      // drop. Every statement uses IF NOT EXISTS, so running it over existing tables leaves them
      // as they are instead of failing. Each definition here must match onValidateSchema column
      // for column, or the check after a migration reports a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Alerts hang off a sensor: deleting a sensors row deletes its alerts through ON DELETE
        // CASCADE, which fires only because onOpen enables foreign keys. sensorUUID is nullable,
        // and SQLite does not check a NULL foreign key, so an alert with no sensor is stored and
        // is never cascaded.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alerts` (`body` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `remoteObjectId` TEXT, `sensorUUID` TEXT, `title` TEXT NOT NULL, `triggeredAt` INTEGER NOT NULL, `type` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`sensorUUID`) REFERENCES `sensors`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the dirty flag; every table in this schema that has a dirty column
        // gets one, so a new table with that column needs its index here and in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_alerts_dirty` ON `alerts` (`dirty`)");
        // Indexing the child side of a foreign key lets SQLite find the alerts to cascade when a
        // sensor is deleted without scanning the whole table; every foreign-key column in this
        // schema has such an index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_alerts_sensorUUID` ON `alerts` (`sensorUUID`)");
        // Collected samples sit in one JSON text per row in samplesJson. sensorUUID is NOT NULL
        // here, so every collection must point at an existing sensor and disappears with it.
        // drawingUUID has no foreign key, so its value is not checked against drawings. There is
        // no dirty, deleted or remoteObjectId column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_collections` (`collectorId` INTEGER NOT NULL, `drawingUUID` TEXT, `drawingX` REAL NOT NULL, `drawingY` REAL NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `lightResetsCount` INTEGER NOT NULL, `samplesJson` TEXT NOT NULL, `sensorUUID` TEXT NOT NULL, `type` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`sensorUUID`) REFERENCES `sensors`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_collections_sensorUUID` ON `data_collections` (`sensorUUID`)");
        // Drawings belong to a pour and cascade away with it. The cascade chain runs projects to
        // pours and gateways, pours to drawings and sensors, and sensors to alerts,
        // data_collections, sensor_global_configs and sensor_links, so deleting one project row
        // can empty large parts of the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drawings` (`addedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `height` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `name` TEXT NOT NULL, `pourUUID` TEXT NOT NULL, `remoteObjectId` TEXT, `uuid` TEXT NOT NULL, `width` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`pourUUID`) REFERENCES `pours`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_drawings_dirty` ON `drawings` (`dirty`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_drawings_pourUUID` ON `drawings` (`pourUUID`)");
        // Gateways are tied to a project rather than a pour and cascade with it. lastCheckinAt is
        // the only nullable timestamp here; macAddress is required but nothing makes it unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gateways` (`deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `lastCheckinAt` INTEGER, `macAddress` TEXT NOT NULL, `name` TEXT NOT NULL, `projectUUID` TEXT NOT NULL, `remoteObjectId` TEXT, `syncStatus` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`projectUUID`) REFERENCES `projects`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_gateways_dirty` ON `gateways` (`dirty`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_gateways_projectUUID` ON `gateways` (`projectUUID`)");
        // Mix designs are keyed by remoteObjectId, which is NOT NULL here, whereas every other
        // table that has that column allows NULL; the table has no uuid, no dirty column, no index
        // and no foreign keys. pours.mixDesignRemoteObjectId refers to this key only by value: no
        // constraint checks it or cascades from it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mix_designs` (`activationEnergy` REAL NOT NULL, `deleted` INTEGER NOT NULL, `details` TEXT, `expectedStrengthPSI` INTEGER NOT NULL, `hyperbolicK` REAL, `hyperbolicS0` REAL, `hyperbolicT0` REAL, `isPrivate` INTEGER NOT NULL, `name` TEXT NOT NULL, `privateProjectIds` TEXT NOT NULL, `remoteObjectId` TEXT NOT NULL, `slope` REAL NOT NULL, `showStrengthDelayHours` INTEGER NOT NULL, `specifiedTemperature` REAL NOT NULL, `supplier` TEXT NOT NULL, `ttfDatumTemperature` REAL NOT NULL, `title` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `useHyperbolicFit` INTEGER NOT NULL, `userSubmitted` INTEGER NOT NULL, `yIntercept` REAL NOT NULL, PRIMARY KEY(`remoteObjectId`))");
        // Pours cascade from projects. pourDate and nextSuggestedConnectionAt are nullable INTEGER
        // columns, while locallyCreatedAt and lastUpdatedAt are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pours` (`deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `locallyCreatedAt` INTEGER NOT NULL, `mixDesignRemoteObjectId` TEXT, `name` TEXT NOT NULL, `nextSuggestedConnectionAt` INTEGER, `pourDate` INTEGER, `projectUUID` TEXT NOT NULL, `remoteObjectId` TEXT, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`projectUUID`) REFERENCES `projects`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pours_dirty` ON `pours` (`dirty`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pours_projectUUID` ON `pours` (`projectUUID`)");
        // Preferences stand alone with no foreign keys, so no cascade ever removes them; each
        // alert switch and its threshold are separate required INTEGER columns, and only
        // remoteObjectId may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preferences` (`deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `fahrenheitUnits` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `maxTemperatureAlerts` INTEGER NOT NULL, `maxTemperatureAlertThreshold` INTEGER NOT NULL, `minTemperatureAlerts` INTEGER NOT NULL, `minTemperatureAlertThreshold` INTEGER NOT NULL, `psiUnits` INTEGER NOT NULL, `remoteObjectId` TEXT, `rhAlerts` INTEGER NOT NULL, `rhAlertThreshold` INTEGER NOT NULL, `setTimeZoneAutomatically` INTEGER NOT NULL, `strengthAlerts` INTEGER NOT NULL, `strengthAlertThreshold` INTEGER NOT NULL, `temperatureDeltaAlerts` INTEGER NOT NULL, `temperatureDeltaAlertThreshold` INTEGER NOT NULL, `timeZoneIdentifier` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_preferences_dirty` ON `preferences` (`dirty`)");
        // Projects are the root of the cascade tree: they declare no foreign keys, while pours and
        // gateways point at projects.uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`address` TEXT NOT NULL, `completed` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `locallyCreatedAt` INTEGER NOT NULL, `name` TEXT NOT NULL, `nextSuggestedConnectionAt` INTEGER, `remoteObjectId` TEXT, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_projects_dirty` ON `projects` (`dirty`)");
        // Sensors cascade from pours. drawingUUID is indexed but carries no foreign key, so
        // deleting a drawing does not touch sensors and leaves their drawingUUID unchanged. The 39
        // columns here match the map capacity used for this table in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensors` (`ambient` INTEGER NOT NULL, `cs200` INTEGER NOT NULL, `currentOptoSequenceNumbers` TEXT, `currentRHDataUrl` TEXT, `currentRHSequenceNumbers` TEXT, `currentTemperatureDataUrl` TEXT, `currentTemperatureSequenceNumbers` TEXT, `datePouredOverride` INTEGER, `deleted` INTEGER NOT NULL, `deviceVersionIdentifier` TEXT, `dirty` INTEGER NOT NULL, `drawingUUID` TEXT, `drawingHeight` REAL NOT NULL, `drawingWidth` REAL NOT NULL, `drawingX` REAL NOT NULL, `drawingY` REAL NOT NULL, `hideStrength` INTEGER NOT NULL, `initialOptoRecordedAt` INTEGER, `initialRHRecordedAt` INTEGER, `initialRHSamplesCount` INTEGER, `initialTemperatureRecordedAt` INTEGER, `initialTemperatureSamplesCount` INTEGER, `installationImageUrl` TEXT, `lastConnectionAt` INTEGER, `lastRHReading` REAL, `lastTemperatureReading` REAL, `lastUpdatedAt` INTEGER NOT NULL, `lightResetsCount` INTEGER NOT NULL, `loraEUI` TEXT, `macAddress` TEXT, `name` TEXT NOT NULL, `nonRH` INTEGER NOT NULL, `nextSuggestedConnectionAt` INTEGER, `pourUUID` TEXT NOT NULL, `remoteObjectId` TEXT, `rhCalibrationOffset` REAL NOT NULL, `rhCalibrationStartSequenceNumber` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `watchdogResetsCount` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`pourUUID`) REFERENCES `pours`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sensors_dirty` ON `sensors` (`dirty`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sensors_drawingUUID` ON `sensors` (`drawingUUID`)");
        // macAddress is nullable and the index is not unique, so several sensor rows may share one
        // address or have none.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sensors_macAddress` ON `sensors` (`macAddress`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sensors_pourUUID` ON `sensors` (`pourUUID`)");
        // Each config row references a sensor and cascades with it; the sensorUUID index is not
        // unique, so nothing here limits a sensor to one config row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensor_global_configs` (`advertisementIdentifier` INTEGER NOT NULL, `advertisingRate` REAL NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `fastAdvertisingRate` REAL NOT NULL, `firstRunSleepCycleCount` INTEGER NOT NULL, `firstRunSleepTime` INTEGER NOT NULL, `inPackageDarkThreshold` INTEGER NOT NULL, `inPackageLightChecks` INTEGER NOT NULL, `inPackageOptoFrequency` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `optoCheckFrequency` INTEGER, `optoReadingsCount` INTEGER, `remoteObjectId` TEXT, `resetDarkThreshold` INTEGER NOT NULL, `resetLightCheckCount` INTEGER NOT NULL, `resetOnLightDetection` INTEGER NOT NULL, `rhCycleCount` INTEGER NOT NULL, `rhSensorCheckTime` INTEGER NOT NULL, `sensorGeneration` INTEGER, `sensorType` INTEGER, `sensorUUID` TEXT NOT NULL, `temperatureSamplesCount` INTEGER NOT NULL, `temperatureSensorCheckTime` INTEGER NOT NULL, `temperatureSensorCycleCount` INTEGER NOT NULL, `txPower` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `waitingForPourDarkChecks` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`sensorUUID`) REFERENCES `sensors`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sensor_global_configs_dirty` ON `sensor_global_configs` (`dirty`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sensor_global_configs_sensorUUID` ON `sensor_global_configs` (`sensorUUID`)");
        // Links reference sensors twice, once per end, and each foreign key cascades on its own,
        // so deleting either sensor removes the link. Both columns are NOT NULL; nothing stops a
        // row linking a sensor to itself or repeating an existing pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensor_links` (`deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `linkedSensorUUID` TEXT NOT NULL, `remoteObjectId` TEXT, `sensorUUID` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`linkedSensorUUID`) REFERENCES `sensors`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sensorUUID`) REFERENCES `sensors`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sensor_links_dirty` ON `sensor_links` (`dirty`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sensor_links_linkedSensorUUID` ON `sensor_links` (`linkedSensorUUID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sensor_links_sensorUUID` ON `sensor_links` (`sensorUUID`)");
        // Room's own bookkeeping table; it is not listed in dropAllTables, clearAllTables or the
        // invalidation tracker, so it survives both a destructive drop and a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper compares with the first hash argument on
        // every open; when they differ Room refuses to open the database, so this literal and that
        // argument must change together. INSERT OR REPLACE lets a rerun after a destructive drop
        // overwrite the old row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53560e725b84cffc518f0d741b8693cb')");
      }

      // Called when Room falls back to a destructive migration; it removes the eleven entity
      // tables but leaves room_master_table, whose row createAllTables then replaces. All data in
      // those tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `alerts`");
        _db.execSQL("DROP TABLE IF EXISTS `data_collections`");
        _db.execSQL("DROP TABLE IF EXISTS `drawings`");
        _db.execSQL("DROP TABLE IF EXISTS `gateways`");
        _db.execSQL("DROP TABLE IF EXISTS `mix_designs`");
        _db.execSQL("DROP TABLE IF EXISTS `pours`");
        _db.execSQL("DROP TABLE IF EXISTS `preferences`");
        _db.execSQL("DROP TABLE IF EXISTS `projects`");
        _db.execSQL("DROP TABLE IF EXISTS `sensors`");
        _db.execSQL("DROP TABLE IF EXISTS `sensor_global_configs`");
        _db.execSQL("DROP TABLE IF EXISTS `sensor_links`");
        // Registered RoomDatabase callbacks hear about the destructive step after the drops and
        // before createAllTables runs again; mCallbacks is null when the builder added none, hence
        // the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so each callback sees the complete, empty
      // schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, new or existing file, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the connection in RoomDatabase's field before anything else, so code reached from
        // the steps below or from callbacks finds an open database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's bookkeeping on this connection so that later writes
        // to the tracked tables can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes any triggers Room added to keep full-text-search tables in
      // sync; this schema declares no such tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Hook after migrations and validation; empty, so nothing is rebuilt or restored after an
      // upgrade.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After a migration, rebuilds the expected description of each table and compares it with
      // what TableInfo.read finds in the file, returning at the first table that differs. Tables
      // are checked in the same order as createAllTables, so a failure message names the earliest
      // mismatching table in that order. A migration that changes a column type, nullability, key,
      // foreign key or index without matching this code fails here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position (0 when not in
        // the key), default value and origin; capacity 10 matches the ten alerts columns.
        final HashMap<String, TableInfo.Column> _columnsAlerts = new HashMap<String, TableInfo.Column>(10);
        _columnsAlerts.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("remoteObjectId", new TableInfo.Column("remoteObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("sensorUUID", new TableInfo.Column("sensorUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("triggeredAt", new TableInfo.Column("triggeredAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlerts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks uuid as the first and only primary-key column; a composite key would
        // number its columns 1, 2 and so on.
        _columnsAlerts.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, then the
        // child and parent column lists; CASCADE and NO ACTION mirror the clauses in the CREATE
        // TABLE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlerts = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAlerts.add(new TableInfo.ForeignKey("sensors", "CASCADE", "NO ACTION",Arrays.asList("sensorUUID"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesAlerts = new HashSet<TableInfo.Index>(2);
        // Index takes name, unique flag, columns and per-column sort orders; the names must match
        // the CREATE INDEX statements exactly, because they are part of the comparison.
        _indicesAlerts.add(new TableInfo.Index("index_alerts_dirty", false, Arrays.asList("dirty"), Arrays.asList("ASC")));
        _indicesAlerts.add(new TableInfo.Index("index_alerts_sensorUUID", false, Arrays.asList("sensorUUID"), Arrays.asList("ASC")));
        final TableInfo _infoAlerts = new TableInfo("alerts", _columnsAlerts, _foreignKeysAlerts, _indicesAlerts);
        final TableInfo _existingAlerts = TableInfo.read(_db, "alerts");
        // A mismatch stops validation and returns both descriptions in the message, which
        // RoomOpenHelper raises as an error naming the table and its entity class.
        if (! _infoAlerts.equals(_existingAlerts)) {
          return new RoomOpenHelper.ValidationResult(false, "alerts(com.landalia.mobile.concretesensors.model.Alert).\n"
                  + " Expected:\n" + _infoAlerts + "\n"
                  + " Found:\n" + _existingAlerts);
        }
        // Same check for data_collections: ten columns, one foreign key to sensors and one index.
        final HashMap<String, TableInfo.Column> _columnsDataCollections = new HashMap<String, TableInfo.Column>(10);
        _columnsDataCollections.put("collectorId", new TableInfo.Column("collectorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollections.put("drawingUUID", new TableInfo.Column("drawingUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollections.put("drawingX", new TableInfo.Column("drawingX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollections.put("drawingY", new TableInfo.Column("drawingY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollections.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollections.put("lightResetsCount", new TableInfo.Column("lightResetsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollections.put("samplesJson", new TableInfo.Column("samplesJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null here, while alerts.sensorUUID above is nullable; a migration must keep each
        // table's own setting for this column.
        _columnsDataCollections.put("sensorUUID", new TableInfo.Column("sensorUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollections.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollections.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataCollections = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDataCollections.add(new TableInfo.ForeignKey("sensors", "CASCADE", "NO ACTION",Arrays.asList("sensorUUID"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesDataCollections = new HashSet<TableInfo.Index>(1);
        _indicesDataCollections.add(new TableInfo.Index("index_data_collections_sensorUUID", false, Arrays.asList("sensorUUID"), Arrays.asList("ASC")));
        final TableInfo _infoDataCollections = new TableInfo("data_collections", _columnsDataCollections, _foreignKeysDataCollections, _indicesDataCollections);
        final TableInfo _existingDataCollections = TableInfo.read(_db, "data_collections");
        if (! _infoDataCollections.equals(_existingDataCollections)) {
          return new RoomOpenHelper.ValidationResult(false, "data_collections(com.landalia.mobile.concretesensors.model.DataCollection).\n"
                  + " Expected:\n" + _infoDataCollections + "\n"
                  + " Found:\n" + _existingDataCollections);
        }
        // drawings: thirteen columns, one cascading foreign key to pours, and the dirty and
        // pourUUID indexes.
        final HashMap<String, TableInfo.Column> _columnsDrawings = new HashMap<String, TableInfo.Column>(13);
        _columnsDrawings.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("pourUUID", new TableInfo.Column("pourUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("remoteObjectId", new TableInfo.Column("remoteObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // x, y, width and height are INTEGER in drawings, while sensors keeps its drawing position
        // and size as REAL; a migration must preserve that split or validation fails.
        _columnsDrawings.put("x", new TableInfo.Column("x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawings.put("y", new TableInfo.Column("y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrawings = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDrawings.add(new TableInfo.ForeignKey("pours", "CASCADE", "NO ACTION",Arrays.asList("pourUUID"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesDrawings = new HashSet<TableInfo.Index>(2);
        _indicesDrawings.add(new TableInfo.Index("index_drawings_dirty", false, Arrays.asList("dirty"), Arrays.asList("ASC")));
        _indicesDrawings.add(new TableInfo.Index("index_drawings_pourUUID", false, Arrays.asList("pourUUID"), Arrays.asList("ASC")));
        final TableInfo _infoDrawings = new TableInfo("drawings", _columnsDrawings, _foreignKeysDrawings, _indicesDrawings);
        final TableInfo _existingDrawings = TableInfo.read(_db, "drawings");
        if (! _infoDrawings.equals(_existingDrawings)) {
          return new RoomOpenHelper.ValidationResult(false, "drawings(com.landalia.mobile.concretesensors.model.Drawing).\n"
                  + " Expected:\n" + _infoDrawings + "\n"
                  + " Found:\n" + _existingDrawings);
        }
        // gateways: nine columns with a cascading foreign key to projects.
        final HashMap<String, TableInfo.Column> _columnsGateways = new HashMap<String, TableInfo.Column>(9);
        _columnsGateways.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, matching lastCheckinAt INTEGER without NOT NULL in createAllTables.
        _columnsGateways.put("lastCheckinAt", new TableInfo.Column("lastCheckinAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("macAddress", new TableInfo.Column("macAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("projectUUID", new TableInfo.Column("projectUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("remoteObjectId", new TableInfo.Column("remoteObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGateways = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGateways.add(new TableInfo.ForeignKey("projects", "CASCADE", "NO ACTION",Arrays.asList("projectUUID"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesGateways = new HashSet<TableInfo.Index>(2);
        _indicesGateways.add(new TableInfo.Index("index_gateways_dirty", false, Arrays.asList("dirty"), Arrays.asList("ASC")));
        _indicesGateways.add(new TableInfo.Index("index_gateways_projectUUID", false, Arrays.asList("projectUUID"), Arrays.asList("ASC")));
        final TableInfo _infoGateways = new TableInfo("gateways", _columnsGateways, _foreignKeysGateways, _indicesGateways);
        final TableInfo _existingGateways = TableInfo.read(_db, "gateways");
        if (! _infoGateways.equals(_existingGateways)) {
          return new RoomOpenHelper.ValidationResult(false, "gateways(com.landalia.mobile.concretesensors.model.Gateway).\n"
                  + " Expected:\n" + _infoGateways + "\n"
                  + " Found:\n" + _existingGateways);
        }
        // mix_designs: twenty-one columns, checked against the definition with no dirty column and
        // no uuid.
        final HashMap<String, TableInfo.Column> _columnsMixDesigns = new HashMap<String, TableInfo.Column>(21);
        _columnsMixDesigns.put("activationEnergy", new TableInfo.Column("activationEnergy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("expectedStrengthPSI", new TableInfo.Column("expectedStrengthPSI", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("hyperbolicK", new TableInfo.Column("hyperbolicK", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("hyperbolicS0", new TableInfo.Column("hyperbolicS0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("hyperbolicT0", new TableInfo.Column("hyperbolicT0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("privateProjectIds", new TableInfo.Column("privateProjectIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null and primary-key position 1: the one table whose key is remoteObjectId rather
        // than uuid.
        _columnsMixDesigns.put("remoteObjectId", new TableInfo.Column("remoteObjectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("slope", new TableInfo.Column("slope", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("showStrengthDelayHours", new TableInfo.Column("showStrengthDelayHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("specifiedTemperature", new TableInfo.Column("specifiedTemperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("supplier", new TableInfo.Column("supplier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("ttfDatumTemperature", new TableInfo.Column("ttfDatumTemperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("useHyperbolicFit", new TableInfo.Column("useHyperbolicFit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("userSubmitted", new TableInfo.Column("userSubmitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixDesigns.put("yIntercept", new TableInfo.Column("yIntercept", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the check expects no foreign keys and no indexes on mix_designs.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMixDesigns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMixDesigns = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMixDesigns = new TableInfo("mix_designs", _columnsMixDesigns, _foreignKeysMixDesigns, _indicesMixDesigns);
        final TableInfo _existingMixDesigns = TableInfo.read(_db, "mix_designs");
        if (! _infoMixDesigns.equals(_existingMixDesigns)) {
          return new RoomOpenHelper.ValidationResult(false, "mix_designs(com.landalia.mobile.concretesensors.model.MixDesign).\n"
                  + " Expected:\n" + _infoMixDesigns + "\n"
                  + " Found:\n" + _existingMixDesigns);
        }
        // pours: eleven columns with a cascading foreign key to projects.
        final HashMap<String, TableInfo.Column> _columnsPours = new HashMap<String, TableInfo.Column>(11);
        _columnsPours.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPours.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPours.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPours.put("locallyCreatedAt", new TableInfo.Column("locallyCreatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Plain nullable TEXT; the only foreign key pours declares is projectUUID below, so mix
        // design values are never checked against mix_designs.
        _columnsPours.put("mixDesignRemoteObjectId", new TableInfo.Column("mixDesignRemoteObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPours.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPours.put("nextSuggestedConnectionAt", new TableInfo.Column("nextSuggestedConnectionAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPours.put("pourDate", new TableInfo.Column("pourDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPours.put("projectUUID", new TableInfo.Column("projectUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPours.put("remoteObjectId", new TableInfo.Column("remoteObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPours.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPours = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPours.add(new TableInfo.ForeignKey("projects", "CASCADE", "NO ACTION",Arrays.asList("projectUUID"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesPours = new HashSet<TableInfo.Index>(2);
        _indicesPours.add(new TableInfo.Index("index_pours_dirty", false, Arrays.asList("dirty"), Arrays.asList("ASC")));
        _indicesPours.add(new TableInfo.Index("index_pours_projectUUID", false, Arrays.asList("projectUUID"), Arrays.asList("ASC")));
        final TableInfo _infoPours = new TableInfo("pours", _columnsPours, _foreignKeysPours, _indicesPours);
        final TableInfo _existingPours = TableInfo.read(_db, "pours");
        if (! _infoPours.equals(_existingPours)) {
          return new RoomOpenHelper.ValidationResult(false, "pours(com.landalia.mobile.concretesensors.model.Pour).\n"
                  + " Expected:\n" + _infoPours + "\n"
                  + " Found:\n" + _existingPours);
        }
        // preferences: nineteen columns, every one required except remoteObjectId.
        final HashMap<String, TableInfo.Column> _columnsPreferences = new HashMap<String, TableInfo.Column>(19);
        _columnsPreferences.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("fahrenheitUnits", new TableInfo.Column("fahrenheitUnits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("maxTemperatureAlerts", new TableInfo.Column("maxTemperatureAlerts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("maxTemperatureAlertThreshold", new TableInfo.Column("maxTemperatureAlertThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("minTemperatureAlerts", new TableInfo.Column("minTemperatureAlerts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("minTemperatureAlertThreshold", new TableInfo.Column("minTemperatureAlertThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("psiUnits", new TableInfo.Column("psiUnits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("remoteObjectId", new TableInfo.Column("remoteObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("rhAlerts", new TableInfo.Column("rhAlerts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("rhAlertThreshold", new TableInfo.Column("rhAlertThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("setTimeZoneAutomatically", new TableInfo.Column("setTimeZoneAutomatically", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("strengthAlerts", new TableInfo.Column("strengthAlerts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("strengthAlertThreshold", new TableInfo.Column("strengthAlertThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("temperatureDeltaAlerts", new TableInfo.Column("temperatureDeltaAlerts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("temperatureDeltaAlertThreshold", new TableInfo.Column("temperatureDeltaAlertThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("timeZoneIdentifier", new TableInfo.Column("timeZoneIdentifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferences.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys expected; only the dirty index is listed for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreferences = new HashSet<TableInfo.Index>(1);
        _indicesPreferences.add(new TableInfo.Index("index_preferences_dirty", false, Arrays.asList("dirty"), Arrays.asList("ASC")));
        final TableInfo _infoPreferences = new TableInfo("preferences", _columnsPreferences, _foreignKeysPreferences, _indicesPreferences);
        final TableInfo _existingPreferences = TableInfo.read(_db, "preferences");
        if (! _infoPreferences.equals(_existingPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "preferences(com.landalia.mobile.concretesensors.model.Preferences).\n"
                  + " Expected:\n" + _infoPreferences + "\n"
                  + " Found:\n" + _existingPreferences);
        }
        // projects: eleven columns; the root table, with no foreign keys of its own.
        final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(11);
        _columnsProjects.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("locallyCreatedAt", new TableInfo.Column("locallyCreatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("nextSuggestedConnectionAt", new TableInfo.Column("nextSuggestedConnectionAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("remoteObjectId", new TableInfo.Column("remoteObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(1);
        _indicesProjects.add(new TableInfo.Index("index_projects_dirty", false, Arrays.asList("dirty"), Arrays.asList("ASC")));
        final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
        final TableInfo _existingProjects = TableInfo.read(_db, "projects");
        if (! _infoProjects.equals(_existingProjects)) {
          return new RoomOpenHelper.ValidationResult(false, "projects(com.landalia.mobile.concretesensors.model.Project).\n"
                  + " Expected:\n" + _infoProjects + "\n"
                  + " Found:\n" + _existingProjects);
        }
        // sensors: thirty-nine columns, the widest table in the schema.
        final HashMap<String, TableInfo.Column> _columnsSensors = new HashMap<String, TableInfo.Column>(39);
        _columnsSensors.put("ambient", new TableInfo.Column("ambient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("cs200", new TableInfo.Column("cs200", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("currentOptoSequenceNumbers", new TableInfo.Column("currentOptoSequenceNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("currentRHDataUrl", new TableInfo.Column("currentRHDataUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("currentRHSequenceNumbers", new TableInfo.Column("currentRHSequenceNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("currentTemperatureDataUrl", new TableInfo.Column("currentTemperatureDataUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("currentTemperatureSequenceNumbers", new TableInfo.Column("currentTemperatureSequenceNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("datePouredOverride", new TableInfo.Column("datePouredOverride", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("deviceVersionIdentifier", new TableInfo.Column("deviceVersionIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable and, below, only indexed rather than constrained, matching the CREATE TABLE
        // statement.
        _columnsSensors.put("drawingUUID", new TableInfo.Column("drawingUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("drawingHeight", new TableInfo.Column("drawingHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("drawingWidth", new TableInfo.Column("drawingWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("drawingX", new TableInfo.Column("drawingX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("drawingY", new TableInfo.Column("drawingY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("hideStrength", new TableInfo.Column("hideStrength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("initialOptoRecordedAt", new TableInfo.Column("initialOptoRecordedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("initialRHRecordedAt", new TableInfo.Column("initialRHRecordedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("initialRHSamplesCount", new TableInfo.Column("initialRHSamplesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("initialTemperatureRecordedAt", new TableInfo.Column("initialTemperatureRecordedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("initialTemperatureSamplesCount", new TableInfo.Column("initialTemperatureSamplesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("installationImageUrl", new TableInfo.Column("installationImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("lastConnectionAt", new TableInfo.Column("lastConnectionAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("lastRHReading", new TableInfo.Column("lastRHReading", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("lastTemperatureReading", new TableInfo.Column("lastTemperatureReading", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("lightResetsCount", new TableInfo.Column("lightResetsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("loraEUI", new TableInfo.Column("loraEUI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("nonRH", new TableInfo.Column("nonRH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("nextSuggestedConnectionAt", new TableInfo.Column("nextSuggestedConnectionAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("pourUUID", new TableInfo.Column("pourUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("remoteObjectId", new TableInfo.Column("remoteObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("rhCalibrationOffset", new TableInfo.Column("rhCalibrationOffset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("rhCalibrationStartSequenceNumber", new TableInfo.Column("rhCalibrationStartSequenceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("watchdogResetsCount", new TableInfo.Column("watchdogResetsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A single foreign key to pours; drawingUUID and macAddress appear only among the indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensors = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSensors.add(new TableInfo.ForeignKey("pours", "CASCADE", "NO ACTION",Arrays.asList("pourUUID"), Arrays.asList("uuid")));
        // Four indexes, each non-unique: dirty, drawingUUID, macAddress and pourUUID.
        final HashSet<TableInfo.Index> _indicesSensors = new HashSet<TableInfo.Index>(4);
        _indicesSensors.add(new TableInfo.Index("index_sensors_dirty", false, Arrays.asList("dirty"), Arrays.asList("ASC")));
        _indicesSensors.add(new TableInfo.Index("index_sensors_drawingUUID", false, Arrays.asList("drawingUUID"), Arrays.asList("ASC")));
        _indicesSensors.add(new TableInfo.Index("index_sensors_macAddress", false, Arrays.asList("macAddress"), Arrays.asList("ASC")));
        _indicesSensors.add(new TableInfo.Index("index_sensors_pourUUID", false, Arrays.asList("pourUUID"), Arrays.asList("ASC")));
        final TableInfo _infoSensors = new TableInfo("sensors", _columnsSensors, _foreignKeysSensors, _indicesSensors);
        final TableInfo _existingSensors = TableInfo.read(_db, "sensors");
        if (! _infoSensors.equals(_existingSensors)) {
          return new RoomOpenHelper.ValidationResult(false, "sensors(com.landalia.mobile.concretesensors.model.Sensor).\n"
                  + " Expected:\n" + _infoSensors + "\n"
                  + " Found:\n" + _existingSensors);
        }
        // sensor_global_configs: twenty-eight columns with a cascading foreign key to sensors.
        final HashMap<String, TableInfo.Column> _columnsSensorGlobalConfigs = new HashMap<String, TableInfo.Column>(28);
        _columnsSensorGlobalConfigs.put("advertisementIdentifier", new TableInfo.Column("advertisementIdentifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("advertisingRate", new TableInfo.Column("advertisingRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("fastAdvertisingRate", new TableInfo.Column("fastAdvertisingRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("firstRunSleepCycleCount", new TableInfo.Column("firstRunSleepCycleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("firstRunSleepTime", new TableInfo.Column("firstRunSleepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("inPackageDarkThreshold", new TableInfo.Column("inPackageDarkThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("inPackageLightChecks", new TableInfo.Column("inPackageLightChecks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("inPackageOptoFrequency", new TableInfo.Column("inPackageOptoFrequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // optoCheckFrequency, optoReadingsCount, sensorGeneration and sensorType are the nullable
        // INTEGER columns in this table; the rest of its integer settings are required.
        _columnsSensorGlobalConfigs.put("optoCheckFrequency", new TableInfo.Column("optoCheckFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("optoReadingsCount", new TableInfo.Column("optoReadingsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("remoteObjectId", new TableInfo.Column("remoteObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("resetDarkThreshold", new TableInfo.Column("resetDarkThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("resetLightCheckCount", new TableInfo.Column("resetLightCheckCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("resetOnLightDetection", new TableInfo.Column("resetOnLightDetection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("rhCycleCount", new TableInfo.Column("rhCycleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("rhSensorCheckTime", new TableInfo.Column("rhSensorCheckTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("sensorGeneration", new TableInfo.Column("sensorGeneration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("sensorType", new TableInfo.Column("sensorType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("sensorUUID", new TableInfo.Column("sensorUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("temperatureSamplesCount", new TableInfo.Column("temperatureSamplesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("temperatureSensorCheckTime", new TableInfo.Column("temperatureSensorCheckTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("temperatureSensorCycleCount", new TableInfo.Column("temperatureSensorCycleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("txPower", new TableInfo.Column("txPower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorGlobalConfigs.put("waitingForPourDarkChecks", new TableInfo.Column("waitingForPourDarkChecks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensorGlobalConfigs = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSensorGlobalConfigs.add(new TableInfo.ForeignKey("sensors", "CASCADE", "NO ACTION",Arrays.asList("sensorUUID"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesSensorGlobalConfigs = new HashSet<TableInfo.Index>(2);
        _indicesSensorGlobalConfigs.add(new TableInfo.Index("index_sensor_global_configs_dirty", false, Arrays.asList("dirty"), Arrays.asList("ASC")));
        _indicesSensorGlobalConfigs.add(new TableInfo.Index("index_sensor_global_configs_sensorUUID", false, Arrays.asList("sensorUUID"), Arrays.asList("ASC")));
        final TableInfo _infoSensorGlobalConfigs = new TableInfo("sensor_global_configs", _columnsSensorGlobalConfigs, _foreignKeysSensorGlobalConfigs, _indicesSensorGlobalConfigs);
        final TableInfo _existingSensorGlobalConfigs = TableInfo.read(_db, "sensor_global_configs");
        if (! _infoSensorGlobalConfigs.equals(_existingSensorGlobalConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "sensor_global_configs(com.landalia.mobile.concretesensors.model.SensorGlobalConfig).\n"
                  + " Expected:\n" + _infoSensorGlobalConfigs + "\n"
                  + " Found:\n" + _existingSensorGlobalConfigs);
        }
        // sensor_links: seven columns, two of them foreign keys into sensors.
        final HashMap<String, TableInfo.Column> _columnsSensorLinks = new HashMap<String, TableInfo.Column>(7);
        _columnsSensorLinks.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorLinks.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorLinks.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorLinks.put("linkedSensorUUID", new TableInfo.Column("linkedSensorUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorLinks.put("remoteObjectId", new TableInfo.Column("remoteObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorLinks.put("sensorUUID", new TableInfo.Column("sensorUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorLinks.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The two entries share the parent table and differ only by child column, so the set holds
        // both; if either constraint is missing from the file, validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensorLinks = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSensorLinks.add(new TableInfo.ForeignKey("sensors", "CASCADE", "NO ACTION",Arrays.asList("linkedSensorUUID"), Arrays.asList("uuid")));
        _foreignKeysSensorLinks.add(new TableInfo.ForeignKey("sensors", "CASCADE", "NO ACTION",Arrays.asList("sensorUUID"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesSensorLinks = new HashSet<TableInfo.Index>(3);
        _indicesSensorLinks.add(new TableInfo.Index("index_sensor_links_dirty", false, Arrays.asList("dirty"), Arrays.asList("ASC")));
        _indicesSensorLinks.add(new TableInfo.Index("index_sensor_links_linkedSensorUUID", false, Arrays.asList("linkedSensorUUID"), Arrays.asList("ASC")));
        _indicesSensorLinks.add(new TableInfo.Index("index_sensor_links_sensorUUID", false, Arrays.asList("sensorUUID"), Arrays.asList("ASC")));
        final TableInfo _infoSensorLinks = new TableInfo("sensor_links", _columnsSensorLinks, _foreignKeysSensorLinks, _indicesSensorLinks);
        final TableInfo _existingSensorLinks = TableInfo.read(_db, "sensor_links");
        if (! _infoSensorLinks.equals(_existingSensorLinks)) {
          return new RoomOpenHelper.ValidationResult(false, "sensor_links(com.landalia.mobile.concretesensors.model.SensorLink).\n"
                  + " Expected:\n" + _infoSensorLinks + "\n"
                  + " Found:\n" + _existingSensorLinks);
        }
        // Reached only when all eleven tables match; a valid result with no message lets the
        // upgrade continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "53560e725b84cffc518f0d741b8693cb", "562d73f1c0ce27b9da732433951d9df9");
    // Ties the callback to the database name from the Room builder; a null name gives an in-memory
    // database driven by the same callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried by the configuration builds the helper; the file is opened, and the
    // callbacks above run, only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that watches the eleven listed tables for writes so observed queries can
  // rerun; a table missing from this list would never notify anyone.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables and no views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the real table names exactly; room_master_table is not included.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alerts","data_collections","drawings","gateways","mix_designs","pours","preferences","projects","sensors","sensor_global_configs","sensor_links");
  }

  // Deletes every row from all eleven tables in one transaction, then checkpoints the write-ahead
  // log and vacuums so the emptied pages are released. Afterwards the tables still exist and
  // room_master_table keeps its identity hash, so the database opens normally with an empty data
  // set.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can take long.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the create, migrate or
    // open callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys needs the SQLite shipped from API 21; older devices turn enforcement off
    // entirely instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // foreign_keys has no effect inside a transaction, so on old devices it is switched off
      // before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Uses RoomDatabase's transaction methods so the invalidation tracker stays in step and
      // observers learn of the deletes after commit.
      super.beginTransaction();
      // defer_foreign_keys lasts until this transaction ends and postpones constraint checks to
      // commit, so the deletes below may remove parents before children; by commit every table is
      // empty and no violation remains.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Every entity table is listed, in the same order as createAllTables; a new table must be
      // added here or its rows survive the clear.
      _db.execSQL("DELETE FROM `alerts`");
      _db.execSQL("DELETE FROM `data_collections`");
      _db.execSQL("DELETE FROM `drawings`");
      _db.execSQL("DELETE FROM `gateways`");
      _db.execSQL("DELETE FROM `mix_designs`");
      _db.execSQL("DELETE FROM `pours`");
      _db.execSQL("DELETE FROM `preferences`");
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `sensors`");
      _db.execSQL("DELETE FROM `sensor_global_configs`");
      _db.execSQL("DELETE FROM `sensor_links`");
      // Marks success only after all eleven deletes; an exception from any of them skips this, so
      // endTransaction rolls back and no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committing when marked successful and
      // rolling back otherwise.
      super.endTransaction();
      // Restores enforcement on old devices whether or not the deletes succeeded, returning to the
      // state onOpen set.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies write-ahead-log content into the main file; the returned cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an
      // enclosing transaction on this connection.
      if (!_db.inTransaction()) {
        // Rebuilds the file so pages freed by the deletes are given back and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation requires, so Room can
  // check during initialisation that the builder supplied every one; all twelve DAOs are listed,
  // including SensorWithConfigDao.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlertDao.class, AlertDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataCollectionDao.class, DataCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DrawingDao.class, DrawingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GatewayDao.class, GatewayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MixDesignDao.class, MixDesignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PourDao.class, PourDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreferencesDao.class, PreferencesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensorDao.class, SensorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensorGlobalConfigDao.class, SensorGlobalConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensorLinkDao.class, SensorLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensorWithConfigDao.class, SensorWithConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: this database declares no auto-migration specs, so the builder needs to
  // supply none.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so the spec map is ignored and an empty list is returned;
  // moving past version 9 relies on migrations added to the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unlocked read is the fast path once the DAO exists, and the
  // second null check inside the lock stops two threads that both saw null from building two
  // instances. Every accessor locks on this same object, so creating one DAO briefly blocks the
  // creation of any other. Each implementation receives this database instance.
  @Override
  public AlertDao alerts() {
    if (_alertDao != null) {
      return _alertDao;
    } else {
      synchronized(this) {
        if(_alertDao == null) {
          _alertDao = new AlertDao_Impl(this);
        }
        return _alertDao;
      }
    }
  }

  // Same lazy pattern; the DataCollectionDao_Impl built here is stored in _dataCollectionDao and
  // returned on every later call.
  @Override
  public DataCollectionDao dataCollections() {
    if (_dataCollectionDao != null) {
      return _dataCollectionDao;
    } else {
      synchronized(this) {
        if(_dataCollectionDao == null) {
          _dataCollectionDao = new DataCollectionDao_Impl(this);
        }
        return _dataCollectionDao;
      }
    }
  }

  // Same lazy pattern for drawings; the lock is held only while the first instance is being made.
  @Override
  public DrawingDao drawings() {
    if (_drawingDao != null) {
      return _drawingDao;
    } else {
      synchronized(this) {
        if(_drawingDao == null) {
          _drawingDao = new DrawingDao_Impl(this);
        }
        return _drawingDao;
      }
    }
  }

  // Same lazy pattern for gateways; after the first call the synchronized block is never entered
  // again.
  @Override
  public GatewayDao gateways() {
    if (_gatewayDao != null) {
      return _gatewayDao;
    } else {
      synchronized(this) {
        if(_gatewayDao == null) {
          _gatewayDao = new GatewayDao_Impl(this);
        }
        return _gatewayDao;
      }
    }
  }

  // Same lazy pattern for mix designs, creating MixDesignDao_Impl at most once per database
  // object.
  @Override
  public MixDesignDao mixDesigns() {
    if (_mixDesignDao != null) {
      return _mixDesignDao;
    } else {
      synchronized(this) {
        if(_mixDesignDao == null) {
          _mixDesignDao = new MixDesignDao_Impl(this);
        }
        return _mixDesignDao;
      }
    }
  }

  // Same lazy pattern for pours; the re-check under the lock keeps a single instance.
  @Override
  public PourDao pours() {
    if (_pourDao != null) {
      return _pourDao;
    } else {
      synchronized(this) {
        if(_pourDao == null) {
          _pourDao = new PourDao_Impl(this);
        }
        return _pourDao;
      }
    }
  }

  // Same lazy pattern for preferences; callers always get the cached instance once it exists.
  @Override
  public PreferencesDao preferences() {
    if (_preferencesDao != null) {
      return _preferencesDao;
    } else {
      synchronized(this) {
        if(_preferencesDao == null) {
          _preferencesDao = new PreferencesDao_Impl(this);
        }
        return _preferencesDao;
      }
    }
  }

  // Same lazy pattern for projects, caching ProjectDao_Impl in _projectDao.
  @Override
  public ProjectDao projects() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  // Same lazy pattern for sensors, caching SensorDao_Impl in _sensorDao.
  @Override
  public SensorDao sensors() {
    if (_sensorDao != null) {
      return _sensorDao;
    } else {
      synchronized(this) {
        if(_sensorDao == null) {
          _sensorDao = new SensorDao_Impl(this);
        }
        return _sensorDao;
      }
    }
  }

  // Same lazy pattern for sensor global configs, caching SensorGlobalConfigDao_Impl.
  @Override
  public SensorGlobalConfigDao sensorGlobalConfigs() {
    if (_sensorGlobalConfigDao != null) {
      return _sensorGlobalConfigDao;
    } else {
      synchronized(this) {
        if(_sensorGlobalConfigDao == null) {
          _sensorGlobalConfigDao = new SensorGlobalConfigDao_Impl(this);
        }
        return _sensorGlobalConfigDao;
      }
    }
  }

  // Same lazy pattern for sensor links, caching SensorLinkDao_Impl in _sensorLinkDao.
  @Override
  public SensorLinkDao sensorLinks() {
    if (_sensorLinkDao != null) {
      return _sensorLinkDao;
    } else {
      synchronized(this) {
        if(_sensorLinkDao == null) {
          _sensorLinkDao = new SensorLinkDao_Impl(this);
        }
        return _sensorLinkDao;
      }
    }
  }

  // Same lazy pattern; SensorWithConfigDao_Impl is cached in its own field and shares this
  // database with the table DAOs.
  @Override
  public SensorWithConfigDao sensorsWithConfig() {
    if (_sensorWithConfigDao != null) {
      return _sensorWithConfigDao;
    } else {
      synchronized(this) {
        if(_sensorWithConfigDao == null) {
          _sensorWithConfigDao = new SensorWithConfigDao_Impl(this);
        }
        return _sensorWithConfigDao;
      }
    }
  }
}
