/*
 * Seeds the local database and file storage with one demonstration project, then tells the screen
 * it is done. Creating the view model starts a coroutine that runs generateSampleProjects, which
 * builds a project, five pours, four drawings and ten sensors. insertDrawing and insertSensor copy
 * the drawing images and sensor RH and temperature files out of bundled assets. They save the
 * files first, put the returned local paths on a copy of the row and insert it; insertSensor also
 * builds data collections from the saved samples. Once everything is written, a sync is requested
 * and Effect.Finished is sent on the effects flow.
 */
package com.landalia.mobile.concretesensors.ui.projects.list

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ble.DataCollectionCreator
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.DataCollection
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorLink
import com.landalia.mobile.concretesensors.model.SensorWithConfig
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.shared.AssetGateway
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hilt injects the dependencies. application supplies localized names, assetGateway the bundled
 * files, and fileSystem the app-local copies whose paths end up in the database rows.
 */
@HiltViewModel
class GenerateSampleProjectViewModel @Inject constructor(
    private val application: Application,
    private val assetGateway: AssetGateway,
    private val dataCollectionCreator: DataCollectionCreator,
    private val database: AppDatabase,
    private val fileSystem: FileSystem,
    private val syncEngine: SyncEngine,
) : ViewModel() {

    /**
     * The only one-shot signal this view model emits; Finished is sent after the last write and
     * the sync request.
     */
    enum class Effect {
        Finished
    }

    /**
     * The buffered channel holds Finished until the screen collects it, so an effect sent while no
     * collector is active is kept as long as the buffer has room.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to exactly one collector, so if two collectors are active
     * only one of them receives Finished.
     */
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Generation starts as soon as the view model is created and runs in viewModelScope, so
     * clearing the view model cancels it partway and Finished is never sent. Each new instance
     * inserts the whole sample set again; nothing here checks for an existing sample project.
     */
    init {
        viewModelScope.launch {
            generateSampleProjects()

            // Sent only after generateSampleProjects returns normally; if any asset read, file
            // save or insert throws, this line is skipped.
            _effects.send(Effect.Finished)
        }
    }

    /**
     * Writes rows strictly parent before child: the project, then each pour, then its drawing,
     * then the sensors that carry the pour and drawing uuids. All dates are computed relative to
     * now through TimeInterval.ago. For example, a project generated today shows pour 1 poured 60
     * days back and sensor 1 first recording 217 days back.
     */
    private suspend fun generateSampleProjects() {

        val sampleProjectName = application.getString(R.string.sample_project_name)
        val sampleProject = Project(
            downloaded = true,
            address = "123 Main St",
            name = sampleProjectName,
        )
        // Inserted first so that the pours below refer to a project row that already exists.
        database.projects().insert(sampleProject)

        // The format argument numbers the pours 1 to 5 in the localized name.
        val pourName = application.getString(R.string.sample_pour_name, 1)
        val pour = Pour(
            name = pourName,
            pourDate = TimeInterval.days(60).ago(),
            projectUUID = sampleProject.uuid,
        )
        database.pours().insert(pour)

        val drawingName = application.getString(R.string.sample_drawing_name, 1)
        var drawing = Drawing(
            height = 1080,
            imageUrl = "Sample Data/drawing_1/drawing1.jpg",
            name = drawingName,
            width = 530,
            pourUUID = pour.uuid,
        )
        // The stored copy replaces drawing, so drawing.uuid below is read from the row actually
        // inserted, whose imageUrl is now the local file path instead of the asset path.
        insertDrawing(drawing).also { drawing = it }

        // The data URLs here are asset paths; insertSensor swaps them for storage paths before the
        // row is written. The sequence number sets are written as first-last range strings, and
        // the RH and temperature ranges differ for each sensor. Both initial sample counts are 0.
        var sensor = Sensor(
            deleted = false,
            dirty = false,
            currentRHDataUrl = "Sample Data/sensor_1/aAWQipp10a-rh.bin",
            currentTemperatureDataUrl = "Sample Data/sensor_1/aAWQipp10a-temp.bin",
            drawingUUID = drawing.uuid,
            initialTemperatureRecordedAt = TimeInterval.days(217).ago(),
            initialRHRecordedAt = TimeInterval.days(217).ago(),
            lastConnectionAt = TimeInterval.days(1).ago(),
            lastRHReading = 19.69,
            lastTemperatureReading = 80.65,
            drawingHeight = 1080.0,
            currentRHSequenceNumbers = IndexSet("1-864"),
            currentTemperatureSequenceNumbers = IndexSet("1-2880"),
            initialRHSamplesCount = 0L,
            initialTemperatureSamplesCount = 0L,
            name = "1",
            drawingX = 530.0,
            drawingY = 350.0,
            pourUUID = pour.uuid,
        )
        // The return value is discarded; sensor is a var only so the next literals can reuse the
        // name.
        insertSensor(sensor)

        // Same drawing and drawingX as sensor 1, but drawingY is 680 instead of 350, so the two
        // markers sit one above the other.
        sensor = Sensor(
            deleted = false,
            dirty = false,
            currentRHDataUrl = "Sample Data/sensor_2/GWzFNt5Rlx-rh.bin",
            currentTemperatureDataUrl = "Sample Data/sensor_2/GWzFNt5Rlx-temp.bin",
            drawingUUID = drawing.uuid,
            initialTemperatureRecordedAt = TimeInterval.days(60).ago(),
            initialRHRecordedAt = TimeInterval.days(60).ago(),
            lastConnectionAt = TimeInterval.days(5).ago(),
            lastRHReading = 18.30,
            lastTemperatureReading = 100.00,
            drawingHeight = 1080.0,
            currentRHSequenceNumbers = IndexSet("1-224"),
            currentTemperatureSequenceNumbers = IndexSet("1-2688"),
            initialRHSamplesCount = 0L,
            initialTemperatureSamplesCount = 0L,
            name = "2",
            drawingX = 530.0,
            drawingY = 680.0,
            pourUUID = pour.uuid,
        )
        insertSensor(sensor)

        val pour2Name = application.getString(R.string.sample_pour_name, 2)
        val pour2 = Pour(
            name = pour2Name,
            pourDate = TimeInterval.days(40).ago(),
            projectUUID = sampleProject.uuid,
        )
        database.pours().insert(pour2)

        val drawing2Name = application.getString(R.string.sample_drawing_name, 1)
        var drawing2 = Drawing(
            height = 1080,
            imageUrl = "Sample Data/drawing_1/drawing1.jpg",
            name = drawing2Name,
            width = 530,
            pourUUID = pour2.uuid,
        )
        // Pours 2, 3 and 5 each get their own drawing row, with their own copy of the same bundled
        // image saved under that drawing's uuid.
        insertDrawing(drawing2).also { drawing2 = it }

        sensor = Sensor(
            deleted = false,
            dirty = false,
            currentRHDataUrl = "Sample Data/sensor_3/iCyMfbmAhI-rh.bin",
            currentTemperatureDataUrl = "Sample Data/sensor_3/iCyMfbmAhI-temp.bin",
            drawingUUID = drawing2.uuid,
            initialTemperatureRecordedAt = TimeInterval.days(40).ago(),
            initialRHRecordedAt = TimeInterval.days(40).ago(),
            lastConnectionAt = TimeInterval.days(5).ago(),
            lastRHReading = 18.57,
            lastTemperatureReading = 100.00,
            drawingHeight = 1080.0,
            currentRHSequenceNumbers = IndexSet("1-124"),
            currentTemperatureSequenceNumbers = IndexSet("1-1488"),
            initialRHSamplesCount = 0L,
            initialTemperatureSamplesCount = 0L,
            name = "3",
            drawingX = 530.0,
            drawingY = 350.0,
            pourUUID = pour2.uuid,
        )
        insertSensor(sensor)

        sensor = Sensor(
            deleted = false,
            dirty = false,
            currentRHDataUrl = "Sample Data/sensor_4/1uxJ4zias9-rh.bin",
            currentTemperatureDataUrl = "Sample Data/sensor_4/1uxJ4zias9-temp.bin",
            drawingUUID = drawing2.uuid,
            initialTemperatureRecordedAt = TimeInterval.days(40).ago(),
            initialRHRecordedAt = TimeInterval.days(40).ago(),
            lastConnectionAt = TimeInterval.days(5).ago(),
            lastRHReading = 16.98,
            lastTemperatureReading = 100.00,
            drawingHeight = 1080.0,
            currentRHSequenceNumbers = IndexSet("1-124"),
            currentTemperatureSequenceNumbers = IndexSet("1-1485"),
            initialRHSamplesCount = 0L,
            initialTemperatureSamplesCount = 0L,
            name = "4",
            drawingX = 530.0,
            drawingY = 680.0,
            pourUUID = pour2.uuid,
        )
        insertSensor(sensor)

        val pour3Name = application.getString(R.string.sample_pour_name, 3)
        val pour3 = Pour(
            name = pour3Name,
            pourDate = TimeInterval.days(28).ago(),
            projectUUID = sampleProject.uuid,
        )
        database.pours().insert(pour3)

        val drawing3Name = application.getString(R.string.sample_drawing_name, 1)
        var drawing3 = Drawing(
            height = 1080,
            imageUrl = "Sample Data/drawing_1/drawing1.jpg",
            name = drawing3Name,
            width = 530,
            pourUUID = pour3.uuid,
        )
        insertDrawing(drawing3).also { drawing3 = it }

        sensor = Sensor(
            deleted = false,
            dirty = false,
            currentRHDataUrl = "Sample Data/sensor_5/RpCSTBWzBV-rh.bin",
            currentTemperatureDataUrl = "Sample Data/sensor_5/RpCSTBWzBV-temp.bin",
            drawingUUID = drawing3.uuid,
            initialTemperatureRecordedAt = TimeInterval.days(28).ago(),
            initialRHRecordedAt = TimeInterval.days(28).ago(),
            lastConnectionAt = TimeInterval.days(3).ago(),
            lastRHReading = 22.36,
            lastTemperatureReading = 100.00,
            drawingHeight = 1080.0,
            currentRHSequenceNumbers = IndexSet("1-84"),
            currentTemperatureSequenceNumbers = IndexSet("1-1013"),
            initialRHSamplesCount = 0L,
            initialTemperatureSamplesCount = 0L,
            name = "5",
            drawingX = 530.0,
            drawingY = 350.0,
            pourUUID = pour3.uuid,
        )
        insertSensor(sensor)

        sensor = Sensor(
            deleted = false,
            dirty = false,
            currentRHDataUrl = "Sample Data/sensor_6/FA1bz0Ayqe-rh.bin",
            currentTemperatureDataUrl = "Sample Data/sensor_6/FA1bz0Ayqe-temp.bin",
            drawingUUID = drawing3.uuid,
            initialTemperatureRecordedAt = TimeInterval.days(28).ago(),
            initialRHRecordedAt = TimeInterval.days(28).ago(),
            lastConnectionAt = TimeInterval.days(3).ago(),
            lastRHReading = 22.19,
            lastTemperatureReading = 100.00,
            drawingHeight = 1080.0,
            currentRHSequenceNumbers = IndexSet("1-84"),
            currentTemperatureSequenceNumbers = IndexSet("1-1012"),
            initialRHSamplesCount = 0L,
            initialTemperatureSamplesCount = 0L,
            name = "6",
            drawingX = 530.0,
            drawingY = 680.0,
            pourUUID = pour3.uuid,
        )
        insertSensor(sensor)

        val pour4Name = application.getString(R.string.sample_pour_name, 4)
        val pour4 = Pour(
            name = pour4Name,
            pourDate = TimeInterval.days(10).ago(),
            projectUUID = sampleProject.uuid,
        )
        database.pours().insert(pour4)

        // Pour 4 has no drawing. These two sensors leave out drawingUUID and the drawing
        // coordinates, so those fields take the Sensor defaults, and their names come from string
        // resources instead of numbers.
        val pour4Sensor1 = Sensor(
            deleted = false,
            dirty = false,
            currentRHDataUrl = "Sample Data/sensor_center/mWKJELPQpD-rh.bin",
            currentTemperatureDataUrl = "Sample Data/sensor_center/mWKJELPQpD-temp.bin",
            initialTemperatureRecordedAt = TimeInterval.days(10).ago(),
            initialRHRecordedAt = TimeInterval.days(10).ago(),
            lastConnectionAt = TimeInterval.days(3).ago(),
            lastRHReading = 32.81,
            lastTemperatureReading = 100.00,
            currentRHSequenceNumbers = IndexSet("1-28"),
            currentTemperatureSequenceNumbers = IndexSet("1-335"),
            initialRHSamplesCount = 0L,
            initialTemperatureSamplesCount = 0L,
            name = application.getString(R.string.sample_center_sensor_name),
            pourUUID = pour4.uuid,
        )
        // Both sensors are inserted before the link rows below, since each link row holds both of
        // their uuids.
        insertSensor(pour4Sensor1)

        val pour4Sensor2 = Sensor(
            deleted = false,
            dirty = false,
            currentRHDataUrl = "Sample Data/sensor_surface/DoYhvefaTW-rh.bin",
            currentTemperatureDataUrl = "Sample Data/sensor_surface/DoYhvefaTW-temp.bin",
            initialTemperatureRecordedAt = TimeInterval.days(10).ago(),
            initialRHRecordedAt = TimeInterval.days(10).ago(),
            lastConnectionAt = TimeInterval.days(3).ago(),
            lastRHReading = 20.96,
            lastTemperatureReading = 100.00,
            currentRHSequenceNumbers = IndexSet("1-28"),
            currentTemperatureSequenceNumbers = IndexSet("1-335"),
            initialRHSamplesCount = 0L,
            initialTemperatureSamplesCount = 0L,
            name = application.getString(R.string.sample_surface_sensor_name),
            pourUUID = pour4.uuid,
        )
        insertSensor(pour4Sensor2)

        // Links are stored in both directions, one row per ordering, so the pair is found from
        // either sensor as sensorUUID.
        val centerSensorLink = SensorLink(sensorUUID = pour4Sensor2.uuid, linkedSensorUUID = pour4Sensor1.uuid)
        database.sensorLinks().insert(centerSensorLink)

        val surfaceSensorLink = SensorLink(sensorUUID = pour4Sensor1.uuid, linkedSensorUUID = pour4Sensor2.uuid)
        database.sensorLinks().insert(surfaceSensorLink)

        val pour5Name = application.getString(R.string.sample_pour_name, 5)
        val pour5 = Pour(
            name = pour5Name,
            pourDate = TimeInterval.days(40).ago(),
            projectUUID = sampleProject.uuid,
        )
        database.pours().insert(pour5)

        val drawing5Name = application.getString(R.string.sample_drawing_name, 1)
        var drawing5 = Drawing(
            height = 1080,
            imageUrl = "Sample Data/drawing_1/drawing1.jpg",
            name = drawing5Name,
            width = 530,
            pourUUID = pour5.uuid,
        )
        insertDrawing(drawing5).also { drawing5 = it }

        // Pour 5 sensors have the shortest ranges in the set: 1-6 for RH and 1-75 for temperature.
        sensor = Sensor(
            deleted = false,
            dirty = false,
            currentRHDataUrl = "Sample Data/sensor_7/zAPiYPkFLJ-rh.bin",
            currentTemperatureDataUrl = "Sample Data/sensor_7/zAPiYPkFLJ-temp.bin",
            drawingUUID = drawing5.uuid,
            initialTemperatureRecordedAt = TimeInterval.days(28).ago(),
            initialRHRecordedAt = TimeInterval.days(28).ago(),
            lastConnectionAt = TimeInterval.days(3).ago(),
            lastRHReading = 22.36,
            lastTemperatureReading = 100.00,
            drawingHeight = 1080.0,
            currentRHSequenceNumbers = IndexSet("1-6"),
            currentTemperatureSequenceNumbers = IndexSet("1-75"),
            initialRHSamplesCount = 0L,
            initialTemperatureSamplesCount = 0L,
            name = "7",
            drawingX = 530.0,
            drawingY = 350.0,
            pourUUID = pour5.uuid,
        )
        insertSensor(sensor)

        sensor = Sensor(
            deleted = false,
            dirty = false,
            currentRHDataUrl = "Sample Data/sensor_8/BCqDgggXik-rh.bin",
            currentTemperatureDataUrl = "Sample Data/sensor_8/BCqDgggXik-temp.bin",
            drawingUUID = drawing5.uuid,
            initialTemperatureRecordedAt = TimeInterval.days(28).ago(),
            initialRHRecordedAt = TimeInterval.days(28).ago(),
            lastConnectionAt = TimeInterval.days(3).ago(),
            lastRHReading = 16.98,
            lastTemperatureReading = 100.00,
            drawingHeight = 1080.0,
            currentRHSequenceNumbers = IndexSet("1-6"),
            currentTemperatureSequenceNumbers = IndexSet("1-75"),
            initialRHSamplesCount = 0L,
            initialTemperatureSamplesCount = 0L,
            name = "8",
            drawingX = 530.0,
            drawingY = 680.0,
            pourUUID = pour5.uuid,
        )
        insertSensor(sensor)

        // Requested once, after every row and file has been written, so the sync sees the complete
        // project.
        syncEngine.triggerSync()
    }

    /**
     * Copies the bundled image named by drawing.imageUrl into drawing storage and returns the
     * inserted copy. The file is saved before the row is written, so a failed asset read or save
     * leaves no drawing row behind.
     */
    private suspend fun insertDrawing(drawing: Drawing): Drawing {
        val imageData = assetGateway.readAsset(drawing.imageUrl)

        // The file is keyed by drawing.uuid, and the returned path replaces the asset path on the
        // row.
        val imageUrl = fileSystem.drawingStorage().saveDrawingImage(
            drawingUUID = drawing.uuid,
            data = imageData,
        )

        // copy changes only imageUrl, so the inserted row keeps the uuid that named the saved
        // file.
        return drawing.copy(imageUrl = imageUrl).also { database.drawings().insert(it) }
    }

    /**
     * Precondition: both data URLs are non-null asset paths, otherwise `!!` throws before anything
     * is written. Returns the stored copy with storage URLs and a generated MAC address.
     */
    private suspend fun insertSensor(sensor: Sensor): Sensor {
        val rhData = assetGateway.readAsset(sensor.currentRHDataUrl!!)
        val temperatureData = assetGateway.readAsset(sensor.currentTemperatureDataUrl!!)
        // Both data files are saved under sensor.uuid before the row exists, and the paths
        // returned by storage are what the row stores.
        val sensorStorage = fileSystem.sensorStorage()

        val rhDataUrl = sensorStorage.saveSensorRHData(sensor.uuid, rhData)
        val temperatureDataUrl = sensorStorage.saveSensorTemperatureData(sensor.uuid, temperatureData)

        // The MAC is the fixed prefix 0010 plus the first 8 characters of a random UUID, which are
        // the hex digits before its first dash. For a UUID starting 3f2a9c1e the result is
        // 00103f2a9c1e, 12 characters with no separators. A fresh value is drawn on every call.
        val id = UUID.randomUUID().toString().substring(0, 8)
        val macAddress = "0010$id"

        // The row is inserted before the samples are read, so the data collections created below
        // belong to a sensor that already exists in the database.
        val newSensor = sensor.copy(
            currentRHDataUrl = rhDataUrl,
            currentTemperatureDataUrl = temperatureDataUrl,
            macAddress = macAddress,
        ).also { database.sensors().insert(it) }

        // Built from newSensor, not sensor, so the readers get the storage paths just saved
        // instead of the asset paths. The configuration slot is left null.
        val sensorWithConfig = SensorWithConfig(newSensor, null)

        val rhSamples = fileSystem.sensorStorage().readRHSamples(sensorWithConfig)
        // RH collections are created first, then temperature collections, both from the same
        // stored sensor and both with alternate set to true.
        dataCollectionCreator.createDataCollections(
            samplesCollection = rhSamples,
            sensorUUID = sensor.uuid,
            type = DataCollection.Type.RH,
            alternate = true,
        )

        val temperatureSamples = fileSystem.sensorStorage().readTemperatureSamples(sensorWithConfig)
        dataCollectionCreator.createDataCollections(
            samplesCollection = temperatureSamples,
            sensorUUID = sensor.uuid,
            type = DataCollection.Type.TEMPERATURE,
            alternate = true,
        )

        // The callers in generateSampleProjects ignore this value; it is returned so a caller can
        // get the stored copy with storage paths and MAC address.
        return newSensor
    }
}
