package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageLevelsFilter (see GPUImageFilter). */
public class GPUImageLevelsFilter extends GPUImageFilter {
    public void setMin(float min, float mid, float max) {
    }
}
