package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageFalseColorFilter (see GPUImageFilter). */
public class GPUImageFalseColorFilter extends GPUImageFilter {}
