package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageSepiaFilter (see GPUImageFilter). */
public class GPUImageSepiaFilter extends GPUImageFilter {
    public void setIntensity(float intensity) {
    }
}
