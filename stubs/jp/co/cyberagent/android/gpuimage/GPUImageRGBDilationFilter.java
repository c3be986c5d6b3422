package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageRGBDilationFilter (see GPUImageFilter). */
public class GPUImageRGBDilationFilter extends GPUImageFilter {}
