/*
 * Maps an array of font asset paths to list rows. Each bound row is restyled in its own font, and
 * a tap passes that same path string to the style listener, which applies it to the text.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Font list of the text dialog: each row shows a sample in its font; a tap hands the font's asset
 * path to applyFont.
 */
public class TextAdapter extends BaseAdapter {
    private final Context context;
    private final int layout;
    private final String[] fonts;
    private final OnTextStyleListener listener;

    public TextAdapter(Context context, int layout, String[] fonts, OnTextStyleListener listener) {
        this.context = context;
        this.layout = layout;
        this.fonts = fonts;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return fonts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The inflated layout's root is cast to TextView on the next line, so the row layout must
        // be a bare TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView).setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
        // The handler is reattached on every bind because a recycled row may now stand for a
        // different position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path passed here is the one used for the preview, so each entry must be a
                // valid path inside the app's assets folder.
                listener.applyFont(fonts[position]);
            }
        });
        return convertView;
    }
}
