/*
 * A JSON null string becomes "", and any other value is read with nextString. A null reader also
 * gives "".
 */
package com.ixvafen.base.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

object Null_To_Empty_String_Adapter {
    @FromJson
    fun fromJson(reader:JsonReader?):String{
        if(reader == null){
            return ""
        }
        return if(reader.peek() != JsonReader.Token.NULL){
            reader.nextString()
        }else{
            reader.nextNull<Unit>()
            ""
        }
    }
}
