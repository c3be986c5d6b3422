/*
 * Exposes each preset's shape list under one class, so the frame row can look up icons by preset.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

/**
 * The frame row's icons, one per shape of each preset: the shape images themselves.
 */
public class PresetIcons {
    /**
     * Each field holds the same array object as the preset's shapes, not a copy, so icon i is
     * shape i and any change to one array shows in the other.
     */
    public static final int[] iconsA = LayoutPresetA.shapes;
    public static final int[] iconsB = LayoutPresetB.shapes;
    public static final int[] iconsC = LayoutPresetC.shapes;
    public static final int[] iconsD = LayoutPresetD.shapes;
    public static final int[] iconsE = LayoutPresetE.shapes;
    public static final int[] iconsF = LayoutPresetF.shapes;
    public static final int[] iconsG = LayoutPresetG.shapes;
    public static final int[] iconsH = LayoutPresetH.shapes;
    public static final int[] iconsI = LayoutPresetI.shapes;
}
