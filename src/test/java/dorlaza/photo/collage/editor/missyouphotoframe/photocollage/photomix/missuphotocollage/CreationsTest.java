/*
 * Robolectric tests for the saved-creations flow. Each test writes small red PNGs into the save
 * folder under external storage, then drives the start screen, the grid, the detail screen or the
 * empty state with taps. Every screen is built from the intent the previous tap started, read with
 * the shared helpers from ShareScreenTest, so a wrong target class or extra fails before the next
 * screen is made. setUp runs before each test to grant storage permissions and fix the folder
 * path.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import static dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.ShareScreenTest.next;
import static dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.ShareScreenTest.shown;
import static dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.ShareScreenTest.tap;
import static dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.ShareScreenTest.tapText;
import static dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.ShareScreenTest.writePng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;

/** My creations: the grid of saved PNGs, a creation's detail (view, share, delete), the empty state. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    private Application app;
    /**
     * The folder the app reads creations from, under external storage and named by the savfilenae
     * string; files written here are what the grid lists.
     */
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // With both permissions granted up front, taps open screens instead of raising a storage
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.savfilenae));
    }

    /** Taps My creations on the start screen and returns the screen it opens. */
    private Intent myCreations() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.myphotocrations);
        return next(main);
    }

    /** Taps the grid cell showing the named file and returns the detail screen it opens. */
    private Intent openCell(HomeActivity home, String name) {
        GridView grid = home.findViewById(R.id.gridcreations);
        // The adapter builds each cell's view only to read its title, and every cell whose title
        // matches is clicked. With no match nothing is clicked, and next(home) returns null, so
        // the caller fails on its next use.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView title = grid.getAdapter().getView(i, null, grid).findViewById(R.id.prottxtsd);
            if (name.contentEquals(title.getText())) {
                // Position and id are both passed as i, and the view is null because no real cell
                // is on screen.
                grid.performItemClick(null, i, i);
            }
        }
        return next(home);
    }

    private CreationDetailActivity detail(Intent intent) {
        return Robolectric.buildActivity(CreationDetailActivity.class, intent).setup().get();
    }

    @Test
    public void gridListsTheSavedPngsAndATapOpensThatOne() throws Exception {
        // The grid must count one.png and two.PNG but not notes.txt, giving exactly 2, so an
        // upper-case extension still counts.
        writePng(folder, "one.png");
        File two = writePng(folder, "two.PNG");
        assertTrue(new File(folder, "notes.txt").createNewFile());

        Intent intent = myCreations();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals(2, ((GridView) home.findViewById(R.id.gridcreations)).getAdapter().getCount());
        // A dialog must already exist here, since a null would throw, yet it must not be on screen
        // while creations are present.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Intent open = openCell(home, "two.PNG");
        assertEquals(CreationDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen gets the file's absolute path in the imgPath extra, the same extra the
        // share test sets by hand.
        assertEquals(two.getAbsolutePath(), open.getStringExtra("imgPath"));

        tap(home, R.id.giftBtn);
        Dialog promo = ShadowDialog.getLatestDialog();
        assertEquals(AppConfig.promoName, ((TextView) promo.findViewById(R.id.namtextnames)).getText());
        assertTrue(promo.findViewById(R.id.installnames).performClick());
        assertFalse(promo.isShowing());
        assertEquals("market://details?id=" + AppConfig.promoPackage, next(home).getDataString());
    }

    @Test
    public void deleteAsksRemovesOnOkAndTheGridThenShowsOne() throws Exception {
        writePng(folder, "one.png");
        File two = writePng(folder, "two.png");
        // The controller is kept so this test can later cycle the screen through its lifecycle.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        CreationDetailActivity detail = detail(openCell(home.get(), "two.png"));
        // 200 is the width writePng draws, so the detail shows the file at its own size.
        assertEquals(200, shown(detail, R.id.remimgshow).getWidth());

        tapText(detail, "Delete");
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel only closes the question, and the file must still exist.
        assertTrue(ask.findViewById(R.id.canslealert).performClick());
        assertFalse(ask.isShowing());
        assertTrue(two.exists());

        tapText(detail, "Delete");
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick());
        assertFalse(two.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        // Stopping and restarting makes the grid reload from the folder: it held two files before
        // the delete and holds one after.
        home.pause().stop().restart().start().resume();
        assertEquals(1, ((GridView) home.get().findViewById(R.id.gridcreations)).getAdapter().getCount());
        home.destroy();
    }

    @Test
    public void shareOpensTheShareScreenWithTheFileAndGiftThePromo() throws Exception {
        File one = writePng(folder, "one.png");
        Intent intent = new Intent(app, CreationDetailActivity.class).putExtra("imgPath", one.getAbsolutePath());
        CreationDetailActivity detail = detail(intent);

        tapText(detail, "Share");
        Intent share = next(detail);
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        // The share screen is opened with a Uri whose path is the creation's file.
        assertEquals(one.getAbsolutePath(), share.getData().getPath());
        SharePhotoActivity screen = Robolectric.buildActivity(SharePhotoActivity.class, share).setup().get();
        assertEquals(200, shown(screen, R.id.shearea).getWidth());

        tap(detail, R.id.giftBtn);
        Dialog promo = ShadowDialog.getLatestDialog();
        assertEquals(AppConfig.promoName, ((TextView) promo.findViewById(R.id.namtextnames)).getText());
        assertTrue(promo.findViewById(R.id.installnames).performClick());
        assertEquals("market://details?id=" + AppConfig.promoPackage, next(detail).getDataString());
    }

    @Test
    public void noSavedCreationsShowTheEmptyStateThatLeadsBackToStart() {
        // No PNG was written in this test, so My creations must open the empty-state screen rather
        // than HomeActivity.
        Intent intent = myCreations();
        assertEquals(CreationsActivity.class.getName(), intent.getComponent().getClassName());
        CreationsActivity empty = Robolectric.buildActivity(CreationsActivity.class, intent).setup().get();

        // The empty-state text is itself tappable; it starts the start screen and closes this one.
        tapText(empty, app.getString(R.string.share_empty));
        assertEquals(MainActivity.class.getName(), next(empty).getComponent().getClassName());
        assertTrue(empty.isFinishing());
    }
}
