package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageWhiteBalanceFilter (see GPUImageFilter). */
public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    public void setTemperature(float temperature) {
    }
}
