package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

/**
 * A saved creation's file name and path; both values are kept exactly as passed, including null.
 */
public class CreationItem{
	/**
	 * Set only by the constructor; with no setters, an item never changes after creation.
	 */
	private String title;
	private String path;
	
	public CreationItem(String itemTitle, String itemPath){
		title = itemTitle;
		path = itemPath;
	}
	
	public String getTitle(){
		return title;
	}
	
	public String getPath(){
		return path;
	}
}
