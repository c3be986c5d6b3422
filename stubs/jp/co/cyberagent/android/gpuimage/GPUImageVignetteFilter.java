package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageVignetteFilter (see GPUImageFilter). */
public class GPUImageVignetteFilter extends GPUImageFilter {
    public void setVignetteStart(float vignetteStart) {
    }
}
