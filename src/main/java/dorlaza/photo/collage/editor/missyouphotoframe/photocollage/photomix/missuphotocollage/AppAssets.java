package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

/**
 * The sticker table: one row of drawables per sticker set, shown by the sticker dialog's four
 * set tabs.
 */
public class AppAssets {

    /**
     * Rows are indexed by set tab and columns by sticker; every set holds exactly three drawables.
     */
    public static int[][] stickerSets = {
            { R.drawable.sticker_a1, R.drawable.sticker_a2, R.drawable.sticker_a3 },
            { R.drawable.sticker_b1, R.drawable.sticker_b2, R.drawable.sticker_b3 },
            { R.drawable.sticker_c1, R.drawable.sticker_c2, R.drawable.sticker_c3 },
            { R.drawable.sticker_d1, R.drawable.sticker_d2, R.drawable.sticker_d3 } };
}
