package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImagePixelationFilter (see GPUImageFilter). */
public class GPUImagePixelationFilter extends GPUImageFilter {
    public void setPixel(float pixel) {
    }
}
