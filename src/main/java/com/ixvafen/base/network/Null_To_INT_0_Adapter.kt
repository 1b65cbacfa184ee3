/*
 * A JSON null number becomes 0, and any other value is read with nextInt. A null reader also gives
 * 0.
 */
package com.ixvafen.base.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

object Null_To_INT_0_Adapter {
    @FromJson
    fun fromJson(reader:JsonReader?):Int{
        if(reader == null){
            return 0
        }
        return if(reader.peek() != JsonReader.Token.NULL){
            reader.nextInt()
        }else{
            reader.nextNull<Unit>()
            0
        }
    }
}
