/*
 * Converts ObtainCertClassInfo to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table and reads the value through a shared Int or String adapter. For each
 * field it sees, it clears one bit in a mask. If all nine fields were seen, it calls the normal
 * constructor. Otherwise it passes the mask to Kotlin's defaults constructor, so unseen fields
 * take their declared defaults. toJson writes all nine fields in the same fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObtainCertClassInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ObtainCertClassInfo>() {
    /**
     * selectName returns the index of the matched name in this list, so the order must stay in
     * step with the when branches in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classInfoId",
            "className",
            "criterionProject",
            "industryType",
            "qualificationType",
            "trainEndTime",
            "trainStartTime",
            "classStatus",
            "trainType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "classInfoId")

    /**
     * The name argument is only the first string field's, yet this single adapter reads and writes
     * all eight String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "className")

    /**
     * Caches the reflective defaults constructor after its first lookup; Volatile makes the cached
     * value visible across threads, and two threads racing here at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<ObtainCertClassInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ObtainCertClassInfo)"

    override fun fromJson(reader: JsonReader): ObtainCertClassInfo {
        // Any field absent from the JSON keeps this placeholder (0 or null); the defaults
        // constructor ignores it because that field's mask bit stays set.
        var classInfoId: Int = 0
        var className: String? = null
        var criterionProject: String? = null
        var industryType: String? = null
        var qualificationType: String? = null
        var trainEndTime: String? = null
        var trainStartTime: String? = null
        var classStatus: String? = null
        var trainType: String? = null
        // Each bit that is still set marks a field that was not read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null throws through unexpectedNull instead of falling back to
                // the default; only a missing key gets the default.
                classInfoId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classInfoId",
                        "classInfoId", reader)
                // Clearing bit 0 records that classInfoId was present; branch n clears bit n, up
                // to 0x100 for trainType.
                mask0 = mask0 and 0x1.inv()
            }
            1 -> {
                className = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("className",
                        "className", reader)
                mask0 = mask0 and 0x2.inv()
            }
            2 -> {
                criterionProject = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("criterionProject", "criterionProject", reader)
                mask0 = mask0 and 0x4.inv()
            }
            3 -> {
                industryType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("industryType", "industryType", reader)
                mask0 = mask0 and 0x8.inv()
            }
            4 -> {
                qualificationType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("qualificationType", "qualificationType", reader)
                mask0 = mask0 and 0x10.inv()
            }
            5 -> {
                trainEndTime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("trainEndTime", "trainEndTime", reader)
                mask0 = mask0 and 0x20.inv()
            }
            6 -> {
                trainStartTime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("trainStartTime", "trainStartTime", reader)
                mask0 = mask0 and 0x40.inv()
            }
            7 -> {
                classStatus = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("classStatus", "classStatus", reader)
                mask0 = mask0 and 0x80.inv()
            }
            8 -> {
                trainType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trainType",
                        "trainType", reader)
                mask0 = mask0 and 0x100.inv()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, meaning every field was read. If only
        // trainType is missing, bit 0x100 stays set, mask0 is -256, and control falls through to
        // the defaults constructor.
        if (mask0 == -512) {
            // All fields were read
            return ObtainCertClassInfo(
                    classInfoId = classInfoId,
                    className = className as String,
                    criterionProject = criterionProject as String,
                    industryType = industryType as String,
                    qualificationType = qualificationType as String,
                    trainEndTime = trainEndTime as String,
                    trainStartTime = trainStartTime as String,
                    classStatus = classStatus as String,
                    trainType = trainType as String
            )
        }
        // Missing fields take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<ObtainCertClassInfo> = this.constructorRef
                ?: ObtainCertClassInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The mask tells the constructor which parameters to replace with their defaults, and the
        // trailing null fills the marker parameter that sets this constructor's signature apart.
        return localConstructor.newInstance(
                classInfoId,
                className,
                criterionProject,
                industryType,
                qualificationType,
                trainEndTime,
                trainStartTime,
                classStatus,
                trainType,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ObtainCertClassInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written each time, even empty strings and 0, so the output read back by
        // fromJson takes the all-fields path.
        writer.beginObject()
        writer.name("classInfoId")
        intAdapter.toJson(writer, value_.classInfoId)
        writer.name("className")
        stringAdapter.toJson(writer, value_.className)
        writer.name("criterionProject")
        stringAdapter.toJson(writer, value_.criterionProject)
        writer.name("industryType")
        stringAdapter.toJson(writer, value_.industryType)
        writer.name("qualificationType")
        stringAdapter.toJson(writer, value_.qualificationType)
        writer.name("trainEndTime")
        stringAdapter.toJson(writer, value_.trainEndTime)
        writer.name("trainStartTime")
        stringAdapter.toJson(writer, value_.trainStartTime)
        writer.name("classStatus")
        stringAdapter.toJson(writer, value_.classStatus)
        writer.name("trainType")
        stringAdapter.toJson(writer, value_.trainType)
        writer.endObject()
    }
}
