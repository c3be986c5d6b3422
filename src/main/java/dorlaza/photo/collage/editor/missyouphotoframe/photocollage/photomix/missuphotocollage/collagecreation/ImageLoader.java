/*
 * Loads a photo from a file path or a content Uri into a Bitmap, reduced toward a requested size
 * and turned upright from its EXIF orientation. loadBitmap resolves the path, reads the bounds
 * only, asks calculateInSampleSize for a power-of-two factor, decodes, and then hands the result
 * to rotateBitmap, which reads the EXIF tag again and rotates. LayoutPresetA.decodeBitmap reuses
 * calculateInSampleSize with orientation 0.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

public class ImageLoader {


    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;
        // For a 90 or 270 degree orientation, the stored height is compared with the requested
        // width and the stored width with the requested height, because the image will be turned.
        // Example: stored 4000 wide by 3000 high with ROTATE_90 and a request of 1000 by 2000
        // gives ratios round(3000/1000)=3 and round(4000/2000)=2, and the smaller value, 2, is
        // kept.
        if ((height > reqWidth || width > reqHeight) && (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270)) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqWidth);
            final int widthRatio = Math.round((float) width / (float) reqHeight);

            // Choose the smallest ratio as inSampleSize value, this will guarantee a final image with both dimensions larger than or equal to the requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        } else if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee a final image with both dimensions larger than or equal to the requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // Snaps the factor down to 1, 2, 4, 8 or 16: 3 and 4 become 2, 5 to 8 become 4, 9 to 16
        // become 8, and anything above 16 becomes 16. A 0, which occurs when one side's ratio
        // rounds to zero, is returned as is, and BitmapFactory treats any value below 1 as 1.
        return inSampleSize <= 16 ? (inSampleSize > 8 ? 8 : (inSampleSize > 4 ? 4 : (inSampleSize > 2 ? 2 : inSampleSize))) : 16;
    }


    /**
     * Only the three rotate codes turn the image; normal, undefined and mirrored codes leave it
     * alone, and any exception while reading EXIF or rotating returns the input unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap bMap, String path) {
        try {
            ExifInterface exif = null;
            exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            float degrees;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                degrees = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                degrees = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                degrees = 270;
            else
                degrees = 0;
            if (degrees != 0) {
                matrix.postRotate(degrees);
                Bitmap bMapRotate = Bitmap.createBitmap(bMap, 0, 0, bMap.getWidth(), bMap.getHeight(), matrix, true);
                // The source is recycled once the rotated copy exists, so after a rotation only
                // the returned bitmap may be used.
                bMap.recycle();
                bMap = bMapRotate;
            }
        } catch (Exception ignored) {
        }
        return bMap;
    }

    public static Bitmap loadBitmap(Context activity, int dstWidth, int dstHeight, boolean fromCamera, Uri cameraUri, String galleryPath) {
        String imagePath = galleryPath;
        // An explicit gallery path wins. Otherwise a camera Uri is resolved through the media
        // store's DATA column, and any other Uri is used by its path part; if the cursor has no
        // row, imagePath stays null.
        if (imagePath == null) {
            if (fromCamera) {
                Cursor cursor = activity.getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            } else {
                imagePath = cameraUri.getPath();
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This bounds-only decode fills outWidth and outHeight without allocating pixels, which is
        // what calculateInSampleSize reads.
        BitmapFactory.decodeFile(imagePath, options);
        // Orientation stays 0 if the EXIF read fails, and 0 matches neither rotate code, so the
        // unswapped comparison is used.
        int orientation = 0;
        try {
            ExifInterface exifReader = new ExifInterface(imagePath);
            orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception ignored) {
        }
        options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight, orientation);
        options.inJustDecodeBounds = false;
        // A file that can't be decoded gives null here, and rotateBitmap passes that null back to
        // the caller.
        Bitmap src = BitmapFactory.decodeFile(imagePath, options);
        Bitmap loadedImage = rotateBitmap(src, imagePath);
        return loadedImage;
    }


}
