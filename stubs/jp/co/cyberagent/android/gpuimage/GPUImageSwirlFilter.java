package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageSwirlFilter (see GPUImageFilter). */
public class GPUImageSwirlFilter extends GPUImageFilter {
    public void setAngle(float angle) {
    }
}
