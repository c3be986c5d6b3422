package jp.co.cyberagent.android.gpuimage;

/**
 * Stand-in for GPUImage 1.x (jp.co.cyberagent.android.gpuimage), a GPU (OpenGL ES) renderer
 * that is not rebuilt here: the filters only take their parameters, and nothing renders them, so
 * images come back as they went in. Only the members this app calls.
 */
public class GPUImageFilter {
}
