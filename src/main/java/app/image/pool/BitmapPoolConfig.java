/*
 * Mutable settings that BitmapRecycler reads once in its constructor: bitmap format, slot
 * capacity, and pixel width and height. The format starts as ARGB_8888, and the numeric fields
 * start at zero. Width and height must be set to positive values before a bitmap is created,
 * because Bitmap.createBitmap rejects zero sizes.
 */
package app.image.pool;

import android.graphics.Bitmap;

public class BitmapPoolConfig {

    public Bitmap.Config config;
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;
    public int capacity;
    public int width;
    public int height;
    public float scale;

    public BitmapPoolConfig() {
        config = DEFAULT_CONFIG;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getHeight() {
        return height;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
