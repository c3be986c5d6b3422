package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageToonFilter (see GPUImageFilter). */
public class GPUImageToonFilter extends GPUImageFilter {}
