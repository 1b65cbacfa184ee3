/*
 * Maps a JSON object with a single "code" key to VerificationCodeResponse and back using Moshi.
 * fromJson records in a one-bit mask whether "code" arrived. If it did, the plain constructor is
 * used; otherwise a cached, reflectively found defaults constructor supplies the declared
 * empty-string default.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerificationCodeResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<VerificationCodeResponse>() {

      /**
       * Index 0 here matches the single when branch; any other key yields -1 and is skipped.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("code")

      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "code")

      @Volatile
      private var constructorRef: Constructor<VerificationCodeResponse>? = null

      override fun toString(): String = buildString(46) {
          append("GeneratedJsonAdapter(").append("VerificationCodeResponse").append(')')
          }

      override fun fromJson(reader: JsonReader): VerificationCodeResponse {
          // Bit 0 stays set unless "code" is read.
          var _mask0 = -1
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              code = stringAdapter.fromJson(reader)
              // A JSON null for "code" throws instead of using the default.
              if (code == null) {
                  throw Util.unexpectedNull("code", "code", reader)
              }
              _mask0 = _mask0 and 0xfffffffe.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // For example, {"code":"1234"} clears bit 0, giving 0xfffffffe and the direct constructor.
        // {} keeps -1, so the defaults constructor gets null for code plus the mask, and the
        // result holds an empty string.
        if (_mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return VerificationCodeResponse(
              code = code as String
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor
          val localConstructor: Constructor<VerificationCodeResponse> = this.constructorRef ?:
              VerificationCodeResponse::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stored so that later calls skip the reflective lookup.
              this.constructorRef = it }
          return localConstructor.newInstance(
            code,
            _mask0,
            null
          )
        }
      }

      override fun toJson(writer: JsonWriter, value_: VerificationCodeResponse?) {
        // Writing always emits the one key; a null value must be handled through nullSafe().
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
      }
    }
