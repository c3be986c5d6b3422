package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageHighlightShadowFilter (see GPUImageFilter). */
public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    public void setShadows(float shadows) {
    }
}
