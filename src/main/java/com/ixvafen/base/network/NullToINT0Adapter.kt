/*
 * Reads a JSON int through Moshi's @FromJson hook. It returns 0 for a JSON null, which it
 * consumes, and for a null reader.
 */
package com.ixvafen.base.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

object NullToINT0Adapter {
    @FromJson
    fun fromJson(reader: JsonReader?): Int {
        if (reader == null){
            return 0
        }else{
            if (reader.peek() != JsonReader.Token.NULL) {
                return reader.nextInt()
            } else {
                reader.nextNull<Unit>()
                return 0
            }
        }

    }
}
