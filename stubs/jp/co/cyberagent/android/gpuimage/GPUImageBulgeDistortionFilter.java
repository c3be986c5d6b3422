package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageBulgeDistortionFilter (see GPUImageFilter). */
public class GPUImageBulgeDistortionFilter extends GPUImageFilter {
    public void setRadius(float radius) {
    }
}
