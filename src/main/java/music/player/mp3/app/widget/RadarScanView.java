/*
 * Draws a radar animation: four ring outlines and a disk shaded by a sweep gradient that turns
 * about the center. startScan posts a runnable that adds 2 degrees, rebuilds the rotation matrix
 * and redraws every 10 ms, until stopScan removes it. Ring and sweep colors may come from XML
 * attributes, the size defaults to 300dp when the parent leaves it open, and the center and radius
 * come from onSizeChanged.
 */
package music.player.mp3.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

public class RadarScanView extends View {

    public Paint ringPaint;

    public Paint sweepPaint;

    public int ringColor = Color.parseColor(StringDecryptor.decode("", ""));

    public int sweepColor = Color.parseColor(StringDecryptor.decode("", ""));

    public int accentColor = Color.parseColor(StringDecryptor.decode("", ""));

    public int viewWidth;

    public int viewHeight;

    public int centerX;

    public int centerY;

    public int radius;

    /**
     * Grows by 2 each tick with no wrap; a rotation by 360 plus n degrees looks the same as n
     * degrees.
     */
    public int sweepAngle;

    public Matrix rotationMatrix;

    /**
     * A no-argument Handler binds to the creating thread's Looper, so the view must be built on a
     * looper thread such as the main one.
     */
    public Handler handler = new Handler();

    public Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            // At 2 degrees per 10 ms tick, one full turn takes 180 ticks, about 1.8 s plus
            // scheduling delay.
            sweepAngle += 2;
            rotationMatrix = new Matrix();
            rotationMatrix.postRotate(sweepAngle, centerX, centerY);
            postInvalidate(); // 请求重绘
            // Reschedules itself; stopScan removes every pending post of this runnable, including
            // extra chains from repeated startScan calls.
            handler.postDelayed(this, 10); // 每10ms更新一次
        }
    };

    public RadarScanView(Context context) {
        super(context);
        initAttributes(null,context);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, context);
    }

    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, context);
    }

    /**
     * Attribute colors replace the defaults before initPaints runs, so the paints use them; the
     * TypedArray must be recycled after reading.
     */
    public final void initAttributes(AttributeSet attrs, Context context) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadarScanView);
            ringColor = typedArray.getColor(R.styleable.RadarScanView_radarRingColor, ringColor);
            sweepColor = typedArray.getColor(R.styleable.RadarScanView_radarSweepColor, sweepColor);
            accentColor = typedArray.getColor(R.styleable.RadarScanView_radarTipColor, accentColor);
            typedArray.recycle();
        }
        initPaints();
        // Fallback size used by onMeasure; at density 3 this is 900 px.
        viewWidth = dpToPx(context, 300);
        viewHeight = dpToPx(context, 300);
        rotationMatrix = new Matrix(); // 初始化旋转矩阵
    }

    public final void initPaints() {
        // 圆环画笔
        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2f);

        // 扇形画笔（用于扫描效果）
        sweepPaint = new Paint();
        sweepPaint.setColor(sweepColor);
        sweepPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制静态小圆环
        canvas.drawCircle(centerX, centerY, radius / 7, ringPaint);
        canvas.drawCircle(centerX, centerY, radius / 4, ringPaint);
        canvas.drawCircle(centerX, centerY, radius / 3, ringPaint);
        canvas.drawCircle(centerX, centerY, radius * 3 / 7, ringPaint);
        // The gradient is rebuilt on every draw from two decoded colors; once set, the shader
        // takes the place of sweepColor on this paint.
        int sweepStartColor = Color.parseColor(StringDecryptor.decode("", ""));
        int sweepEndColor = Color.parseColor(StringDecryptor.decode("", ""));

        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, sweepStartColor, sweepEndColor);
        sweepPaint.setShader(sweepGradient);

        // Applied after the rings, so only the gradient disk turns; the disk's outline stays put
        // and only the gradient seam moves.
        canvas.concat(rotationMatrix); // 应用旋转矩阵
        canvas.drawCircle(centerX, centerY, radius * 3 / 7, sweepPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY takes the given size, AT_MOST caps the default, UNSPECIFIED uses the default:
        // wrap_content in a 720 px parent with a 900 px default gives 720.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(viewWidth, widthSize);
        } else {
            width = viewWidth;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(viewHeight, heightSize);
        } else {
            height = viewHeight;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Center and radius are zero until the first layout, so earlier draws show nothing.
        centerX = w / 2;
        centerY = h / 2;
        radius = Math.min(w, h);
    }

    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 300 dp at density 2.625 is 787.5, stored as 788.
        return (int) (dp * density + 0.5f);
    }

    public void startScan() {
        handler.post(scanRunnable);
    }

    public void stopScan() {
        handler.removeCallbacks(scanRunnable);
    }
}
