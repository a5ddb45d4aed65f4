// Stand-in for the app's REST backend (mobile API v3, the sensor blacklist and stored files) on
// localhost, served by StandIns. It keeps everything in memory and does the real work: ids
// assigned on create, PUT applied, "updated_since" answered from the server's change times,
// projects scoped to their members (sessions, invitations, collaborations), uploaded images kept
// and served back, sensor data files built from the uploaded data collections, and the pour and
// linked-sensor report PDFs written from the stored data.
package com.landalia.mobile.concretesensors.standins

import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class BackendServer(private val signIn: SignInServer) {
    private class Record(val id: String, var json: MutableMap<String, Any?>, var updatedAt: Long, val owner: String?)

    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val records = mutableMapOf<String, MutableMap<String, Record>>()
    private val members = mutableMapOf<String, MutableSet<String>>()
    private val sessions = mutableMapOf<String, String>()
    private val invitations = mutableMapOf<String, String>()
    private val files = mutableMapOf<String, ByteArray>()
    private var nextId = 0
    private var lastChange = 0L

    /** The MAC addresses served as Sensor-Blacklist.json. */
    @Volatile var blacklist: List<String> = emptyList()
    /** Device info received, by identifierForVendor. */
    val deviceInfos = mutableMapOf<String, Map<String, Any?>>()
    /** Data collections received, by uuid. */
    val dataCollections = mutableMapOf<String, Map<String, Any?>>()

    // Host-side acts (what happens on the server outside the app: other users, the web app)

    /** Stores a record as the server would (for mix designs, alerts, others' projects); returns its id. */
    @Synchronized
    fun put(kind: String, fields: Map<String, Any?>, member: String? = signIn.currentUser): String {
        val record = store(kind, fields.toMutableMap(), member)
        if (kind == "projects" && member != null) members.getOrPut(record.json["uuid"] as String) { mutableSetOf() }.add(member)
        return record.id
    }

    @Synchronized
    fun find(kind: String, uuid: String): Map<String, Any?>? = byUuid(kind, uuid)?.json?.toMap()

    /** Changes fields of a stored record, as an edit made elsewhere. */
    @Synchronized
    fun update(kind: String, uuid: String, changes: Map<String, Any?>) {
        val record = byUuid(kind, uuid) ?: error("no $kind $uuid")
        record.json.putAll(changes)
        record.updatedAt = tick()
    }

    @Synchronized
    fun remove(kind: String, uuid: String) {
        records[kind]?.values?.removeIf { it.json["uuid"] == uuid }
    }

    @Synchronized
    fun dispatch(request: RecordedRequest, url: HttpUrl): MockResponse {
        val path = url.encodedPath
        if (path == "/Sensor-Blacklist.json") return ok(blacklist)
        if (path.startsWith("/files/")) return files[path.removePrefix("/files/")]
            ?.let { MockResponse().setBody(Buffer().write(it)) } ?: notFound()
        if (!path.startsWith("/mobile/v3/")) return notFound()
        val parts = path.removePrefix("/mobile/v3/").split('/')
        val bearerUser = signIn.userOf(request.getHeader("Authorization")?.removePrefix("Bearer "))
        if (parts == listOf("sessions") && request.method == "POST") {
            bearerUser ?: return status(401)
            return UUID.randomUUID().toString().let { sessions[it] = bearerUser; ok(mapOf("sessionToken" to it)) }
        }
        val user = sessions[request.getHeader("X-Session-Token")]?.takeIf { it == bearerUser } ?: return status(401)
        val body = request.body.readUtf8().takeIf { it.isNotEmpty() }?.let { json.fromJson(it) as MutableMap<String, Any?> }
        val since = url.queryParameter("updated_since")?.let { iso().parse(it).time }
        return when (request.method + " " + parts[0]) {
            "DELETE sessions" -> { sessions.remove(request.getHeader("X-Session-Token")); status(204) }
            "POST device_info" -> { deviceInfos[body!!["identifierForVendor"] as String] = body; status(201) }
            "POST data_collections" -> dataCollection(body!!)
            "POST invitations" -> invitation(user, body!!["projectUUID"] as String)
            "POST collaborations" -> invitations[body!!["invitationUUID"]]?.let { projectUuid ->
                members.getOrPut(projectUuid) { mutableSetOf() }.add(user)
                ok(mapOf("projectId" to byUuid("projects", projectUuid)?.id))
            } ?: notFound()
            "DELETE collaborations" -> { records["projects"]?.get(parts[1])?.let { members[it.json["uuid"]]?.remove(user) }; status(204) }
            "GET reports" -> report(user, parts[1], parts[2].removeSuffix(".pdf"))
            "GET mix_designs" -> ok(all("mix_designs").filter { since == null || it.updatedAt >= since }.map { it.json })
            "GET preferences" -> ok(all("preferences").filter { it.owner == user && (since == null || it.updatedAt >= since) }.map { it.json })
            "GET projects" -> if (parts.size > 1) {
                records["projects"]?.get(parts[1])?.takeIf { user in members[it.json["uuid"]].orEmpty() }?.let { ok(it.json) } ?: notFound()
            } else {
                ok(all("projects").filter { user in members[it.json["uuid"]].orEmpty() && (since == null || changedAt(it) >= since) }.map { it.json })
            }
            "GET pours", "GET gateways", "GET drawings", "GET sensors", "GET alerts", "GET sensor_global_configs", "GET sensor_links" -> {
                val project = records["projects"]?.get(url.queryParameter("projectId"))
                if (project == null || user !in members[project.json["uuid"]].orEmpty()) return notFound()
                ok(all(parts[0]).filter { projectUuidOf(parts[0], it.json) == project.json["uuid"] && (since == null || it.updatedAt >= since) }
                    .map { if (parts[0] == "sensors") withDataFiles(it, url) else it.json })
            }
            "POST projects", "POST pours", "POST gateways", "POST drawings", "POST sensors", "POST alerts", "POST sensor_global_configs",
            "POST sensor_links", "POST preferences", "PUT projects", "PUT pours", "PUT gateways", "PUT drawings", "PUT sensors",
            "PUT alerts", "PUT sensor_global_configs", "PUT sensor_links", "PUT preferences" -> save(user, parts, body!!, url)
            else -> notFound()
        }
    }

    private fun save(user: String, parts: List<String>, body: MutableMap<String, Any?>, url: HttpUrl): MockResponse {
        val kind = parts[0]
        // Fields the phone keeps for itself are no part of the server's record.
        body.remove("dirty"); body.remove("downloaded")
        val project = projectUuidOf(kind, body)
        if (kind != "projects" && project != null && user !in members[project].orEmpty()) return status(403)
        if (kind == "preferences" && byUuid(kind, body["uuid"] as String)?.let { it.owner != user } == true) return status(403)
        (body.remove("imageData") as String?)?.let { body["imageUrl"] = file(url, "${body["uuid"]}-${body.remove("imageName")}", it) }
        (body.remove("installationImageData") as String?)?.let { body["installationImageUrl"] = file(url, "${body["uuid"]}-installation.jpg", it) }
        if (parts.size > 1 && records[kind]?.get(parts[1]) == null) return notFound()
        val record = store(kind, body, user)
        if (kind == "projects") members.getOrPut(body["uuid"] as String) { mutableSetOf() }.add(user)
        return ok(record.json)
    }

    /** Creates, or updates the record of the same uuid (a repeated create keeps its id). */
    private fun store(kind: String, body: MutableMap<String, Any?>, owner: String?): Record {
        val existing = byUuid(kind, body["uuid"] as String?)
        if (existing != null) {
            existing.json.putAll(body)
            existing.json["id"] = existing.id
            existing.updatedAt = tick()
            return existing
        }
        val id = (++nextId).toString()
        body["id"] = id
        return Record(id, body, tick(), owner).also { records.getOrPut(kind) { mutableMapOf() }[id] = it }
    }

    private fun dataCollection(body: Map<String, Any?>): MockResponse {
        dataCollections[body["uuid"] as String] = body
        records["sensors"]?.get(body["sensorId"])?.updatedAt = tick()
        return status(201)
    }

    private fun invitation(user: String, projectUuid: String): MockResponse {
        if (user !in members[projectUuid].orEmpty()) return status(403)
        return UUID.randomUUID().toString().uppercase().let { invitations[it] = projectUuid; ok(mapOf("uuid" to it)) }
    }

    /**
     * A sensor with the data files of its uploaded samples (big-endian 16-bit hundredths per sequence number) and its
     * last readings (the latest uploaded sample of each kind).
     */
    private fun withDataFiles(sensor: Record, url: HttpUrl): Map<String, Any?> {
        val out = sensor.json.toMutableMap()
        for ((type, prefix) in listOf("TemperatureDataPoints" to "currentTemperature", "RHDataPoints" to "currentRH")) {
            val points = samples(sensor.id, type)
            val numbers = (out[prefix + "SequenceNumbers"] as String?)?.let(::sequenceNumbers)
            if (points.isEmpty() || numbers == null) continue
            out[prefix.replace("current", "last") + "Reading"] = points.maxByOrNull { it.key }?.value
            val data = Buffer()
            numbers.forEach { data.writeShort(((points[it] ?: -327.67) * 100).let(Math::round).toInt()) }
            out[prefix + "DataUrl"] = file(url, "${out["uuid"]}-$type.bin", Base64.getEncoder().encodeToString(data.readByteArray()))
        }
        return out
    }

    private fun samples(sensorId: String, type: String): Map<Long, Double> = dataCollections.values
        .filter { it["sensorId"] == sensorId && it["type"] == type }
        .flatMap { it["data"] as List<*> }.map { it as Map<*, *> }
        .associate { (it["sequenceNumber"] as Double).toLong() to it["value"] as Double }

    private fun sequenceNumbers(indexSet: String): List<Long> = indexSet.split(',').filter { it.isNotBlank() }.flatMap {
        val (from, to) = if ('-' in it) it.split('-').map(String::toLong) else listOf(it.toLong(), it.toLong())
        (from..to).toList()
    }

    private fun report(user: String, type: String, pourId: String): MockResponse {
        val pour = records["pours"]?.get(pourId) ?: return notFound()
        val project = byUuid("projects", pour.json["projectUUID"] as String?)
        if (project == null || user !in members[project.json["uuid"]].orEmpty()) return notFound()
        val sensors = all("sensors").filter { it.json["pourUUID"] == pour.json["uuid"] && it.json["deleted"] != true }
        val lines = mutableListOf(
            if (type == "pour") "Pour report" else "Linked sensor report",
            "Project: ${project.json["name"]}, ${project.json["address"]}",
            "Pour: ${pour.json["name"]}, poured ${pour.json["pourDate"] ?: "-"}, mix design ${pour.json["mixDesignId"] ?: "-"}",
            "Sensors: ${sensors.size}",
        )
        for (sensor in sensors) {
            val temperatures = samples(sensor.id, "TemperatureDataPoints").toSortedMap().values
            lines += "${sensor.json["name"]} (${sensor.json["macAddress"] ?: sensor.json["loraEUI"] ?: "-"}): " +
                "${temperatures.size} temperature samples" + (temperatures.lastOrNull()?.let { ", last $it C" } ?: "")
            if (type != "pour") all("sensor_links").filter { it.json["sensorUUID"] == sensor.json["uuid"] && it.json["deleted"] != true }
                .forEach { link -> lines += "  linked to ${byUuid("sensors", link.json["linkedSensorUUID"] as String?)?.json?.get("name")}" }
        }
        return MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf(lines)))
    }

    /** A one-page PDF holding the lines as text. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.take(46).mapIndexed { i, line ->
            val safe = line.map { if (it.code in 32..126) it else '?' }.joinToString("").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
            "BT /F1 11 Tf 50 ${770 - 16 * i} Td ($safe) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, obj -> out.length.also { out.append("${i + 1} 0 obj\n$obj\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }

    private fun projectUuidOf(kind: String, fields: Map<String, Any?>): String? = when (kind) {
        "projects" -> fields["uuid"] as String?
        "pours", "gateways" -> fields["projectUUID"] as String?
        "drawings", "sensors" -> byUuid("pours", fields["pourUUID"] as String?)?.let { projectUuidOf("pours", it.json) }
        "alerts", "sensor_global_configs", "sensor_links" ->
            byUuid("sensors", fields["sensorUUID"] as String?)?.let { projectUuidOf("sensors", it.json) }
        else -> null
    }

    /** A project counts as changed when it or anything in it changed. */
    private fun changedAt(project: Record): Long = records.entries.maxOf { (kind, byId) ->
        byId.values.filter { projectUuidOf(kind, it.json) == project.json["uuid"] }.maxOfOrNull { it.updatedAt } ?: 0L
    }

    private fun file(url: HttpUrl, name: String, base64: String): String {
        files[name] = Base64.getMimeDecoder().decode(base64)
        return url.newBuilder().encodedPath("/files/$name").query(null).build().toString()
    }

    private fun all(kind: String) = records[kind]?.values.orEmpty()
    private fun byUuid(kind: String, uuid: String?) = uuid?.let { all(kind).firstOrNull { r -> r.json["uuid"] == it } }
    private fun tick() = maxOf(System.currentTimeMillis(), lastChange + 1).also { lastChange = it }
    private fun iso() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private fun httpDate() = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    private fun ok(value: Any?) = MockResponse().setHeader("Content-Type", "application/json").setHeader("Date", httpDate()).setBody(json.toJson(value))
    private fun status(code: Int) = MockResponse().setResponseCode(code)
    private fun notFound() = status(404)
}
