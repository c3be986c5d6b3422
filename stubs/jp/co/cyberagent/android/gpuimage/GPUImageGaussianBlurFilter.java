package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageGaussianBlurFilter (see GPUImageFilter). */
public class GPUImageGaussianBlurFilter extends GPUImageFilter {
    public void setBlurSize(float blurSize) {
    }
}
