package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;

/**
 * The collage screen's name for the shared screen settings: screenHeight is AppConfig's, set where
 * the screen is measured.
 */
public class Xpoetrasajx1 extends AppConfig {
}
