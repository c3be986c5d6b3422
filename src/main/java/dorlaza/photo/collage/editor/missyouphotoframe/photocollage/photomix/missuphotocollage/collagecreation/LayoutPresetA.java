/*
 * Holds the first preset set of collage shapes: thirty-five shape drawables, one pair of floats
 * per shape, and one outline polygon, plus a helper that decodes an image file under a size cap.
 * FrameSelector reads shapes to build its thumbnail row when the layout type is 0 or unrecognised.
 * The drawable id that a tap returns can be passed to getPositions or getPaths to look up that
 * shape's data. Both lookups switch on the drawable id rather than searching the array, so adding
 * a shape means adding a drawable to shapes, an entry to sizes and a case to each switch.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

public class LayoutPresetA extends Application {

    // Placeholder drawables
    public static int[] textures = {R.drawable.txtpltfont, R.drawable.whitenone};
    /**
     * These static fields are public and mutable, so one value is shared by every instance and
     * caller in the process; nothing in this class writes them after initialization.
     */
    public static int maxCount = 20;
    public static int selectedIndex = 0;
    public static String lastPath = "";

    // Shape array
    public static final int[] shapes = {

            R.drawable.bigcolimgshapeone01, //0
            R.drawable.bigcolimgshapeone02, //1
            R.drawable.bigcolimgshapeone03, //2
            R.drawable.bigcolimgshapeone04, //3
            R.drawable.bigcolimgshapeone05, //4
            R.drawable.bigcolimgshapeone06, //5
            R.drawable.bigcolimgshapeone07, //6


            R.drawable.bigcolimgshapeone08, //7
            R.drawable.bigcolimgshapeone09, //8
            R.drawable.bigcolimgshapeone10, //9
            R.drawable.bigcolimgshapeone11, //10
            R.drawable.bigcolimgshapeone12, //11
            R.drawable.bigcolimgshapeone13, //12
            R.drawable.bigcolimgshapeone14, //13
            R.drawable.bigcolimgshapeone15, //14

            R.drawable.bigcolimgshapeone16, //15
            R.drawable.bigcolimgshapeone17, //16
            R.drawable.bigcolimgshapeone18, //17
            R.drawable.bigcolimgshapeone19,  //18
            R.drawable.bigcolimgshapeone20,//19
            R.drawable.bigcolimgshapeone21, //20
            R.drawable.bigcolimgshapeone22, //21
            R.drawable.bigcolimgshapeone23, //22
            R.drawable.bigcolimgshapeone24,  //23


            R.drawable.bigcolimgshapeone25, //24
            R.drawable.bigcolimgshapeone26, //25
            R.drawable.bigcolimgshapeone27, //26
            R.drawable.bigcolimgshapeone28, //27
            R.drawable.bigcolimgshapeone29, //28
            R.drawable.bigcolimgshapeone30, //29
            R.drawable.bigcolimgshapeone31,  //30
            R.drawable.bigcolimgshapeone32, //31
            R.drawable.bigcolimgshapeone33, //32
            R.drawable.bigcolimgshapeone34, //33
            R.drawable.bigcolimgshapeone35  //34
    };
    /**
     * FRAMES is the same array object as shapes, not a copy, so both names see the same
     * thirty-five ids in the same order; final stops reassignment but not writes to the elements.
     */
    public static final int[] FRAMES = shapes;
    // The "type" extra of the collage screen; FrameSelector does not read it.
    public static final int TYPE = 0;


    // Paths and sizes of the shapes; only the first shape has a path
    public static final float[][][][] paths;

    static {
        // One slot is allocated per shape, 35 to match shapes, but only slot 0 is filled and slots
        // 1 to 34 stay null; getPaths only ever reads slot 0.
        float[][][][] shapePaths = new float[35][][][];
        // The first shape gets seven outline slots, but only the first is set, so a caller walking
        // all seven entries meets null at index 1 through 6.
        float[][][] firstShape = new float[7][][];
        // A closed square of side 600 traced through (600,600), (600,0), (0,0) and (0,600) and
        // back to the start, so the fifth point repeats the first.
        firstShape[0] = new float[][]{{600f, 600f}, {600f, 0f}, {0f, 0f}, {0f, 600f}, {600f, 600f}};
        shapePaths[0] = firstShape;
        paths = shapePaths;
    }

    /**
     * Unlike shapes and paths, this is an instance field, so getPositions needs an object of this
     * class. Each of the 35 entries holds one pair of floats in the same index order as shapes: 32
     * are {300, 300} and three are {300, 330}.
     */
    public final float[][][] sizes = {
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},

            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},


            {{300f, 330f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},

            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 330f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 300f}},
            {{300f, 330f}}
    };

    /**
     * Maps a shape's drawable id to its entry in sizes with one case per drawable, so
     * bigcolimgshapeone15 returns sizes[14]. An id outside the 35 cases falls through to sizes[0]
     * instead of failing. The array returned is the one stored in sizes, so writing into it
     * changes what later calls return.
     */
    public final float[][] getPositions(int shapeID) {
        switch (shapeID) {
            case R.drawable.bigcolimgshapeone01:
                return sizes[0];
            case R.drawable.bigcolimgshapeone02:
                return sizes[1];
            case R.drawable.bigcolimgshapeone03:
                return sizes[2];
            case R.drawable.bigcolimgshapeone04:
                return sizes[3];
            case R.drawable.bigcolimgshapeone05:
                return sizes[4];
            case R.drawable.bigcolimgshapeone06:
                return sizes[5];
            case R.drawable.bigcolimgshapeone07:
                return sizes[6];

            case R.drawable.bigcolimgshapeone08:
                return sizes[7];
            case R.drawable.bigcolimgshapeone09:
                return sizes[8];
            case R.drawable.bigcolimgshapeone10:
                return sizes[9];
            case R.drawable.bigcolimgshapeone11:
                return sizes[10];
            case R.drawable.bigcolimgshapeone12:
                return sizes[11];
            case R.drawable.bigcolimgshapeone13:
                return sizes[12];
            case R.drawable.bigcolimgshapeone14:
                return sizes[13];


            case R.drawable.bigcolimgshapeone15:
                return sizes[14];
            case R.drawable.bigcolimgshapeone16:
                return sizes[15];
            case R.drawable.bigcolimgshapeone17:
                return sizes[16];
            case R.drawable.bigcolimgshapeone18:
                return sizes[17];
            case R.drawable.bigcolimgshapeone19:
                return sizes[18];
            case R.drawable.bigcolimgshapeone20:
                return sizes[19];
            case R.drawable.bigcolimgshapeone21:
                return sizes[20];
            case R.drawable.bigcolimgshapeone22:
                return sizes[21];
            case R.drawable.bigcolimgshapeone23:
                return sizes[22];
            case R.drawable.bigcolimgshapeone24:
                return sizes[23];

            case R.drawable.bigcolimgshapeone25:
                return sizes[24];
            case R.drawable.bigcolimgshapeone26:
                return sizes[25];
            case R.drawable.bigcolimgshapeone27:
                return sizes[26];
            case R.drawable.bigcolimgshapeone28:
                return sizes[27];
            case R.drawable.bigcolimgshapeone29:
                return sizes[28];
            case R.drawable.bigcolimgshapeone30:
                return sizes[29];
            case R.drawable.bigcolimgshapeone31:
                return sizes[30];

            case R.drawable.bigcolimgshapeone32:
                return sizes[31];
            case R.drawable.bigcolimgshapeone33:
                return sizes[32];
            case R.drawable.bigcolimgshapeone34:
                return sizes[33];
            case R.drawable.bigcolimgshapeone35:
                return sizes[34];


        }
        // Fallback for unknown ids, including ids from another preset class, which all receive the
        // first shape's entry.
        return sizes[0];
    }


    /**
     * Static, unlike getPositions. Every case returns paths[0], as does the fallback, so all 35
     * shapes and any other id get the single 600-square outline; as written, the id never changes
     * the result.
     */
    public static float[][][] getPaths(int shapeID) {
        switch (shapeID) {
            case R.drawable.bigcolimgshapeone01:
                return paths[0];
            case R.drawable.bigcolimgshapeone02:
                return paths[0];
            case R.drawable.bigcolimgshapeone03:
                return paths[0];
            case R.drawable.bigcolimgshapeone04:
                return paths[0];
            case R.drawable.bigcolimgshapeone05:
                return paths[0];
            case R.drawable.bigcolimgshapeone06:
                return paths[0];
            case R.drawable.bigcolimgshapeone07:
                return paths[0];

            case R.drawable.bigcolimgshapeone08:
                return paths[0];
            case R.drawable.bigcolimgshapeone09:
                return paths[0];
            case R.drawable.bigcolimgshapeone10:
                return paths[0];
            case R.drawable.bigcolimgshapeone11:
                return paths[0];
            case R.drawable.bigcolimgshapeone12:
                return paths[0];
            case R.drawable.bigcolimgshapeone13:
                return paths[0];
            case R.drawable.bigcolimgshapeone14:
                return paths[0];


            case R.drawable.bigcolimgshapeone15:
                return paths[0];
            case R.drawable.bigcolimgshapeone16:
                return paths[0];
            case R.drawable.bigcolimgshapeone17:
                return paths[0];
            case R.drawable.bigcolimgshapeone18:
                return paths[0];
            case R.drawable.bigcolimgshapeone19:
                return paths[0];
            case R.drawable.bigcolimgshapeone20:
                return paths[0];
            case R.drawable.bigcolimgshapeone21:
                return paths[0];
            case R.drawable.bigcolimgshapeone22:
                return paths[0];
            case R.drawable.bigcolimgshapeone23:
                return paths[0];
            case R.drawable.bigcolimgshapeone24:
                return paths[0];

            case R.drawable.bigcolimgshapeone25:
                return paths[0];
            case R.drawable.bigcolimgshapeone26:
                return paths[0];
            case R.drawable.bigcolimgshapeone27:
                return paths[0];
            case R.drawable.bigcolimgshapeone28:
                return paths[0];
            case R.drawable.bigcolimgshapeone29:
                return paths[0];
            case R.drawable.bigcolimgshapeone30:
                return paths[0];
            case R.drawable.bigcolimgshapeone31:
                return paths[0];

            case R.drawable.bigcolimgshapeone32:
                return paths[0];
            case R.drawable.bigcolimgshapeone33:
                return paths[0];
            case R.drawable.bigcolimgshapeone34:
                return paths[0];
            case R.drawable.bigcolimgshapeone35:
                return paths[0];

        }
        return paths[0];
    }

    /**
     * Decodes the file so its longer side is at most maxSide; filter smooths the final scaling.
     * Returns null when the file can't be decoded.
     */
    public static Bitmap decodeBitmap(String path, int maxSide, boolean filter) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass only fills outWidth and outHeight, which the sample size calculation
        // needs before any pixels are allocated.
        BitmapFactory.decodeFile(path, options);
        // Orientation 0 matches neither rotate code, so height and width are each compared with
        // maxSide. Example: a 4000 by 3000 file with maxSide 1000 gives ratios 3 and 4, the
        // smaller, 3, is snapped down to 2, and the decode yields 2000 by 1500.
        options.inSampleSize = ImageLoader.calculateInSampleSize(options, maxSide, maxSide, 0);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Sub-sampling reduces only by powers of two and can leave the longer side above maxSide,
        // so an exact rescale follows only in that case; a null decode or an image already within
        // the cap is returned as is.
        if (bitmap == null || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= maxSide) {
            return bitmap;
        }
        // Continuing the example, scale = 1000 / 2000 = 0.5, which gives 1000 by 750; each side is
        // rounded to the nearest pixel, so the aspect ratio is kept within one pixel.
        float scale = (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), filter);
    }

}
