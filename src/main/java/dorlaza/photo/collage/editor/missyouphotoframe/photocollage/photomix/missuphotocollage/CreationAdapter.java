/*
 * Feeds saved creations to a list view. Each row is freshly inflated and gets a square thumbnail
 * sized from MainActivity.screenWidth, the item's title, and an image that the shared ImageLoader
 * loads from the item's file path. setItems swaps in a new backing list and triggers a refresh,
 * getCount reads that list, and release clears the loader's memory and disk caches and then stops
 * it.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Grid adapter for CreationItem rows; the list passed in is stored directly, so later changes to it
 * show up here.
 */
public class CreationAdapter extends ArrayAdapter {
    private Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private int layoutResId;
    /**
     * The constructor replaces this empty list with the list it is given, which getView and
     * getCount read from then on.
     */
    private ArrayList items = new ArrayList();

    public CreationAdapter(Context context, int textViewResourceId, ArrayList objects) {
        super(context, textViewResourceId, objects);
        this.layoutResId = textViewResourceId;
        this.context = context;
        this.items = objects;
        this.imageLoader = ImageLoader.getInstance();
        this.options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.imloders)
            .showImageOnFail(android.R.drawable.ic_menu_gallery)
            .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
            .build();
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, which is why the
        // ViewHolder lint warning is suppressed.
        View rowView = LayoutInflater.from(this.context).inflate(R.layout.loadxasda1, parent, false);
        ImageView logoImageView = (ImageView) rowView.findViewById(R.id.primges);
        TextView titleTextView = (TextView) rowView.findViewById(R.id.prottxtsd);

        // Set dimensions for ImageView
        logoImageView.getLayoutParams().width = (int) (MainActivity.screenWidth / 2.5);
        // Width and height both use screenWidth / 2.5, so a 1080 px wide screen gives a 432 px
        // square.
        logoImageView.getLayoutParams().height = (int) (MainActivity.screenWidth / 2.5);

        // Each element is cast to CreationItem; position must be less than items.size().
        CreationItem creationItem = (CreationItem) items.get(position);

        // Set title and load image
        titleTextView.setText(creationItem.getTitle());
        imageLoader.displayImage("file://" + creationItem.getPath(), logoImageView, options);

        return rowView;
    }

    public void release() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        this.imageLoader.stop();
    }

    public void setItems(ArrayList items) {
        // getView and getCount read this field, while ArrayAdapter's own list keeps the one passed
        // to the constructor.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Overridden so that the row count follows the list set by setItems, not the superclass
        // list.
        return this.items.size();
    }

}
