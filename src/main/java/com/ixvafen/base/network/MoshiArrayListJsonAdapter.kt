/*
 * Lets Moshi read and write ArrayList-typed values as JSON arrays. FACTORY matches unannotated
 * ArrayList types, builds an adapter for the element type, and wraps the list adapter in nullSafe
 * so that a JSON null maps to null. newCollection supplies the empty container that each read
 * fills.
 */
package com.ixvafen.base.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.ArrayList

abstract class MoshiArrayListJsonAdapter<C : MutableCollection<T>, T> private constructor(private val elementAdapter: JsonAdapter<T>) : JsonAdapter<C>() {
    override fun fromJson(reader: JsonReader): C? {
        // Each read starts from a new collection, and elements are added in the JSON array order.
        val result = newCollection()
        reader.beginArray()
        while (reader.hasNext()) {
                @Suppress("UNCHECKED_CAST")
                result?.add(elementAdapter.fromJson(reader) as T)
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        // For adapters built by FACTORY, nullSafe handles a null value before this code runs.
        for (element in value!!) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    override fun toString(): String {
        return "$elementAdapter.collection()"
    }

    /** Returns a new empty collection.  */
    abstract fun newCollection(): C
    companion object {
        /** Creates an ArrayList adapter for the elements of `type`.  */
        private fun <T> newArrayListAdapter(type: Type, moshi: Moshi): JsonAdapter<MutableCollection<T>> {
            // For ArrayList<String> the element type is String, and its adapter comes from the
            // same Moshi instance, so that instance's String handling also applies to the
            // elements.
            val elementType = Types.collectionElementType(type, Collection::class.java)
            val elementAdapter = moshi.adapter<T>(elementType)
            return object : MoshiArrayListJsonAdapter<MutableCollection<T>, T>(elementAdapter) {
                override fun newCollection(): MutableCollection<T> {
                    return ArrayList()
                }
            }
        }

        val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            val rawType = Types.getRawType(type)
            // Returning null lets Moshi try its other factories, which handle annotated types and
            // all non-ArrayList types.
            if (annotations.isNotEmpty()) {
                return@Factory null
            }
            if (rawType == ArrayList::class.java) {
                return@Factory newArrayListAdapter<Any>(type, moshi).nullSafe()
            }
            null
        }
    }
}
