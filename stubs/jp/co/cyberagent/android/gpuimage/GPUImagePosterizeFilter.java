package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImagePosterizeFilter (see GPUImageFilter). */
public class GPUImagePosterizeFilter extends GPUImageFilter {
    public void setColorLevels(int colorLevels) {
    }
}
