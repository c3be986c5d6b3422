package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageExposureFilter (see GPUImageFilter). */
public class GPUImageExposureFilter extends GPUImageFilter {
    public void setExposure(float exposure) {
    }
}
