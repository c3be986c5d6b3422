/*
 * Lists the saved creations in a grid and runs the side menu and promo dialogs around it. onCreate
 * wires the grid to the shared creations list through the adapter, fills the six side-menu app
 * slots from AppConfig and sends the click of every menu view to onClick. onResume rebuilds that
 * same list from the save folder each time the screen returns, then notifies the adapter. onClick
 * maps each group of three view ids to one action: rate, more apps, share, or one of six promo
 * dialogs built through promoDialog.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.SideMenu;

/**
 * Grid of the saved creations (the .png files of the savfilenae folder); a tap opens one on
 * CreationDetailActivity. The gift button, side menu and promo dialogs work as on the start screen.
 */
public class HomeActivity extends Activity implements View.OnClickListener {

	/**
	 * Passed to the adapter in onCreate. onResume clears and refills this instance in place, then
	 * calls notifyDataSetChanged.
	 */
	ArrayList creations = new ArrayList();
	private CreationAdapter adapter;
	private LoadingDialog loadingDialog;
	private SideMenu sideMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homecreations);

		GridView grid = (GridView) findViewById(R.id.gridcreations);
		// The adapter and loadingDialog are built here because onResume, which always runs after
		// onCreate, uses both.
		adapter = new CreationAdapter(this, R.layout.loadxasda1, creations);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new OpenImageItemListener(this));
		loadingDialog = new LoadingDialog(this);

		ImageView giftButton = (ImageView) findViewById(R.id.giftBtn);
		giftButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation));
		giftButton.setOnClickListener(new HomeGiftClickListener(this));

		// Must exist before any click arrives, since every branch of onClick and showPromoDialog
		// toggles it.
		sideMenu = new SideMenu(this);
		sideMenu.setSliderLayout(R.layout.loadxasdw1);
		((TextView) findViewById(R.id.Acountnametxtvws)).setText("Photo Collage Editor");
		// Index i of icons, names, iconRes and nameText all describe the same app slot. The loops
		// run to 6, so the four arrays must keep the same length and order.
		int[] icons = { R.id.iconone, R.id.imgtwo, R.id.imgthree, R.id.imgfour, R.id.imgfive, R.id.imgsix };
		int[] names = { R.id.nameone, R.id.nametwo, R.id.namethree, R.id.namefour, R.id.namefive, R.id.namesix };
		int[] iconRes = { AppConfig.appOneIcon, AppConfig.appTwoIcon, AppConfig.appThreeIcon, AppConfig.appFourIcon,
				AppConfig.appFiveIcon, AppConfig.appSixIcon };
		String[] nameText = { AppConfig.appOneName, AppConfig.appTwoName, AppConfig.appThreeName, AppConfig.appFourName,
				AppConfig.appFiveName, AppConfig.appSixName };
		for (int i = 0; i < 6; i++) {
			((ImageView) findViewById(icons[i])).setImageResource(iconRes[i]);
			((TextView) findViewById(names[i])).setText(nameText[i]);
		}
		// Every section reacts the same whether its row, icon or label is tapped.
		int[] rows = { R.id.liourateaps, R.id.imgviweappsrta, R.id.textvierateaps, R.id.slidermoreaps,
				R.id.moriconslider, R.id.mortxtviews, R.id.shreaplinouters, R.id.shreappimages, R.id.shreapnameves,
				R.id.outerlinyerone, R.id.icotwo, R.id.iconthre, R.id.linfour, R.id.iconfive, R.id.iconsix };
		// Rows and a few lone icons share this activity as listener. onClick tells them apart by
		// id.
		for (int id : rows) {
			findViewById(id).setOnClickListener(this);
		}
		// Icons and labels get the listener separately from their rows, so a tap on either still
		// reaches onClick.
		for (int i = 0; i < 6; i++) {
			findViewById(icons[i]).setOnClickListener(this);
			findViewById(names[i]).setOnClickListener(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Listed again on every return, so a creation deleted on the detail screen is gone.
		loadingDialog.show();
		// Cleared first, so that repeated resumes do not list each file twice.
		creations.clear();
		// listFiles returns null when the folder does not exist or cannot be read. The null check
		// turns that case into an empty grid rather than a crash.
		File[] files = new File(Environment.getExternalStorageDirectory().toString(),
				getResources().getString(R.string.savfilenae)).listFiles(new PngFileFilter(this));
		if (files != null) {
			for (File file : files) {
				creations.add(new CreationItem(file.getName(), file.getAbsolutePath()));
			}
		}
		// Listing runs on the main thread between show and dismiss, so the dialog covers only this
		// synchronous scan.
		adapter.notifyDataSetChanged();
		loadingDialog.dismiss();
	}

	@Override
	protected void onDestroy() {
		adapter.release();
		super.onDestroy();
	}

	/**
	 * Any exception from toggleSlider is swallowed here, so a failing tap just does nothing.
	 */
	public void myslider(View view) {
		try {
			sideMenu.toggleSlider();
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.liourateaps || id == R.id.imgviweappsrta || id == R.id.textvierateaps) {
			sideMenu.toggleSlider();
			// The store page of this app itself, built from the package name at run time.
			openStore("market://details?id=" + getPackageName());
		} else if (id == R.id.slidermoreaps || id == R.id.moriconslider || id == R.id.mortxtviews) {
			sideMenu.toggleSlider();
			openStore(AdConfig.marketSearchUrl);
		} else if (id == R.id.shreaplinouters || id == R.id.shreappimages || id == R.id.shreapnameves) {
			sideMenu.toggleSlider();
			// FLAG_ACTIVITY_NEW_TASK is set on the chooser-less send intent. If no app can take
			// text/plain, startActivity throws and the toast is shown instead.
			try {
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-\n"
						+ "Create your cool photo collage with this awesome app. Please download via below link. " + "\n"
						+ "https://play.google.com/store/apps/details?id=" + getPackageName());
				startActivity(i);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (id == R.id.outerlinyerone || id == R.id.iconone || id == R.id.nameone) {
			// Each promo branch passes the five AppConfig values of one slot. showPromoDialog
			// toggles the menu before the dialog opens.
			showPromoDialog(AppConfig.appOneName, AppConfig.appOneDesc, AppConfig.appOneUrl, AppConfig.appOneBanner, AppConfig.appOneIcon);
		} else if (id == R.id.icotwo || id == R.id.imgtwo || id == R.id.nametwo) {
			showPromoDialog(AppConfig.appTwoName, AppConfig.appTwoDesc, AppConfig.appTwoUrl, AppConfig.appTwoBanner, AppConfig.appTwoIcon);
		} else if (id == R.id.iconthre || id == R.id.imgthree || id == R.id.namethree) {
			showPromoDialog(AppConfig.appThreeName, AppConfig.appThreeDesc, AppConfig.appThreeUrl, AppConfig.appThreeBanner, AppConfig.appThreeIcon);
		} else if (id == R.id.linfour || id == R.id.imgfour || id == R.id.namefour) {
			showPromoDialog(AppConfig.appFourName, AppConfig.appFourDesc, AppConfig.appFourUrl, AppConfig.appFourBanner, AppConfig.appFourIcon);
		} else if (id == R.id.iconfive || id == R.id.imgfive || id == R.id.namefive) {
			showPromoDialog(AppConfig.appFiveName, AppConfig.appFiveDesc, AppConfig.appFiveUrl, AppConfig.appFiveBanner, AppConfig.appFiveIcon);
		} else if (id == R.id.iconsix || id == R.id.imgsix || id == R.id.namesix) {
			showPromoDialog(AppConfig.appSixName, AppConfig.appSixDesc, AppConfig.appSixUrl, AppConfig.appSixBanner, AppConfig.appSixIcon);
		}
	}

	private void openStore(String url) {
		// Without a network a toast explains why nothing opens. With one, a failure to start, such
		// as no app handling market: links, is ignored silently.
		if (AdConfig.isNetworkAvailable(getApplicationContext())) {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
			}
		} else {
			Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
		}
	}

	/** The promo dialog for one side-menu app; install opens its store page. */
	private void showPromoDialog(String name, String desc, String appUrl, int banner, int icon) {
		sideMenu.toggleSlider();
		Dialog dialog = promoDialog(name, desc, banner, icon);
		// The three clickable views of the shared promo layout are looked up on the dialog, which
		// promoDialog has already given its content view and shown.
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissDialogListenerE(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissDialogListenerF(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new MarketLinkDialogListenerB(this, dialog, appUrl));
	}

	/** The gift button's dialog: the default promo, whose install opens its store page. */
	public void showInstallDialog() {
		// Uses the same layout and sizing as the side-menu promos, but with AppConfig's default
		// promo values and their own listener classes.
		Dialog dialog = promoDialog(AppConfig.promoName, AppConfig.promoDesc, AppConfig.promoBanner, AppConfig.promoIcon);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissDialogListenerC(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissDialogListenerD(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new HomePromoInstallListener(this, dialog));
	}

	private Dialog promoDialog(String name, String desc, int banner, int icon) {
		// The fullscreen theme together with the transparent window background leaves only the
		// card from the layout visible.
		Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();
		// Sized from the screen width like the start screen's: the card 90%, the banner 50%.
		dialog.findViewById(R.id.shorrelatives).getLayoutParams().height = AppConfig.screenWidth * 90 / 100;
		ImageView bannerImg = (ImageView) dialog.findViewById(R.id.banerimgviwr);
		bannerImg.setImageResource(banner);
		bannerImg.getLayoutParams().height = AppConfig.screenWidth * 50 / 100;
		((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(icon);
		((TextView) dialog.findViewById(R.id.namtextnames)).setText(name);
		((TextView) dialog.findViewById(R.id.descriptions)).setText(desc);
		// Returned already showing. Callers only attach click listeners to it.
		return dialog;
	}
}
