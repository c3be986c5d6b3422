package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * The preset for nine photos: one frame shape, a 600x600 square with a transparent 30 px edge,
 * whose inside the slots tile (three in row 1 and three in row 2 and three in row 3).
 */
public class LayoutPresetI {

    public static final int[] shapes = {R.drawable.bigcolimgshapenine01};
    /**
     * FRAMES is the same array as shapes, not a copy.
     */
    public static final int[] FRAMES = shapes;

    // One closed outline per slot, in the shape image's pixels.
    static final float[][][] paths = {
            {{210f, 210f}, {210f, 30f}, {30f, 30f}, {30f, 210f}, {210f, 210f}},
            {{390f, 210f}, {390f, 30f}, {210f, 30f}, {210f, 210f}, {390f, 210f}},
            {{570f, 210f}, {570f, 30f}, {390f, 30f}, {390f, 210f}, {570f, 210f}},
            {{210f, 390f}, {210f, 210f}, {30f, 210f}, {30f, 390f}, {210f, 390f}},
            {{390f, 390f}, {390f, 210f}, {210f, 210f}, {210f, 390f}, {390f, 390f}},
            {{570f, 390f}, {570f, 210f}, {390f, 210f}, {390f, 390f}, {570f, 390f}},
            {{210f, 570f}, {210f, 390f}, {30f, 390f}, {30f, 570f}, {210f, 570f}},
            {{390f, 570f}, {390f, 390f}, {210f, 390f}, {210f, 570f}, {390f, 570f}},
            {{570f, 570f}, {570f, 390f}, {390f, 390f}, {390f, 570f}, {570f, 570f}}
    };

    // The centre of each slot, in the same order as paths.
    final float[][] positions = {{120f, 120f}, {300f, 120f}, {480f, 120f}, {120f, 300f}, {300f, 300f}, {480f, 300f}, {120f, 480f}, {300f, 480f}, {480f, 480f}};

    // Every shape of this preset has the same slots.
    public static float[][][] getPaths(int shapeID) {
        // shapeID is ignored, and the shared static array itself is returned.
        return paths;
    }

    /**
     * Rows and columns each split 540 px into three 180 px bands at 30, 210, 390 and 570. For
     * example, the middle slot 4 spans 210..390 both ways, so its centre is (300, 300).
     */
    public final float[][] getPositions(int shapeID) {
        return positions;
    }
}
