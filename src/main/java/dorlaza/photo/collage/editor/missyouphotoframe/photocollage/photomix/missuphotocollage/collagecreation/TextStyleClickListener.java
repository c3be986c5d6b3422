package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.graphics.Color;
import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * Selects the text background tab: highlights it, closes the keyboard and shows the background
 * colour grid with the opacity bar. The grid's first two cells are the "none" (#123123) and the
 * picker (#f2f1f0) entries of onBackgroundColor.
 */
class TextStyleClickListener implements View.OnClickListener {
    /**
     * Order matters: positions 0 and 1 are the special cells named above, so plain colours go
     * after them.
     */
    static final int[] backgroundColors = { Color.parseColor("#123123"), Color.parseColor("#f2f1f0"), Color.WHITE, Color.BLACK,
            Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA };

    TextStyleClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        // Only the background tab gets the highlight colour; the other five go back to the plain
        // background.
        owner.keyboardImage.setBackgroundResource(R.drawable.extratexttns);
        owner.textFontImage.setBackgroundResource(R.drawable.extratexttns);
        owner.textStyleImage.setBackgroundResource(R.color.sting_col13);
        owner.fontColorImage.setBackgroundResource(R.drawable.extratexttns);
        owner.alignImage.setBackgroundResource(R.drawable.extratexttns);
        owner.saveImage.setBackgroundResource(R.drawable.extratexttns);
        // The keyboard is closed so it does not cover the colour grid.
        Main_unction_collage.hideKeyboard(owner, owner.textEditor);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.colorLayout.setVisibility(View.VISIBLE);
        owner.bgColorGrid.setVisibility(View.VISIBLE);
        // A new adapter is made on each tap, with the owner as its listener.
        owner.patternAdapter = new PatternAdapter(owner, 5, backgroundColors, owner);
        owner.bgColorGrid.setAdapter(owner.patternAdapter);
    }
}
