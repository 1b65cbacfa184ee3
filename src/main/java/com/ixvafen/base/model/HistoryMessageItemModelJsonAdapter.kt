/*
 * Converts HistoryMessageItemModel to and from a JSON object of ten string fields with Moshi,
 * sharing one String adapter between both directions. fromJson matches each name against options,
 * stores the value and clears that field's bit in a mask. Once the object ends, it calls the
 * primary constructor if every field appeared. Otherwise it calls the synthetic defaults
 * constructor, which is looked up by reflection and cached in constructorRef. toJson writes all
 * ten fields in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryMessageItemModelJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryMessageItemModel>() {
  /**
   * The position of each name here is the index selectName returns, and index n matches bit 1 shl
   * n in _mask0, so reordering names means renumbering both the branches and the bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "compId", "createTime",
      "id", "msgDomain", "msgReceiver", "msgSenderName", "msgSender", "sysId", "sysName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "channel")

  /**
   * Volatile so that a constructor found on one thread is visible to the others; two threads
   * racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HistoryMessageItemModel>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HistoryMessageItemModel").append(')') }

  override fun fromJson(reader: JsonReader): HistoryMessageItemModel {
    reader.beginObject()
    // -1 sets all 32 bits, and each field read clears its own bit: reading channel and id clears
    // bits 0 and 3. A duplicate key overwrites the earlier value, and its bit is already clear.
    var _mask0 = -1
    var channel: String? = null
    var compId: String? = null
    var createTime: String? = null
    var id: String? = null
    var msgDomain: String? = null
    var msgReceiver: String? = null
    var msgSenderName: String? = null
    var msgSender: String? = null
    var sysId: String? = null
    var sysName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any field throws here rather than falling back to the empty-string
          // default.
          channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
              "channel", reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          compId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compId", "compId",
              reader)
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          _mask0 = _mask0 and 4.inv()
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          _mask0 = _mask0 and 8.inv()
        }
        4 -> {
          msgDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgDomain",
              "msgDomain", reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          msgReceiver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgReceiver",
              "msgReceiver", reader)
          _mask0 = _mask0 and 0x20.inv()
        }
        6 -> {
          msgSenderName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("msgSenderName", "msgSenderName",
              reader)
          _mask0 = _mask0 and 0x40.inv()
        }
        7 -> {
          msgSender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgSender",
              "msgSender", reader)
          _mask0 = _mask0 and 0x80.inv()
        }
        8 -> {
          sysId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sysId", "sysId",
              reader)
          _mask0 = _mask0 and 0x100.inv()
        }
        9 -> {
          sysName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sysName",
              "sysName", reader)
          _mask0 = _mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key and its whole value, nested objects included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // After this, a mask whose low ten bits are all clear equals 0xfffffc00 and takes the direct
    // path; a missing field leaves its bit set.
    reader.endObject()
    // All ten fields present: call the primary constructor directly.
    return if (_mask0 == 0xfffffc00.toInt()) {
      HistoryMessageItemModel(
          channel = channel!!,
          compId = compId!!,
          createTime = createTime!!,
          id = id!!,
          msgDomain = msgDomain!!,
          msgReceiver = msgReceiver!!,
          msgSenderName = msgSenderName!!,
          msgSender = msgSender!!,
          sysId = sysId!!,
          sysName = sysName!!
      )
    } else {
      // Some fields missing: use the synthetic defaults constructor with the mask.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HistoryMessageItemModel> = constructorRef ?:
          HistoryMessageItemModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The set bits in _mask0 tell the synthetic constructor which parameters to replace with
      // their declared defaults. If only id is absent, the mask is 0xfffffc08, so id becomes ""
      // while the other nine values are kept. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          channel,
          compId,
          createTime,
          id,
          msgDomain,
          msgReceiver,
          msgSenderName,
          msgSender,
          sysId,
          sysName,
          _mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null; wrapping the adapter with nullSafe handles
   * that case first.
   */
  override fun toJson(writer: JsonWriter, value_: HistoryMessageItemModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, even when it holds the default "", so the output always carries all
    // ten keys and reads back on the direct constructor path.
    writer.beginObject()
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("compId")
    stringAdapter.toJson(writer, value_.compId)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("msgDomain")
    stringAdapter.toJson(writer, value_.msgDomain)
    writer.name("msgReceiver")
    stringAdapter.toJson(writer, value_.msgReceiver)
    writer.name("msgSenderName")
    stringAdapter.toJson(writer, value_.msgSenderName)
    writer.name("msgSender")
    stringAdapter.toJson(writer, value_.msgSender)
    writer.name("sysId")
    stringAdapter.toJson(writer, value_.sysId)
    writer.name("sysName")
    stringAdapter.toJson(writer, value_.sysName)
    writer.endObject()
  }
}
