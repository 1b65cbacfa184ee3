// Stand-in for Tencent's MMKV (its native library cannot load on this JVM host): a key-value store
// kept in a file under the app's files dir (files/mmkv/mmkv.default), written through on every change.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
    /**
     * The whole store is read as a java.util.Properties text file, while MMKV keeps a binary
     * memory-mapped file, so a store written by one cannot be read by the other.
     */
    private val values = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    fun encode(key: String, value: String?): Boolean = put(key, value)

    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())

    fun encode(key: String, value: Long): Boolean = put(key, value.toString())

    @Synchronized
    fun decodeString(key: String): String? = values.getProperty(key)

    @Synchronized
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = values.getProperty(key)?.toBooleanStrictOrNull() ?: defaultValue

    @Synchronized
    fun decodeLong(key: String, defaultValue: Long): Long = values.getProperty(key)?.toLongOrNull() ?: defaultValue

    fun removeValueForKey(key: String) {
        put(key, null)
    }

    @Synchronized
    fun clearAll() {
        values.clear()
        save()
    }

    @Synchronized
    private fun put(key: String, value: String?): Boolean {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        return save()
    }

    private fun save(): Boolean {
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.outputStream().use { values.store(it, null) }
        return tmp.renameTo(file)
    }

    companion object {
        private var rootDir: String? = null
        private var default: MMKV? = null

        /** Returns the folder the stores live in. */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").path
            if (dir != rootDir) default = null
            rootDir = dir
            return dir
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return default ?: MMKV(File(dir, "mmkv.default")).also { default = it }
        }
    }
}
