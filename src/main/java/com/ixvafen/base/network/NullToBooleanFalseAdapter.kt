/*
 * Reads a JSON boolean through Moshi's @FromJson hook. It returns false for a JSON null, which it
 * consumes, and for a null reader.
 */
package com.ixvafen.base.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

object NullToBooleanFalseAdapter {
    @FromJson
    fun fromJson(reader: JsonReader?): Boolean {
        if (reader == null){
            return false
        }else{
            if (reader.peek() != JsonReader.Token.NULL) {
                return reader.nextBoolean()
            } else {
                reader.nextNull<Unit>()
                return false
            }
        }

    }
}
