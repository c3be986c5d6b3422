package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageLookupFilter (see GPUImageFilter). */
public class GPUImageLookupFilter extends GPUImageFilter {}
