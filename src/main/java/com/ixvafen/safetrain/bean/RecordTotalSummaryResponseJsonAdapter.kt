/*
 * Converts RecordTotalSummaryResponse to and from a JSON object with two integer fields and two
 * double fields, sharing one Int adapter and one Double adapter between them. fromJson clears one
 * bit of a mask for each field it reads. With all four fields present it calls the normal
 * constructor. Otherwise it calls the reflected defaults constructor, cached in constructorRef, so
 * the class's own defaults apply. toJson writes all four names in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordTotalSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecordTotalSummaryResponse>() {

	@Volatile
	private var constructorRef: Constructor<RecordTotalSummaryResponse>? = null

	/**
	 * The index order here must match the when branches in fromJson, so any name added here needs
	 * a matching branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("examCount", "monthStudyTime", "totalStudyTime", "trainingCount")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "examCount")

	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "monthStudyTime")

	override fun fromJson(reader: JsonReader): RecordTotalSummaryResponse {
		reader.beginObject()

		var examCount: Int = 0
		var monthStudyTime: Double = 0.0
		var totalStudyTime: Double = 0.0
		var trainingCount: Int = 0

		// Bit 0 stands for examCount, and so on up to bit 3 for trainingCount. Reading all four
		// fields clears the low four bits of -1, which gives -16.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					examCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examCount", "examCount", reader)
					mask0 = mask0 and 1.inv()
				}
				1 -> {
					monthStudyTime = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthStudyTime", "monthStudyTime", reader)
					mask0 = mask0 and 2.inv()
				}
				2 -> {
					totalStudyTime = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalStudyTime", "totalStudyTime", reader)
					mask0 = mask0 and 4.inv()
				}
				3 -> {
					trainingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trainingCount", "trainingCount", reader)
					mask0 = mask0 and 8.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// If trainingCount is absent the mask is -8 with bit 3 still set, so the else branch
		// passes that bit and the constructor uses the declared default of 0.
		return if (mask0 == -16) {
			RecordTotalSummaryResponse(
				examCount = examCount,
				monthStudyTime = monthStudyTime,
				totalStudyTime = totalStudyTime,
				trainingCount = trainingCount
			)
		} else {
			val constructor = this.constructorRef ?: RecordTotalSummaryResponse::class.java.getDeclaredConstructor(Int::class.java, Double::class.java, Double::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			constructor.newInstance(examCount, monthStudyTime, totalStudyTime, trainingCount, mask0, null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: RecordTotalSummaryResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()

		writer.name("examCount")
		intAdapter.toJson(writer, value_.examCount)

		writer.name("monthStudyTime")
		doubleAdapter.toJson(writer, value_.monthStudyTime)

		writer.name("totalStudyTime")
		doubleAdapter.toJson(writer, value_.totalStudyTime)

		writer.name("trainingCount")
		intAdapter.toJson(writer, value_.trainingCount)

		writer.endObject()
	}

	override fun toString(): String {
		return StringBuilder(48)
			.append("GeneratedJsonAdapter(")
			.append("RecordTotalSummaryResponse")
			.append(')')
			.toString()
	}
}
