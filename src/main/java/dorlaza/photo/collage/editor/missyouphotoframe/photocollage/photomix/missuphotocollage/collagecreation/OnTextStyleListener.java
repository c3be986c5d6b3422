package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

/**
 * Choices made in the text dialog: the font, the text colour and the text background colour.
 */
public interface OnTextStyleListener {
	void applyFont(Object font);

	/**
	 * ColorAdapter's first cell sends the #123123 marker here rather than a colour to apply.
	 */
	void onTextColor(int color);

	void onBackgroundColor(int color);
}
