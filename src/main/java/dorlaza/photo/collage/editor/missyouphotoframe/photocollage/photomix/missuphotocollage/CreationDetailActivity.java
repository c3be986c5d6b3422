/*
 * Shows one saved creation whose file path arrives in the "imgPath" intent extra, decoding it into
 * a preview and keeping the path in AdConfig.imgPath so sharing can reuse it. A banner ad loads
 * when the network is up, and is collapsed to zero height when it is not. An interstitial is
 * preloaded in onCreate and shown after the share screen starts. initViews builds the SideMenu and
 * registers this activity as click listener for the rate, share, more-apps and six promo rows, and
 * onClick routes each tap by view id. The delete, gift and promo dialogs pass their results to
 * separate listener classes that receive this activity.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.SideMenu;

public class CreationDetailActivity extends Activity implements View.OnClickListener 
{
     /**
      * Plays R.anim.animation from onCreate, and its taps go to GiftClickListener.
      */
     ImageView giftButton;
     
	 private ImageView previewImage;
	 
	
	private LinearLayout rateLayout, shareLayout, moreAppsLayout;
	private LinearLayout appLayoutOne,appLayoutTwo,appLayoutThree,appLayoutFour,appLayoutFive,appLayoutSix;
	private ImageView rateImage, shareImage, moreIcon;
	private ImageView iconOne,iconTwo,iconThree,iconFour,iconFive,iconSix;
	private TextView rateText, shareNameText, moreText;
	private TextView nameTextOne,nameTextTwo,nameTextThree,nameTextFour,nameTextFive,nameTextSix;
	private SideMenu sideMenu;
	private AdView adView;
	
	/**
	 * Created and first loaded in onCreate, then reused by showInterstitial, which reloads it
	 * whenever no ad is ready.
	 */
	private InterstitialAd interstitialAd;
	private TextView accountNameText;
	 /**
	  * Decoded preview of the creation, kept so onDestroy can recycle its pixel memory.
	  */
	 private Bitmap bitmap;
	 
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		
		try
		{
			// Any inflation exception is swallowed, so the activity continues with whatever
			// content view is set.
			setContentView(R.layout.loadasdb1);
		}
		catch(Exception e)
		{}
		
		// With a network the banner requests a child-directed ad; without one its height is set to
		// 0 so the layout gives it no space.
		if (AdConfig.isNetworkAvailable(getApplicationContext())) {
	    	  adView = (AdView) this.findViewById(R.id.mainLayout1);
	    	  AdRequest adRequest = new AdRequest.Builder()
	    	  .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")    
	    	  .tagForChildDirectedTreatment(true)
	    	  .build();
	    	  adView.loadAd(adRequest);
	    	  
	      }
	      else
	      {
	    	  adView = (AdView) this.findViewById(R.id.mainLayout1);
	    	  adView.getLayoutParams().height = 0;
	      }
		// Create the interstitial
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

				// The listener is given this activity so ad events can act on the screen.
				interstitialAd.setAdListener(new CreationViewAdListener(this));

				// Load ads into Interstitial Ads
				loadInterstitial(); 
		
		  giftButton=(ImageView)findViewById(R.id.giftBtn);
          previewImage=(ImageView)findViewById(R.id.remimgshow);
                  
             // Stored in the shared AdConfig field rather than only locally, because iamgeshares
             // later reads it from there to build the share intent.
             AdConfig.imgPath = getIntent().getStringExtra("imgPath");
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded; the
        // view then shows nothing and onDestroy's null check skips recycling.
        bitmap = BitmapFactory.decodeFile(AdConfig.imgPath);
        previewImage.setImageBitmap(bitmap);
        previewImage.invalidate();
  
        
	      Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
	    	giftButton.startAnimation(anim);
	    
	    	giftButton.setOnClickListener(new GiftClickListener(this));
		// initViews must run after setContentView, and it creates sideMenu, so any click
		// handler that uses the helper depends on this call.
		initViews();
		
	}
	
	
	/**
	 * Sets AdConfig.shareMode to 1 before opening SharePhotoActivity with the creation path as
	 * intent data. Uri.parse on a plain path such as /storage/x.jpg gives a URI with no scheme.
	 * The interstitial is requested only after the share screen has started, and any exception is
	 * swallowed so a failed tap does nothing.
	 */
	public void iamgeshares(View view){
		  try{
	        	 AdConfig.shareMode=1;
	        	  Intent intent = new Intent(CreationDetailActivity.this,
	       
	        			  SharePhotoActivity.class);

	        	  	intent.setData(Uri.parse(AdConfig.imgPath));
	        	  	startActivity(intent);

                showInterstitial();
	           }catch(Exception e)
	       	{}
	}


	/**
	 * Only opens the confirmation dialog; the deletion itself happens in DeleteCreationListener.
	 */
	public void imagedeletes(View view){
		     
		      showDeleteDialog();
		}
	public void myslider(View view){
		  
		          try{
		        // Exceptions are swallowed, so a tap that arrives before initViews has created
		        // sideMenu is ignored.
		        sideMenu.toggleSlider();
			        }catch(Exception e)
			        {}
		}



	/**
	 * Builds the delete confirmation from layout loadxasdo1 with a title and message.
	 */
	public void showDeleteDialog()
	{
	        Dialog dlg= new Dialog(CreationDetailActivity.this);
	         
			dlg.setContentView(R.layout.loadxasdo1);
			dlg.setTitle("Delete this Creations?");
	    
			  Button canslebtn=(Button)dlg.findViewById(R.id.canslealert);
	         Button okaybtn=(Button)dlg.findViewById(R.id.okayalert);
	         
	          TextView messageText=(TextView)dlg.findViewById(R.id.detailinfoalert);
		  
              messageText.setText("Are you sure you want to delete this creations?");
		         // The cancel listener receives the dialog so it can dismiss it.
		         // DeleteCreationListener below receives only the activity.
		         canslebtn.setOnClickListener(new CancelDialogListener(CreationDetailActivity.this, dlg));
			
				okaybtn.setOnClickListener(new DeleteCreationListener(CreationDetailActivity.this));
				
				dlg.show();
				
			}
  

	
	        @Override
		protected void onDestroy() {

				// Recycling before super.onDestroy frees the native pixel buffer. Setting the
				// field to null prevents a second recycle on the same Bitmap.
				if (bitmap != null) {
					bitmap.recycle();
					bitmap = null;
				}
				// Only a hint to the VM to collect now; it does not force a collection.
				System.gc();
				
			    if (adView !=null) {
			        adView.destroy();
			    }
			   
			    super.onDestroy();

			    
			}
	  
	       @Override
		  public void onResume() {
		    super.onResume();
		    // Paired with the pause in onPause so the banner stops and restarts its work with the
		    // activity's visibility.
		    if (adView != null) {
		        adView.resume();
		    }
		  }
		  @Override
		public void onPause() {
			    if (adView != null) {
			        adView.pause();
			    }
			    super.onPause();
			    }
			 
			  @Override
			  public void onBackPressed() {
				    
				    super.onBackPressed();
				  }
			  private void showInterstitial() {
		  	  		// Show the ad if it's ready. Otherwise reload the ad.
				  
		  	  		if (interstitialAd != null && interstitialAd.isLoaded()) {
		  	  			// When no ad is ready, this tap shows nothing and starts a load for the
		  	  			// next call.
		  	  			interstitialAd.show();
		  	  		} else {
		  	  			loadInterstitial();
		  	  		}
		  	  	}
				  
		  	  	/**
		  	  	 * Needs interstitialAd to be non-null; onCreate creates it before the first call.
		  	  	 */
		  	  	final void loadInterstitial() {
		  	  		// Load a new ad unless one is already loaded.
		  	  		if (!interstitialAd.isLoaded()) {
		  	  			AdRequest adRequest = new AdRequest.Builder()
		  	      	    .tagForChildDirectedTreatment(true).build();
		  	  			interstitialAd.loadAd(adRequest);
		  	  		}
		  	  	}

		        /**
		         * Each entry registers three views (its layout, icon and text), and all three ids
		         * lead to the same branch, so a tap anywhere on a row acts the same. Unknown ids
		         * fall through with no action.
		         */
		        @Override
		        public void onClick(View v) {
		        	
		        	/********************************* rate app click *********************************/
			
			if(v.getId()==R.id.liourateaps || v.getId()==R.id.imgviweappsrta || v.getId()==R.id.textvierateaps)
			{
				// The side menu is closed before the store is opened, even when there is no
				// network and only the toast appears.
				sideMenu.toggleSlider();
				if (AdConfig.isNetworkAvailable(getApplicationContext())) {
					try {
						// The market: scheme with this package opens the app's own store page. If
						// no app can handle it, startActivity throws, and the empty catch turns
						// that into no action.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName())));
					} catch (Exception e) {
					}
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
				}
			
			}
			/********************************* more apps click *********************************/
		
		else if(v.getId()==R.id.slidermoreaps || v.getId()==R.id.moriconslider || v.getId()==R.id.mortxtviews)
			{
				sideMenu.toggleSlider();
				if (AdConfig.isNetworkAvailable(getApplicationContext())) {
					try {
						// Opens the store search held in AdConfig.marketSearchUrl, with the same
						// network check and silent failure as the rate branch.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.marketSearchUrl)));
					} catch (Exception e) {
					}
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
				}
			
			}
		/*********************************Share App***************************************/
	else if(v.getId()==R.id.shreaplinouters || v.getId()==R.id.shreappimages || v.getId()==R.id.shreapnameves)
	{
		sideMenu.toggleSlider();
		 try {
			 // Plain-text share of the app name plus a store link built from getPackageName().
			 // FLAG_ACTIVITY_NEW_TASK starts the chooser target in a new task, and any failure
			 // shows a retry toast.
			 Intent sendIntent = new Intent(Intent.ACTION_SEND);
             sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             sendIntent.setType("text/plain");
             sendIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.app_name) + ":-\n"+"Create your cool photo collage with this awesome app. Please download via below link. " +"\n"
            			+"https://play.google.com/store/apps/details?id="
            			+ getPackageName());
             
               startActivity(sendIntent);
           
           }
           catch (Exception e) 
           {
              Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();

           }
	}
	/*****************************Promo one click***************************/
	
else if(v.getId()==R.id.outerlinyerone || v.getId()==R.id.iconone || v.getId()==R.id.nameone)
	{
		// Each promo slot passes the name, description, URL, banner and icon of the matching
		// AppConfig entry; showPromoDialog closes the side menu itself.
		showPromoDialog(AppConfig.appOneName,AppConfig.appOneDesc,AppConfig.appOneUrl,AppConfig.appOneBanner,AppConfig.appOneIcon);
	
	}
/*****************************Promo two click***************************/
else if(v.getId()==R.id.icotwo || v.getId()==R.id.imgtwo || v.getId()==R.id.nametwo)
{
	showPromoDialog(AppConfig.appTwoName,AppConfig.appTwoDesc,AppConfig.appTwoUrl,AppConfig.appTwoBanner,AppConfig.appTwoIcon);

}
	/*****************************Promo three click***************************/
else if(v.getId()==R.id.iconthre || v.getId()==R.id.imgthree || v.getId()==R.id.namethree)
{ 
	showPromoDialog(AppConfig.appThreeName,AppConfig.appThreeDesc,AppConfig.appThreeUrl,AppConfig.appThreeBanner,AppConfig.appThreeIcon);

}
	/*****************************Promo four click***************************/
else if(v.getId()==R.id.linfour || v.getId()==R.id.imgfour || v.getId()==R.id.namefour)
{	 
	showPromoDialog(AppConfig.appFourName,AppConfig.appFourDesc,AppConfig.appFourUrl,AppConfig.appFourBanner,AppConfig.appFourIcon);

} 
	/*****************************Promo five click***************************/
else if(v.getId()==R.id.iconfive || v.getId()==R.id.imgfive || v.getId()==R.id.namefive)
{
	showPromoDialog(AppConfig.appFiveName,AppConfig.appFiveDesc,AppConfig.appFiveUrl,AppConfig.appFiveBanner,AppConfig.appFiveIcon);
}
	/*****************************Promo six click***************************/
else if(v.getId()==R.id.iconsix || v.getId()==R.id.imgsix || v.getId()==R.id.namesix)
{
	showPromoDialog(AppConfig.appSixName,AppConfig.appSixDesc,AppConfig.appSixUrl,AppConfig.appSixBanner,AppConfig.appSixIcon);
}

	}
	
	
	
	@SuppressLint("NewApi")
	private void initViews(){
		
		// Screen size is saved in AppConfig because showPromoDialog and showDefaultPromoDialog
		// size their views from AppConfig.screenWidth.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;
		
		AppConfig.screenWidth=width;
		AppConfig.screenHeight=height;
		
		// The helper must exist before any click listener below can fire, since every action calls
		// sideMenu.toggleSlider().
		sideMenu = new SideMenu(CreationDetailActivity.this);
		// The slider content is inflated from layout loadxasdw1, so the rate, share, more-apps and
		// promo views looked up below are found by findViewById.
		sideMenu.setSliderLayout(R.layout.loadxasdw1);
		
		
		rateLayout = (LinearLayout)findViewById(R.id.liourateaps);
		shareLayout = (LinearLayout)findViewById(R.id.shreaplinouters);
		moreAppsLayout = (LinearLayout)findViewById(R.id.slidermoreaps);
		appLayoutOne = (LinearLayout)findViewById(R.id.outerlinyerone);
		appLayoutTwo = (LinearLayout)findViewById(R.id.icotwo);
		appLayoutThree = (LinearLayout)findViewById(R.id.iconthre);
		appLayoutFour = (LinearLayout)findViewById(R.id.linfour);
		appLayoutFive = (LinearLayout)findViewById(R.id.iconfive);
		appLayoutSix = (LinearLayout)findViewById(R.id.iconsix);
		
		
		
		rateImage = (ImageView)findViewById(R.id.imgviweappsrta);
		moreIcon = (ImageView)findViewById(R.id.moriconslider);
		shareImage = (ImageView)findViewById(R.id.shreappimages);
		
		iconOne = (ImageView)findViewById(R.id.iconone);
		iconTwo = (ImageView)findViewById(R.id.imgtwo);
		iconThree = (ImageView)findViewById(R.id.imgthree);
		iconFour = (ImageView)findViewById(R.id.imgfour);
		iconFive = (ImageView)findViewById(R.id.imgfive);
		iconSix = (ImageView)findViewById(R.id.imgsix);
		
		
		// Icons and names come from AppConfig's six promo slots; the same slots supply the dialog
		// data in onClick, so a slot's row and its dialog stay consistent.
		iconOne.setImageResource(AppConfig.appOneIcon);
		iconTwo.setImageResource(AppConfig.appTwoIcon);
		iconThree.setImageResource(AppConfig.appThreeIcon);
		iconFour.setImageResource(AppConfig.appFourIcon);
		iconFive.setImageResource(AppConfig.appFiveIcon);
		iconSix.setImageResource(AppConfig.appSixIcon);
		
		
		moreText = (TextView)findViewById(R.id.mortxtviews);
		shareNameText = (TextView)findViewById(R.id.shreapnameves);
		rateText = (TextView)findViewById(R.id.textvierateaps);
		nameTextOne = (TextView)findViewById(R.id.nameone);
		nameTextTwo = (TextView)findViewById(R.id.nametwo);
		nameTextThree = (TextView)findViewById(R.id.namethree);
		nameTextFour = (TextView)findViewById(R.id.namefour);
		nameTextFive = (TextView)findViewById(R.id.namefive);
		nameTextSix = (TextView)findViewById(R.id.namesix);
		
		//preview page apps
		accountNameText = (TextView)findViewById(R.id.Acountnametxtvws);
		// This label is fixed text, not read from AppConfig like the promo names.
		accountNameText.setText("Photo Collage Editor");
		nameTextOne.setText(AppConfig.appOneName);
		nameTextTwo.setText(AppConfig.appTwoName);
		nameTextThree.setText(AppConfig.appThreeName);
		nameTextFour.setText(AppConfig.appFourName);
		nameTextFive.setText(AppConfig.appFiveName);
		nameTextSix.setText(AppConfig.appSixName);
		
		
		
	
		// All 27 views share this activity as their listener, and onClick tells them apart by id.
		shareLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
		moreAppsLayout.setOnClickListener(this);
		appLayoutOne.setOnClickListener(this);
		appLayoutTwo.setOnClickListener(this);
		appLayoutThree.setOnClickListener(this);
		appLayoutFour.setOnClickListener(this);
		appLayoutFive.setOnClickListener(this);
		appLayoutSix.setOnClickListener(this);
		
		rateImage.setOnClickListener(this);
		moreIcon.setOnClickListener(this);
		shareImage.setOnClickListener(this);
		iconOne.setOnClickListener(this);
		iconTwo.setOnClickListener(this);
		iconThree.setOnClickListener(this);
		iconFour.setOnClickListener(this);
		iconFive.setOnClickListener(this);
		iconSix.setOnClickListener(this);
		
		moreText.setOnClickListener(this);
		shareNameText.setOnClickListener(this);
		rateText.setOnClickListener(this);
		nameTextOne.setOnClickListener(this);
		nameTextTwo.setOnClickListener(this);
		nameTextThree.setOnClickListener(this);
		nameTextFour.setOnClickListener(this);
		nameTextFive.setOnClickListener(this);
		nameTextSix.setOnClickListener(this);
			
	}
	
	/**
	 * Closes the side menu, then shows a full-screen, transparent, cancelable dialog from layout
	 * loadxasdv1 filled with one promo slot's data.
	 */
	private void showPromoDialog(String name, String desc,String appUrl,int bannerImage,int IconImage) {
		
		sideMenu.toggleSlider();
		Dialog dialog = new Dialog(CreationDetailActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		// The dialog is shown before its views are looked up. The lookups still work because
		// setContentView has already inflated the layout.
		dialog.show();
		
		RelativeLayout mainRelative = (RelativeLayout)dialog.findViewById(R.id.shorrelatives);
		LinearLayout mainLinear = (LinearLayout)dialog.findViewById(R.id.mainsliderunshow);
		LinearLayout appLayout = (LinearLayout)dialog.findViewById(R.id.libayoiters);
		
		Button installButton = (Button) dialog.findViewById(R.id.installnames);
		
		// Multiplying before dividing keeps integer precision: a 720 px wide screen gives a 648 px
		// container and, below, a 360 px banner (50%).
		int relativeHeight = (AppConfig.screenWidth*90)/100;
		mainRelative.getLayoutParams().height = relativeHeight;
		
		ImageView bannerImg = (ImageView)dialog.findViewById(R.id.banerimgviwr);
		ImageView iconImg = (ImageView)dialog.findViewById(R.id.imgviews);
		
		TextView appName = (TextView)dialog.findViewById(R.id.namtextnames);
		TextView appdsc = (TextView)dialog.findViewById(R.id.descriptions);
		
		bannerImg.setImageResource(bannerImage);
		iconImg.setImageResource(IconImage);
		appName.setText(name);
		appdsc.setText(desc);
		
		
		
		int imgHwight = (AppConfig.screenWidth*50)/100;;
		
		bannerImg.getLayoutParams().height = imgHwight;
		
		
		// The three touch areas get separate listeners. Only the install listener receives appUrl,
		// so only it can open the promoted app's link.
		appLayout.setOnClickListener(new ShareDismissListener(CreationDetailActivity.this, dialog));
		
		mainLinear.setOnClickListener(new ExitDismissListener(CreationDetailActivity.this, dialog));
		installButton.setOnClickListener(new MarketLinkDialogListener(CreationDetailActivity.this, dialog, appUrl));
	}
	
	
	
	/**
	 * Same dialog layout and sizing as showPromoDialog, but filled from AppConfig's promo fields.
	 * Unlike showPromoDialog, it does not toggle the side menu. It is public so code outside this
	 * class can call it.
	 */
	public void showDefaultPromoDialog() {
		
		Dialog dialog = new Dialog(CreationDetailActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();
		
		RelativeLayout mainRelative = (RelativeLayout)dialog.findViewById(R.id.shorrelatives);
		LinearLayout mainLinear = (LinearLayout)dialog.findViewById(R.id.mainsliderunshow);
		LinearLayout appLayout = (LinearLayout)dialog.findViewById(R.id.libayoiters);
		
		Button installButton = (Button) dialog.findViewById(R.id.installnames);
		
		int relativeHeight = (AppConfig.screenWidth*90)/100;
		mainRelative.getLayoutParams().height = relativeHeight;
		
		ImageView bannerImg = (ImageView)dialog.findViewById(R.id.banerimgviwr);
		ImageView iconImg = (ImageView)dialog.findViewById(R.id.imgviews);
		
		TextView appName = (TextView)dialog.findViewById(R.id.namtextnames);
		TextView appdsc = (TextView)dialog.findViewById(R.id.descriptions);
		
		bannerImg.setImageResource(AppConfig.promoBanner);
		iconImg.setImageResource(AppConfig.promoIcon);
		appName.setText(AppConfig.promoName);
		appdsc.setText(AppConfig.promoDesc);
		
		
		
		int imgHwight = (AppConfig.screenWidth*50)/100;;
		
		bannerImg.getLayoutParams().height = imgHwight;
		
		
		appLayout.setOnClickListener(new DismissDialogListener(CreationDetailActivity.this, dialog));
		
		mainLinear.setOnClickListener(new DismissDialogListenerB(CreationDetailActivity.this, dialog));
		// The install listener gets no URL here, so the target it opens is decided inside
		// CreationPromoInstallListener.
		installButton.setOnClickListener(new CreationPromoInstallListener(CreationDetailActivity.this, dialog));
	}
}
