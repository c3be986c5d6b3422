package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * The preset for four photos: one frame shape, a 600x600 square with a transparent 30 px edge,
 * whose inside the slots tile (two in row 1 and two in row 2).
 */
public class LayoutPresetD {

    public static final int[] shapes = {R.drawable.bigcolimgshapefour01};
    /**
     * FRAMES is the same array as shapes, not a copy.
     */
    public static final int[] FRAMES = shapes;

    // One closed outline per slot, in the shape image's pixels.
    static final float[][][] paths = {
            {{300f, 300f}, {300f, 30f}, {30f, 30f}, {30f, 300f}, {300f, 300f}},
            {{570f, 300f}, {570f, 30f}, {300f, 30f}, {300f, 300f}, {570f, 300f}},
            {{300f, 570f}, {300f, 300f}, {30f, 300f}, {30f, 570f}, {300f, 570f}},
            {{570f, 570f}, {570f, 300f}, {300f, 300f}, {300f, 570f}, {570f, 570f}}
    };

    // The centre of each slot, in the same order as paths.
    final float[][] positions = {{165f, 165f}, {435f, 165f}, {165f, 435f}, {435f, 435f}};

    // Every shape of this preset has the same slots.
    public static float[][][] getPaths(int shapeID) {
        // shapeID is ignored, and the shared static array itself is returned.
        return paths;
    }

    /**
     * Each slot is 270 px square. For example, slot 3 spans 300..570 on both axes, so its centre
     * is (435, 435).
     */
    public final float[][] getPositions(int shapeID) {
        return positions;
    }
}
