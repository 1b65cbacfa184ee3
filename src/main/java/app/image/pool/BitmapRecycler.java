/*
 * Ring of reusable bitmaps, indexed by position modulo a slot count derived from the configured
 * capacity. Each slot's Bitmap is allocated on first use, then handed out again, cleared, to every
 * position that maps to that slot. Size and format are copied from the config at construction, so
 * later config changes have no effect.
 */
package app.image.pool;

import android.graphics.Bitmap;

public class BitmapRecycler implements BitmapProvider {
    public Bitmap[] bitmaps;
    public int count;
    public int width;
    public int height;
    public Bitmap.Config config;

    public BitmapRecycler(BitmapPoolConfig config) {
        // Capacity 3 gives count 7, and capacity 0 gives count 1, where every position shares one
        // bitmap.
        this.count = bufferSizeFor(config.getCapacity());
        this.width = config.getWidth();
        this.height = config.getHeight();
        this.config = config.getConfig();
        this.bitmaps = new Bitmap[count];
    }

    //错位填充数组
    //capacity ---bufferSizeFor--->count
    public final int bufferSizeFor(int capacity) {
        return 2 * capacity + 1;
    }

    /**
     * 获取slot
     */
    public int slotFor(int position) {
        // With count 7, positions 2 and 9 both map to slot 2. A negative position yields a
        // negative remainder and fails the array access.
        return position % count;
    }

    //生成Bitmap
    public void createBitmap(int slot) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        bitmaps[slot] = bitmap;
    }

    //使用Bitmap
    public Bitmap obtain(int position) {
        int slot = slotFor(position);
        if (bitmaps[slot] == null) {
            createBitmap(slot);
        }
        Bitmap bitmap = bitmaps[slot];
        // The reused bitmap's pixels are all set to 0 (transparent), so nothing drawn for an
        // earlier position shows through.
        bitmap.eraseColor(0);
        return bitmap;
    }

    @Override
    public Bitmap get(int position) {
        return obtain(position);
    }

}
