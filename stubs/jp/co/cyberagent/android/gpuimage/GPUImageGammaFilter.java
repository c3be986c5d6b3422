package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageGammaFilter (see GPUImageFilter). */
public class GPUImageGammaFilter extends GPUImageFilter {
    public void setGamma(float gamma) {
    }
}
