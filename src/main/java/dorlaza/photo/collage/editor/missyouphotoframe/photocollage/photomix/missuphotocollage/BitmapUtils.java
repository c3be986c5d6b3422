/*
 * Works out an edge length, in pixels, for loading n bitmaps at once. It takes the smaller of two
 * values: one estimated from the free heap, and a fixed cap shared out across the n images. If the
 * memory estimate comes out zero or negative, only the cap is used.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.util.Log;

public class BitmapUtils {
    private static final String TAG = BitmapUtils.class.getSimpleName();

    private static int computeLimit(int n, float maxSize) {
        // The cap is divided by the square root of n, so that n square images of this edge
        // together cover the cap's area; for example, maxSize 1000 with n 4 gives 500.
        int limit = (int) (maxSize / Math.sqrt((double) n));
        Log.e(TAG, "limit = " + limit);
        return limit;
    }

    public static double getAvailableMemory() {
        // The result is in bytes: the maximum heap, minus the Java heap in use (total minus free),
        // minus the native heap already allocated.
        return (double) Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + Runtime.getRuntime().freeMemory() - Debug.getNativeHeapAllocatedSize();
    }

    public static int calculateMaxSize(Context context, int n, float maxSize){
        float extra = 30.0f;
        if(Build.VERSION.SDK_INT  <= Build.VERSION_CODES.HONEYCOMB )
            extra = 120.0f;

        Log.e(TAG, "divider = " + extra);
        // Takes the square root of the bytes per image after dividing by extra × n, which turns an
        // area budget into one edge length.
        int availableMemory = (int) Math.sqrt(getAvailableMemory() / (extra * n));

        if(availableMemory <= 0){
            availableMemory = computeLimit(n, maxSize);
        }
        return Math.min(availableMemory, computeLimit(n, maxSize));
    }


}
