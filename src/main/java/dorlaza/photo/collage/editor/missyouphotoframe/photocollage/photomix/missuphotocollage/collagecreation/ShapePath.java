/*
 * Pairs a drawing Path with the Paint used to draw it, plus an order number and an image id fixed
 * at construction; only the path and the paint have getters.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.graphics.Paint;
import android.graphics.Path;

public class ShapePath {
    private Path path;
    private int order;
    private int id;
    private Paint paint;

    public ShapePath(Path path, int order, int imageId, Paint paint) {
        this.path = path;
        this.order = order;
        this.paint = paint;
        this.id = imageId;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public Path getPath() {
        return this.path;
    }
}
