/*
 * Draws a circular score gauge: a plain background ring with a gradient arc on top whose length is
 * the score's share of 349 degrees. The constructor reads sizes and colors from layout attributes,
 * then builds the paint, sweep gradient and matrix from those colors. onMeasure turns the resolved
 * size into a square view and derives the ring radius, and onDraw paints both layers with one
 * shared Paint. Score and maximum survive instance-state saving through a nested parcelable state.
 */
package com.ixvafen.safetrain.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixvafen.safetrain.R;

public class ScoreCircle extends View {

    public int size;
    public int radius;
    public int strokeWidth;
    public int padding;

    public int firstCircleColor;
    public int gradientStartColor;
    public int gradientEndColor;
    public int maxSweepAngle = 349;//总共弧度
    public float maxScore = 100;
    public float score = 60;

    public Paint paint;
    public SweepGradient sweepGradient;
    public Matrix gradientMatrix;

    public ScoreCircle(Context context) {
        this(context, null);
    }

    public ScoreCircle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, context);
        // Must follow readAttributes, because the gradient takes the colors read there; built
        // earlier, it would get the zero-valued color fields.
        initDrawingObjects();
    }

    /**
     * 绘制底色圆环
     *
     * @param canvas
     */
    public final void drawBackgroundCircle(Canvas canvas) {
        // Both rings share one Paint, so each draw starts from a reset; otherwise the background
        // ring would inherit the shader and round cap set for the score arc.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(firstCircleColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(size / 2, size / 2, radius, paint);
    }

    /**
     * 绘制分数圆环
     *
     * @param canvas
     */
    @SuppressLint("NewApi")
    public final void drawScoreArc(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth + 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setShader(sweepGradient);
        // With the default score of 60 out of 100, the arc spans 0.6 × 349 = 209.4 degrees.
        float sweepAngle = score / maxScore * maxSweepAngle;
        canvas.save();
        // The gradient is built around (0,0); translating its local matrix to the view center
        // makes it sweep around the ring, and the -90 degree canvas rotation then moves both the
        // gradient's start and angle 0 to the top.
        gradientMatrix.setTranslate(size / 2, size / 2);
        sweepGradient.setLocalMatrix(gradientMatrix);
        canvas.rotate(-90, size / 2, size / 2);
        // The bounds are inset by padding plus half the stroke, matching the radius from
        // onMeasure: for size 200, padding 10 and stroke 20 the box runs from 20 to 180, a radius
        // of 80. The arc starts 6 degrees past the top.
        canvas.drawArc(padding + strokeWidth / 2, padding + strokeWidth / 2, size - padding - strokeWidth / 2, size - padding - strokeWidth / 2, 6, sweepAngle, false, paint);
        canvas.restore();

    }

    /**
     * 读取属性
     *
     * @param attrs
     * @param context
     */
    public final void readAttributes(AttributeSet attrs, Context context) {
        TypedArray arr = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ScoreCircle, 0, 0);
        try {
            // WRAP_CONTENT and MATCH_PARENT arrive here as their negative constants, and a missing
            // attribute falls back to the default size dimension.
            resolveLayoutSize(arr.getLayoutDimension(R.styleable.ScoreCircle_android_layout_width, (int) getResources().getDimension(R.dimen.scoreCircle_size)), arr.getLayoutDimension(R.styleable.ScoreCircle_android_layout_height, (int) getResources().getDimension(R.dimen.scoreCircle_size)));
            padding = (int) arr.getDimension(R.styleable.ScoreCircle_padding, getResources().getDimension(R.dimen.scoreCircle_padding));
            strokeWidth = (int) arr.getDimension(R.styleable.ScoreCircle_stroke, getResources().getDimension(R.dimen.scoreCircle_stroke));
            firstCircleColor = arr.getColor(R.styleable.ScoreCircle_firstCircleColor, ContextCompat.getColor(context, R.color.c_5e));
            gradientStartColor = arr.getColor(R.styleable.ScoreCircle_sendColorStart, Color.parseColor("#4AC4FF"));
            gradientEndColor = arr.getColor(R.styleable.ScoreCircle_sendColorEnd, Color.parseColor("#2775FF"));
        } finally {
            // Runs in finally, so the array is recycled even if a lookup throws.
            arr.recycle();
        }
    }

    public final void initDrawingObjects() {
        paint = new Paint();
        sweepGradient = new SweepGradient(0, 0, gradientStartColor, gradientEndColor);
        gradientMatrix = new Matrix();
    }

    /**
     * 根据布局宽高属性计算尺寸
     *
     * @param width
     * @param height
     */
    public final void resolveLayoutSize(int width, int height) {
        // WRAP_CONTENT gives the default size, MATCH_PARENT leaves size as it was (zero on
        // construction), and an explicit width takes the larger dimension, so 150 by 200 gives
        // 200. Only the width is checked for the special values, so an explicit width with a wrap
        // height keeps the width.
        if (width == ViewGroup.LayoutParams.WRAP_CONTENT || width == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                size = (int) getResources().getDimension(R.dimen.scoreCircle_size);
            }
        } else {
            if (width > height) {
                size = width;
            } else {
                size = height;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.drawBackgroundCircle(canvas);
        this.drawScoreArc(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec adjusts the size, and the view is always measured square at that
        // value.
        size = View.resolveSize(size, widthMeasureSpec);
        // Keeps the whole stroke inside the padding: size 200, padding 10 and stroke 20 give a
        // radius of 80, so the outer stroke edge sits 10 pixels in from the bounds.
        radius = size / 2 - padding - strokeWidth / 2;
        setMeasuredDimension(size, size);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.score = score;
        ss.maxScore = maxScore;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state not produced by this class's onSaveInstanceState goes to super unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        score = ss.score;
        maxScore = ss.maxScore;
        invalidate();
    }

    public void setScore(float score) {
        //合规性处理
        if (score > 100) {
            // Clamps to 0..100 whatever maxScore holds, so 130 becomes 100 and -5 becomes 0;
            // invalidate then redraws the arc with the new sweep.
            score = 100;
        }
        if (score < 0) {
            score = 0;
        }
        this.score = score;
        invalidate();
    }

    public static class SavedState extends BaseSavedState {
        public float score;
        public float maxScore;

        public SavedState(Parcelable source) {
            super(source);
        }

        public SavedState(Parcel in) {
            super(in);
            this.score = in.readFloat();
            this.maxScore = in.readFloat();
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The floats must be written in the same order the Parcel constructor reads them back:
            // score, then maxScore.
            out.writeFloat(this.score);
            out.writeFloat(this.maxScore);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
