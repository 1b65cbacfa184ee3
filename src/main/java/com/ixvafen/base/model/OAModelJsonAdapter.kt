/*
 * Converts OAModel to and from JSON with Moshi. fromJson walks the object, maps each key to its
 * index in options, hands the value to the adapter for that type, and clears that index's bit in
 * mask0. It then builds the result either through the full constructor or, when keys were absent,
 * through a reflected defaults constructor that takes the mask. That constructor is looked up once
 * and kept in constructorRef. toJson writes all fifteen properties in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OAModelJsonAdapter(moshi: Moshi): JsonAdapter<OAModel>() {

	/**
	 * selectName returns the position in this list, and both the when branches 0 to 14 and the
	 * mask bits in fromJson depend on that position, so any added or reordered name needs a
	 * matching branch and bit.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"clickable", "actionUrl", "needKey", "sysId", "msgType", "picUrl",
		"msgFileName", "msgFileUrl", "msgFileSize", "compId", "receiver",
		"messageContent", "summary", "extOpts", "style")

	/**
	 * The last argument is only the name Moshi puts in error messages; msgType reuses this same
	 * adapter.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.java, emptySet(), "clickable")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java, emptySet(), "actionUrl")

	private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
		Types.newParameterizedType(List::class.java, String::class.java),
		emptySet(), "receiver")

	private val listOfSummaryModelAdapter: JsonAdapter<List<SummaryModel>> = moshi.adapter(
		Types.newParameterizedType(List::class.java, SummaryModel::class.java),
		emptySet(), "summary")

	private val extOptsModelAdapter: JsonAdapter<ExtOptsModel> = moshi.adapter(
		ExtOptsModel::class.java, emptySet(), "extOpts")

	private val styleModelAdapter: JsonAdapter<StyleModel> = moshi.adapter(
		StyleModel::class.java, emptySet(), "style")

	/**
	 * Volatile lets a constructor found by one thread be seen by others; two threads racing on
	 * first use both look it up and store the same result.
	 */
	@Volatile
	private var constructorRef: Constructor<OAModel>? = null

	override fun toString(): String {
		// The capacity 29 is the length of "GeneratedJsonAdapter(OAModel)": 21 + 7 + 1.
		return StringBuilder(29)
			.append("GeneratedJsonAdapter(").append("OAModel").append(')')
			.toString()
	}


	override fun fromJson(reader: JsonReader): OAModel {
		var clickable = 0
		// Starts with every bit set; reading the key at options index i clears bit i, so any low
		// bit still set marks a missing property. A key repeated in the JSON clears the same bit
		// again, and its last value wins.
		var mask0 = -1
		var actionUrl: String? = null
		var needKey: String? = null
		var sysId: String? = null
		var msgType = 0
		var picUrl: String? = null
		var msgFileName: String? = null
		var msgFileUrl: String? = null
		var msgFileSize: String? = null
		var compId: String? = null
		var receiver_: List<String>? = null
		var messageContent: String? = null
		var summary: List<SummaryModel>? = null
		var extOpts: ExtOptsModel? = null
		var style: StyleModel? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null raises a JsonDataException naming the property and
					// JSON path instead of falling back to a default.
					clickable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickable", "clickable", reader)
					mask0 = mask0 and 0x0001.inv()
				}
				1 -> {
					actionUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionUrl", "actionUrl", reader)
					mask0 = mask0 and 0x0002.inv()
				}
				2 -> {
					needKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needKey", "needKey", reader)
					mask0 = mask0 and 0x0004.inv()
				}
				3 -> {
					sysId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sysId", "sysId", reader)
					mask0 = mask0 and 0x0008.inv()
				}
				4 -> {
					msgType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType", "msgType", reader)
					mask0 = mask0 and 0x0010.inv()
				}
				5 -> {
					picUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picUrl", "picUrl", reader)
					mask0 = mask0 and 0x0020.inv()
				}
				6 -> {
					msgFileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgFileName", "msgFileName", reader)
					mask0 = mask0 and 0x0040.inv()
				}
				7 -> {
					msgFileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgFileUrl", "msgFileUrl", reader)
					mask0 = mask0 and 0x0080.inv()
				}
				8 -> {
					msgFileSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgFileSize", "msgFileSize", reader)
					mask0 = mask0 and 0x0100.inv()
				}
				9 -> {
					compId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compId", "compId", reader)
					mask0 = mask0 and 0x0200.inv()
				}
				10 -> {
					// The first name is the Kotlin local, receiver_, and the second is the JSON
					// key, receiver.
					receiver_ = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiver_", "receiver", reader)
					mask0 = mask0 and 0x0400.inv()
				}
				11 -> {
					messageContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageContent", "messageContent", reader)
					mask0 = mask0 and 0x0800.inv()
				}
				12 -> {
					summary = listOfSummaryModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
					mask0 = mask0 and 0x1000.inv()
				}
				13 -> {
					extOpts = extOptsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extOpts", "extOpts", reader)
					mask0 = mask0 and 0x2000.inv()
				}
				14 -> {
					style = styleModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
					mask0 = mask0 and 0x4000.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// All 15 properties were read: call the primary constructor directly
		if (mask0 == 0xffff8000.toInt()) {
			// 0xffff8000 is all ones with the low 15 bits cleared, so this path runs only when
			// every key was read. Each local was then set by a branch that rejects null, which is
			// why these casts hold.
			return OAModel(clickable, actionUrl as String, needKey as String, sysId as String, msgType, picUrl as String, msgFileName as String, msgFileUrl as String,msgFileSize as String, compId as String, receiver_ as List<String>,messageContent as String,summary as List<SummaryModel>, extOpts as ExtOptsModel, style as StyleModel)
		} else {
			// Some properties are missing: use the synthetic default-arguments constructor with the mask
			var constructorRef = this.constructorRef
			// The synthetic constructor takes the 15 properties, an Int mask and a marker
			// parameter; it is built only on the first call that has a missing key.
			if (constructorRef == null) {
				val  jc: Class<OAModel> = OAModel::class.java
				val constructor = jc.getDeclaredConstructor(
					Int::class.java, String::class.java, String::class.java,
					String::class.java, Int::class.java, String::class.java,
					String::class.java, String::class.java, String::class.java,
					String::class.java, List::class.java, String::class.java,
					List::class.java, ExtOptsModel::class.java, StyleModel::class.java,
					Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
				this.constructorRef = constructor
				constructorRef = constructor
			}
			// Set bits in mask0 make the constructor use OAModel's default for those positions and
			// ignore the null or 0 passed there. For example, JSON without "style" leaves bit 14
			// (0x4000) set. The trailing null fills the marker parameter.
			return constructorRef.newInstance(clickable, actionUrl, needKey, sysId, msgType, picUrl, msgFileName, msgFileUrl,msgFileSize, compId, receiver_,messageContent,summary, extOpts, style, mask0, null)
		}

	}

	override fun toJson(writer: JsonWriter, value_: OAModel?) {
		// A null value throws instead of writing JSON null; Moshi's nullSafe() wrapper handles
		// nullable values.
		value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		// Every property is written, including empty strings and empty lists, so the output always
		// has all fifteen keys.
		writer.beginObject()
		writer.name("clickable")
		intAdapter.toJson(writer, value_.clickable)
		writer.name("actionUrl")
		stringAdapter.toJson(writer, value_.actionUrl)
		writer.name("needKey")
		stringAdapter.toJson(writer, value_.needKey)
		writer.name("sysId")
		stringAdapter.toJson(writer, value_.sysId)
		writer.name("msgType")
		intAdapter.toJson(writer, value_.msgType)
		writer.name("picUrl")
		stringAdapter.toJson(writer, value_.picUrl)
		writer.name("msgFileName")
		stringAdapter.toJson(writer, value_.msgFileName)
		writer.name("msgFileUrl")
		stringAdapter.toJson(writer, value_.msgFileUrl)
		writer.name("msgFileSize")
		stringAdapter.toJson(writer, value_.msgFileSize)
		writer.name("compId")
		stringAdapter.toJson(writer, value_.compId)
		writer.name("receiver")
		listOfStringAdapter.toJson(writer, value_.receiver)
		writer.name("messageContent")
		stringAdapter.toJson(writer, value_.messageContent)
		writer.name("summary")
		listOfSummaryModelAdapter.toJson(writer, value_.summary)
		writer.name("extOpts")
		extOptsModelAdapter.toJson(writer, value_.extOpts)
		writer.name("style")
		styleModelAdapter.toJson(writer, value_.style)
		writer.endObject();
	}


}
