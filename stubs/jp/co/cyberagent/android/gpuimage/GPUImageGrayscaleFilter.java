package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageGrayscaleFilter (see GPUImageFilter). */
public class GPUImageGrayscaleFilter extends GPUImageFilter {}
