package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

/**
 * Immutable title and description pair; both values are kept exactly as passed, including null.
 */
public class PromoItem{
	private String title;
	private String description;
	
	public PromoItem(String itemTitle, String itemDescription){
		title = itemTitle;
		description = itemDescription;
	}
	
	public String getTitle(){
		return title;
	}
	
	public String getDescription(){
		return description;
	}
}
