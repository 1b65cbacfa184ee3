/*
 * Exposes a static lookup from an okio Source to a buffer cursor; it returns null for every input.
 */
package app.io

import okio.Buffer.UnsafeCursor as Cursor
import okio.Source

object CursorHelper {

    @JvmStatic
    fun cursorOf(source: Source): Cursor? {
        return null
    }
}
