package weldadex.swiftninja.barcodescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay drawn over the camera preview: it darkens everything outside the focus frame and draws
 * the frame's border. Only the area inside the frame is decoded, so DecodeHandler reads the frame
 * position and the view size from the static getters; they describe the frame view laid out last.
 */
public class CameraFocusFrameView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.WHITE;
    private static final int FRAME_STROKE_WIDTH = 4;

    private static Rect framingRect = new Rect();
    private static int screenWidth;
    private static int screenHeight;
    private static int translationYValue;

    private final Paint maskPaint;
    private final Paint framePaint;
    private CameraManager cameraManager;

    public CameraFocusFrameView(Context context) {
        this(context, null);
    }

    public CameraFocusFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(MASK_COLOR);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setColor(FRAME_COLOR);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(FRAME_STROKE_WIDTH);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * The frame rectangle in this view's coordinates.
     */
    public static Rect getFramingRect() {
        return framingRect;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * The view's vertical translation in pixels, which moves the frame over the preview.
     */
    public static int getTranslationYValue() {
        return translationYValue;
    }

    /**
     * Redraws the frame, taking up the view's current size and translation.
     */
    public void drawFocusFrame() {
        updateFrame(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateFrame(width, height);
    }

    /**
     * The frame is centred, three quarters of the view wide and at most as high as it is wide.
     */
    private void updateFrame(int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        int frameWidth = width * 3 / 4;
        int frameHeight = Math.min(frameWidth, height * 3 / 4);
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        framingRect = new Rect(left, top, left + frameWidth, top + frameHeight);
        screenWidth = width;
        screenHeight = height;
        translationYValue = (int) getTranslationY();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a camera is attached.
        if (cameraManager == null) {
            return;
        }
        Rect frame = framingRect;
        int width = getWidth();
        int height = getHeight();

        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        canvas.drawRect(frame, framePaint);
    }
}
