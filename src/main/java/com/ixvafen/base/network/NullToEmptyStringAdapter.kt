/*
 * Reads a JSON string through Moshi's @FromJson hook. It returns an empty string for a JSON null,
 * which it consumes, and for a null reader.
 */
package com.ixvafen.base.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

object NullToEmptyStringAdapter {
    @FromJson
    fun fromJson(reader: JsonReader?): String {
        if (reader == null){
            return ""
        }else{
            if (reader.peek() != JsonReader.Token.NULL) {
                return reader.nextString()
            } else {
                reader.nextNull<Unit>()
                return ""
            }
        }

    }
}
