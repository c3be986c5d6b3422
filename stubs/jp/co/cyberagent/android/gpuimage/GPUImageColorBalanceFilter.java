package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageColorBalanceFilter (see GPUImageFilter). */
public class GPUImageColorBalanceFilter extends GPUImageFilter {
    public void setMidtones(float[] midtones) {
    }
}
