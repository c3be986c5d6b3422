/*
 * Binds an array of drawable ids to grid cells. showStickerSet swaps in a new array and refreshes
 * the grid, and getImageSize is a standalone helper that measures a file's decoded size without
 * loading its pixels.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * Grid of one sticker set; a tap hands the sticker's drawable to onResourcePicked.
 */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final int layout;
    /**
     * Not final because showStickerSet replaces it. The count, the items and the click handlers
     * all read this field.
     */
    private int[] ids;
    private final OnCollageEventListener listener;

    public StickerAdapter(Context context, int layout, int[] ids, OnCollageEventListener listener) {
        this.context = context;
        this.layout = layout;
        this.ids = ids;
        this.listener = listener;
    }

    /**
     * Shows another sticker set in the same grid.
     */
    public void showStickerSet(int[] ids) {
        this.ids = ids;
        // Makes the grid call getCount and getView again, so the cells rebind to the new set.
        notifyDataSetChanged();
    }

    /**
     * The size the image decodes to at the largest power-of-two sample that keeps both sides
     * within maxSize; -1 by -1 when the file is not an image.
     */
    public static Point getImageSize(File file, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so outWidth and outHeight are filled in but no bitmap is
        // allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample until both sides fit. For a 4000x3000 file and a maxSize of 1024, the
        // sample goes 1, 2, 4 and the method returns 1000x750. For a non-image the sizes are -1,
        // so the loop never runs.
        while (options.outWidth / sample > maxSize || options.outHeight / sample > maxSize) {
            sample *= 2;
        }
        return new Point(options.outWidth / sample, options.outHeight / sample);
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        return ids[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled cell is reused as is. The lines below still reset its image and its click
            // handler, so no old sticker lingers.
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        // The cell layout must contain an ImageView with this id, or the cast and setImageResource
        // will fail.
        ImageView imageView = (ImageView) convertView.findViewById(R.id.stivieimsd);
        imageView.setImageResource(ids[position]);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ids is read at click time, so the tap hands over the sticker from whichever set
                // is current at that index.
                listener.onResourcePicked(ids[position]);
            }
        });
        return convertView;
    }
}
