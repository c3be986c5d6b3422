package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageEmbossFilter (see GPUImageFilter). */
public class GPUImageEmbossFilter extends GPUImageFilter {
    public void setIntensity(float intensity) {
    }
}
