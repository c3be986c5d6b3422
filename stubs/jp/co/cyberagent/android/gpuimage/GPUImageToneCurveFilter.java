package jp.co.cyberagent.android.gpuimage;

/** Stand-in for GPUImage 1.x's GPUImageToneCurveFilter (see GPUImageFilter). */
public class GPUImageToneCurveFilter extends GPUImageFilter {}
