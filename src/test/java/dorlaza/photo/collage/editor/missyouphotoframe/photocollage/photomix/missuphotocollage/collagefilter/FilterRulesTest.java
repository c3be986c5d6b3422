/*
 * Tests the rules under the filter screen: which filter kinds take the seek bar, the values
 * FilterAdjuster passes to each kind's setter, and how Filter_colgs resets the bar when filter
 * buttons are tapped. The first test builds every FilterType through FilterFactory, then records
 * adjust's output through filter subclasses whose setters only store their arguments. The second
 * test opens Filter_colgs on a generated JPEG and checks the bar's visibility and progress after
 * each tap.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/** The rules the filter screen rests on: the bar's mapping per filter kind and applyFilter's taps. */
@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void barMapsOntoTheOneParameterOfAdjustableKindsOnly() {
        // The eight kinds expected to have no adjustable parameter; every other FilterType must
        // report canAdjust true.
        EnumSet<FilterType> fixed = EnumSet.of(FilterType.GRAYSCALE, FilterType.TONE_CURVE,
                FilterType.LOOKUP_AMATORKA, FilterType.DILATION, FilterType.KUWAHARA,
                FilterType.RGB_DILATION, FilterType.TOON, FilterType.FALSE_COLOR);
        for (FilterType type : FilterType.values()) {
            FilterAdjuster adjuster = new FilterAdjuster(FilterFactory.createFilter(RuntimeEnvironment.getApplication(), type));
            // The type name is the failure message, so a mismatch names the filter kind.
            assertEquals(type.name(), !fixed.contains(type), adjuster.canAdjust());
            adjuster.adjust(30);  // a kind without a parameter takes the bar without effect
        }

        // Values are appended in call order and checked together at the end against the expected
        // array.
        final List<Float> seen = new ArrayList<Float>();
        new FilterAdjuster(new GPUImageHueFilter() {
            // Overriding the setters records values without touching GPU state, so no GL context
            // is needed.
            @Override public void setHue(float hue) { seen.add(hue); }
        }).adjust(50);
        FilterAdjuster exposure = new FilterAdjuster(new GPUImageExposureFilter() {
            @Override public void setExposure(float value) { seen.add(value); }
        });
        exposure.adjust(0);
        exposure.adjust(100);
        FilterAdjuster posterize = new FilterAdjuster(new GPUImagePosterizeFilter() {
            @Override public void setColorLevels(int levels) { seen.add((float) levels); }
        });
        posterize.adjust(0);
        posterize.adjust(100);
        new FilterAdjuster(new GPUImageLevelsFilter() {
            @Override public void setMin(float min, float mid, float max) { seen.add(min); seen.add(mid); seen.add(max); }
        }).adjust(25);
        new FilterAdjuster(new GPUImageColorBalanceFilter() {
            @Override public void setMidtones(float[] midtones) { for (float m : midtones) seen.add(m); }
        }).adjust(75);
        // In call order: hue at 50 gives 180; exposure at 0 and 100 gives -10 and 10; posterize at
        // 0 and 100 gives 1 and 50 levels; levels at 25 gives min 0, mid 0.25, max 1; colour
        // balance at 75 gives midtones 0.5, 0, -0.5.
        assertArrayEquals(new Float[] { 180f, -10f, 10f, 1f, 50f, 0f, 0.25f, 1f, 0.5f, 0f, -0.5f },
                seen.toArray(new Float[0]));
    }

    @Test
    public void repeatTapKeepsTheBarAndAnotherKindResetsIt() throws Exception {
        Filter_colgs screen = Robolectric.buildActivity(Filter_colgs.class, photoIntent()).setup().get();
        SeekBar bar = (SeekBar) screen.findViewById(R.id.slabrs);
        // The bar opens at its midpoint, 50.
        assertEquals(50, bar.getProgress());
        bar.setProgress(70);  // no filter chosen yet: nothing to adjust, no crash

        screen.findViewById(R.id.btutton_filter2).performClick();  // hue
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Choosing a new adjustable kind resets the bar to 50.
        assertEquals(50, bar.getProgress());
        bar.setProgress(80);
        screen.findViewById(R.id.btutton_filter2).performClick();  // hue again: unchanged
        assertEquals(80, bar.getProgress());

        screen.findViewById(R.id.btutton_filter4).performClick();  // grayscale: no parameter
        assertEquals(View.GONE, bar.getVisibility());
        // A kind without a parameter hides the bar and still resets it to 50.
        assertEquals(50, bar.getProgress());
        screen.findViewById(R.id.btutton_filter2).performClick();  // back to hue
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    Intent photoIntent() throws Exception {
        // A 60x40 solid-colour JPEG whose path goes in the "inputpath" extra the screen reads.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 40, 40));
        File file = tmp.newFile("photo.jpg");
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return new Intent(RuntimeEnvironment.getApplication(), Filter_colgs.class)
                .putExtra("inputpath", file.getPath());
    }
}
