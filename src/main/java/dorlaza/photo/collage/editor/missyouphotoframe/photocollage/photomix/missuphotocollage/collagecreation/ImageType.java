/*
 * Two-constant enum; FlipPhotoClickListener passes Aaadis to flipBitmap.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

public enum ImageType {
    Ubhais, Aaadis;

}
