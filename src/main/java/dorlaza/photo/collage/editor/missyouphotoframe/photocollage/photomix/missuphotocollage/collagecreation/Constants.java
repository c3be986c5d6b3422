package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

/**
 * The two-photo preset's frames under the name the picker uses.
 */
public class Constants {
    /**
     * This is the same array as LayoutPresetB.shapes, so writing an element changes both.
     */
    public static final int[] FRAMES = LayoutPresetB.shapes;
}
