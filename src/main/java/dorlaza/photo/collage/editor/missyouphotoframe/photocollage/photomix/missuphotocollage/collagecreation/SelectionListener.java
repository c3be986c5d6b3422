/*
 * Receives the drawable id of the shape thumbnail the user tapped.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

public interface SelectionListener {
    void onFrameSelected(int shapeId);

}
