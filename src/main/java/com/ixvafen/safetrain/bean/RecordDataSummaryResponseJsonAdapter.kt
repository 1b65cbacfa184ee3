/*
 * Reads and writes RecordDataSummaryResponse as a JSON object with two string fields, recordData
 * and recordDate, both handled by one shared String adapter. fromJson records which fields it saw
 * in a bitmask. When a field is missing, fromJson builds the object through a reflected
 * constructor that it looks up once and caches in constructorRef. toJson always writes both names.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated json adapter for RecordDataSummaryResponse
 * */ 
class RecordDataSummaryResponseJsonAdapter(moshi: Moshi): JsonAdapter<RecordDataSummaryResponse>() {

	/**
	 * This field is set after the first reflective lookup. It is volatile so other threads see the
	 * cached constructor, and a race between threads only repeats the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<RecordDataSummaryResponse>? = null

	private val options: JsonReader.Options = JsonReader.Options.of("recordData", "recordDate")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recordData")

	override fun fromJson(reader: JsonReader): RecordDataSummaryResponse {
		reader.beginObject()

		var recordData: String? = null
		var recordDate: String? = null

		// All bits start set. Reading recordData clears bit 0, which gives -2, and reading
		// recordDate then clears bit 1, which gives -4.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A JSON null throws instead of storing null, and a repeated key overwrites
					// the earlier value.
					recordData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordData", "recordData", reader)
					mask0 = mask0 and 1.inv()
				}
				1 -> {
					recordDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordDate", "recordDate", reader)
					mask0 = mask0 and 2.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		return if (mask0 == -4) {
			RecordDataSummaryResponse(
				recordData = recordData as String,
				recordDate = recordDate as String
			)
		} else {
			val constructor = this.constructorRef ?: RecordDataSummaryResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			constructor.newInstance(recordData, recordDate, mask0, null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: RecordDataSummaryResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()

		writer.name("recordData")
		stringAdapter.toJson(writer, value_.recordData)

		writer.name("recordDate")
		stringAdapter.toJson(writer, value_.recordDate)

		writer.endObject()
	}

	override fun toString(): String {
		return StringBuilder(47)
			.append("GeneratedJsonAdapter(")
			.append("RecordDataSummaryResponse")
			.append(')')
			.toString()
	}
}
