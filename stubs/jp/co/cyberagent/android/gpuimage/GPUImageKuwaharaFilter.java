package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageKuwaharaFilter (see GPUImageFilter). */
public class GPUImageKuwaharaFilter extends GPUImageFilter {}
