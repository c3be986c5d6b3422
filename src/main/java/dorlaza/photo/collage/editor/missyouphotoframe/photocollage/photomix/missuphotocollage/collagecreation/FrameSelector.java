/*
 * Fills a LinearLayout with square thumbnails for the shapes of one preset set, chosen by
 * AdConfig.layoutType, and routes taps back through a SelectionListener. populate stores the
 * chosen shape and icon arrays in static fields, and each ImageView gets its loop index as its id.
 * PresetClickListener later turns that index back into a drawable id through shapeIds, so the
 * static array and the views have to stay in step.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

public class FrameSelector {

    public static ArrayList items = new ArrayList();
    public static int[] shapeIds = null;
    public static int[] iconIds = null;

    public static void populate(Context context, LinearLayout layout, SelectionListener listener, int drawableLength) {
        // The dimension resource is converted to pixels and truncated to int, while the margin is
        // a raw 5 pixels on each side with no density scaling.
        int size = (int) context.getResources().getDimension(R.dimen.dimenssion_3);
        int margin = 5;
        // Clearing first stops a repeated call from adding a second set of thumbnails after the
        // first.
        if (layout != null)
            layout.removeAllViewsInLayout();
        // Values 0 to 8 select preset sets A to I, and any other value falls back to A; for
        // example, layoutType 3 takes LayoutPresetD.shapes with PresetIcons.iconsD.
        if (AdConfig.layoutType == 0) {

            shapeIds = LayoutPresetA.shapes;
            iconIds = PresetIcons.iconsA;


        } else if (AdConfig.layoutType == 1) {

            shapeIds = LayoutPresetB.shapes;
            iconIds = PresetIcons.iconsB;


        } else if (AdConfig.layoutType == 2) {

            shapeIds = LayoutPresetC.shapes;
            iconIds = PresetIcons.iconsC;


        } else if (AdConfig.layoutType == 3) {

            shapeIds = LayoutPresetD.shapes;
            iconIds = PresetIcons.iconsD;


        } else if (AdConfig.layoutType == 4) {

            shapeIds = LayoutPresetE.shapes;
            iconIds = PresetIcons.iconsE;


        } else if (AdConfig.layoutType == 5) {

            shapeIds = LayoutPresetF.shapes;
            iconIds = PresetIcons.iconsF;


        } else if (AdConfig.layoutType == 6) {

            shapeIds = LayoutPresetG.shapes;
            iconIds = PresetIcons.iconsG;


        } else if (AdConfig.layoutType == 7) {

            shapeIds = LayoutPresetH.shapes;
            iconIds = PresetIcons.iconsH;


        } else if (AdConfig.layoutType == 8) {

            shapeIds = LayoutPresetI.shapes;
            iconIds = PresetIcons.iconsI;


        } else {

            shapeIds = LayoutPresetA.shapes;
            iconIds = PresetIcons.iconsA;

        }

        // One view is made per shape, and iconIds is read with the same index, so each icon array
        // must be at least as long as its shape array.
        for (int i = 0; i < shapeIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(margin, margin, margin, margin);
            ImageView iView = new ImageView(context);
            iView.setLayoutParams(layoutParams);
            iView.setImageResource(iconIds[i]);
            // The index, not the drawable, becomes the id, and PresetClickListener reads
            // shapeIds[id] on each tap, so calling populate again with another layoutType also
            // changes what thumbnails that are already shown resolve to.
            iView.setId(i);
            iView.setOnClickListener(new PresetClickListener(listener, iView));
            layout.addView(iView);
        }
    }

}
