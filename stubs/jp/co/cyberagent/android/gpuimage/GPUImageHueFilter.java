package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageHueFilter (see GPUImageFilter). */
public class GPUImageHueFilter extends GPUImageFilter {
    public void setHue(float hue) {
    }
}
