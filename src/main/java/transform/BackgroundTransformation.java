/*
 * Glide transformation that shrinks the source to a third of its size on a pooled bitmap and blurs
 * that copy with FastBlur at radius 25. The requested output size is ignored and the result is
 * sized from the source. A 900 by 600 source, for example, yields a 300 by 200 blurred bitmap.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * The blurred backdrop behind a banner: the library's blur (radius 25 on a copy a third the size).
 * It always takes the library's plain blur, because its RenderScript path returns the picture
 * unblurred where RenderScript does nothing (off a device) instead of failing over.
 */
public class BackgroundTransformation extends BlurTransformation {
    private static final int RADIUS = 25, SAMPLING = 3;

    public BackgroundTransformation() {
        super(RADIUS, SAMPLING);
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = pool.get(toTransform.getWidth() / SAMPLING, toTransform.getHeight() / SAMPLING, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by a third before drawing fits the whole source into the smaller
        // bitmap; FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        // Passing true lets FastBlur blur the scaled copy in place rather than allocating another
        // bitmap.
        return FastBlur.blur(bitmap, RADIUS, true);
    }
}
