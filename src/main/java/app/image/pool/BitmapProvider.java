/*
 * Maps a list position to the Bitmap to draw for it.
 */
package app.image.pool;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap get(int position);
}
