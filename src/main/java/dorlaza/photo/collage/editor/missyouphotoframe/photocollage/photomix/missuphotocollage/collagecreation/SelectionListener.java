package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

/**
 * Callback set for the editor's pickers; each method is one kind of user choice.
 */
public interface SelectionListener {
    void onShapeSelected(int shapeId);

    void onResultReady(Object result);


    void onColorSelected(int color);

    void onSizeChanged(int size);

    void onStickerSelected(int id);

}
