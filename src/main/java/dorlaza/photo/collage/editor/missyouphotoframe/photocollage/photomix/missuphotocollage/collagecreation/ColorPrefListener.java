/*
 * Saves a colour picked in the colour picker to shared preferences, under color_2 when
 * owner.useSecondColor is set and under color_1 otherwise. Only the color_1 branch also sets the
 * collage border colour at once.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    ColorPrefListener(Main_unction_collage main_unction_collage, SharedPreferences sharedpreferences) {
        this.owner = main_unction_collage;
        this.preferences = sharedpreferences;
    }

    final Main_unction_collage owner;
    private final SharedPreferences preferences;

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        if (owner.useSecondColor) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", i);
            // commit writes synchronously on the calling thread and returns whether the write
            // succeeded; that result is ignored here.
            editor.commit();
        } else {
            SharedPreferences.Editor editor1 = preferences.edit();
            editor1.putInt("color_1", i);
            editor1.commit();
            owner.collageView.setBorderColor(i);
        }
    }
}
