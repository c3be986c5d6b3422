package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageRGBFilter (see GPUImageFilter). */
public class GPUImageRGBFilter extends GPUImageFilter {
    public void setRed(float red) {
    }
}
