// Stand-in for the TextDrawable library (not served here): a rounded rectangle of one colour with
// a short text centred on it, built as the avatar view calls it.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final float radius;
    private final int width;
    private final int height;

    private TextDrawable(Builder builder, String text, int color, int radius) {
        this.text = text;
        this.radius = radius;
        this.width = builder.width;
        this.height = builder.height;
        shapePaint.setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // A font size of zero or less, the builder's default, keeps Paint's default text size,
        // unlike the library, which then uses half the smaller side.
        if (builder.fontSize > 0) textPaint.setTextSize(builder.fontSize);
    }

    public static IBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF r = new RectF(getBounds());
        canvas.drawRoundRect(r, radius, radius, shapePaint);
        float y = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.centerX(), y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        shapePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shapePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public interface IBuilder {
        IConfigBuilder beginConfig();
    }

    /**
     * Only font size, width and height can be set, while the library's builder also offers text
     * colour, font, bold, upper case and a border.
     */
    public interface IConfigBuilder {
        IConfigBuilder fontSize(int size);

        IConfigBuilder width(int width);

        IConfigBuilder height(int height);

        IShapeBuilder endConfig();
    }

    public interface IShapeBuilder {
        TextDrawable buildRoundRect(String text, int color, int radius);
    }

    private static class Builder implements IBuilder, IConfigBuilder, IShapeBuilder {
        private int fontSize = -1;
        private int width = -1;
        private int height = -1;

        public IConfigBuilder beginConfig() {
            return this;
        }

        public IConfigBuilder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public IConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

        public IConfigBuilder height(int height) {
            this.height = height;
            return this;
        }

        public IShapeBuilder endConfig() {
            return this;
        }

        public TextDrawable buildRoundRect(String text, int color, int radius) {
            return new TextDrawable(this, text, color, radius);
        }
    }
}
