package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageMonochromeFilter (see GPUImageFilter). */
public class GPUImageMonochromeFilter extends GPUImageFilter {
    public void setIntensity(float intensity) {
    }
}
