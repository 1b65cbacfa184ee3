package com.ixvafen.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a photo for upload: at most 1024 pixels on its longer side, JPEG quality 60, written
 * beside it. Without compression, or when the file can't be decoded, the file is returned as it is.
 */
object ImageCompressUtil {
    fun compress(file: File, isCompress: Boolean): File {
        if (!isCompress) return file
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1024) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sample }) ?: return file
        val out = File(file.parentFile, "compressed_" + file.name)
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        return out
    }
}
