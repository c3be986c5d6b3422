package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * The preset for eight photos: one frame shape, a 600x600 square with a transparent 30 px edge,
 * whose inside the slots tile (four in row 1 and four in row 2).
 */
public class LayoutPresetH {

    public static final int[] shapes = {R.drawable.bigcolimgshapeeight01};
    /**
     * FRAMES is the same array as shapes, not a copy.
     */
    public static final int[] FRAMES = shapes;

    // One closed outline per slot, in the shape image's pixels.
    static final float[][][] paths = {
            {{165f, 300f}, {165f, 30f}, {30f, 30f}, {30f, 300f}, {165f, 300f}},
            {{300f, 300f}, {300f, 30f}, {165f, 30f}, {165f, 300f}, {300f, 300f}},
            {{435f, 300f}, {435f, 30f}, {300f, 30f}, {300f, 300f}, {435f, 300f}},
            {{570f, 300f}, {570f, 30f}, {435f, 30f}, {435f, 300f}, {570f, 300f}},
            {{165f, 570f}, {165f, 300f}, {30f, 300f}, {30f, 570f}, {165f, 570f}},
            {{300f, 570f}, {300f, 300f}, {165f, 300f}, {165f, 570f}, {300f, 570f}},
            {{435f, 570f}, {435f, 300f}, {300f, 300f}, {300f, 570f}, {435f, 570f}},
            {{570f, 570f}, {570f, 300f}, {435f, 300f}, {435f, 570f}, {570f, 570f}}
    };

    // The centre of each slot, in the same order as paths.
    final float[][] positions = {{97.5f, 165f}, {232.5f, 165f}, {367.5f, 165f}, {502.5f, 165f}, {97.5f, 435f}, {232.5f, 435f}, {367.5f, 435f}, {502.5f, 435f}};

    // Every shape of this preset has the same slots.
    public static float[][][] getPaths(int shapeID) {
        // shapeID is ignored, and the shared static array itself is returned.
        return paths;
    }

    /**
     * Both rows split 540 px into four 135 px slots. For example, slot 5 spans x 165..300 and y
     * 300..570, so its centre is (232.5, 435).
     */
    public final float[][] getPositions(int shapeID) {
        return positions;
    }
}
