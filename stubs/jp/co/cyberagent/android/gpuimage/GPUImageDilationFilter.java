package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageDilationFilter (see GPUImageFilter). */
public class GPUImageDilationFilter extends GPUImageFilter {}
