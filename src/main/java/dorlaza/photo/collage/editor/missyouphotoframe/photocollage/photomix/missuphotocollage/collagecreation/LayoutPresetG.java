package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * The preset for seven photos: one frame shape, a 600x600 square with a transparent 30 px edge,
 * whose inside the slots tile (three in row 1 and four in row 2).
 */
public class LayoutPresetG {

    public static final int[] shapes = {R.drawable.bigcolimgshapeseven01};
    /**
     * FRAMES is the same array as shapes, not a copy.
     */
    public static final int[] FRAMES = shapes;

    // One closed outline per slot, in the shape image's pixels.
    static final float[][][] paths = {
            {{210f, 300f}, {210f, 30f}, {30f, 30f}, {30f, 300f}, {210f, 300f}},
            {{390f, 300f}, {390f, 30f}, {210f, 30f}, {210f, 300f}, {390f, 300f}},
            {{570f, 300f}, {570f, 30f}, {390f, 30f}, {390f, 300f}, {570f, 300f}},
            {{165f, 570f}, {165f, 300f}, {30f, 300f}, {30f, 570f}, {165f, 570f}},
            {{300f, 570f}, {300f, 300f}, {165f, 300f}, {165f, 570f}, {300f, 570f}},
            {{435f, 570f}, {435f, 300f}, {300f, 300f}, {300f, 570f}, {435f, 570f}},
            {{570f, 570f}, {570f, 300f}, {435f, 300f}, {435f, 570f}, {570f, 570f}}
    };

    // The centre of each slot, in the same order as paths.
    final float[][] positions = {{120f, 165f}, {300f, 165f}, {480f, 165f}, {97.5f, 435f}, {232.5f, 435f}, {367.5f, 435f}, {502.5f, 435f}};

    // Every shape of this preset has the same slots.
    public static float[][][] getPaths(int shapeID) {
        // shapeID is ignored, and the shared static array itself is returned.
        return paths;
    }

    /**
     * Row 2 splits 540 px into four 135 px slots at 30, 165, 300, 435 and 570. Slot 3 is therefore
     * centred at x (30 + 165) / 2 = 97.5.
     */
    public final float[][] getPositions(int shapeID) {
        return positions;
    }
}
