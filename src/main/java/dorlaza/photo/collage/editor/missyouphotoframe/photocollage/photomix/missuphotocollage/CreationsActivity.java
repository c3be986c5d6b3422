/*
 * Screen from layout loadxasdg1 with a banner ad and a preloaded interstitial. The banner loads
 * when the network is available and otherwise collapses to zero height. notcratepicrestart returns
 * to MainActivity, shows the interstitial if one is ready, and finishes this screen.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;

public class CreationsActivity extends Activity{
	public static String prefix="r";
	private AdView adView;
	
	
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.loadxasdg1);
		  interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
			// The interstitial is created and its first load starts before the banner setup, so a
			// failure in the try block below does not stop it.
			interstitialAd.setAdListener(new CreationsAdListener(this));
			// Load ads into Interstitial Ads
			loadInterstitial();
	        // The whole banner setup is wrapped so any exception there leaves the screen running
	        // without an ad.
	        try{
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
		      }}
	        catch(Exception e)
	        {}
	}
	public void notcratepicrestart(View v)
	  {
		
		// The order is start MainActivity, show the interstitial, then finish, so back navigation
		// does not return here. If no ad is ready, showInterstitial only starts a new load.
		startActivity(new Intent().setClass(CreationsActivity.this, MainActivity.class));
                showInterstitial();
		finish();
	  }
	public void onPause() {
	    if (adView != null) {
	        adView.pause();
	    }
	    super.onPause();
	    }
	  
	  public void onResume() {
	    super.onResume();
	    if (adView != null) {
	        adView.resume();
	    }
	  }
	 
	  /** Called before the activity is destroyed. */
	 
	  public void onDestroy() {
	    if (adView !=null) {
	        adView.destroy();
	    }
	    super.onDestroy();

	  }
	  @Override
	  public void onBackPressed() {
	    
	    super.onBackPressed();
	  }
	  private void showInterstitial() {
  		// Show the ad if it's ready. Otherwise reload the ad.
		  
  		if (interstitialAd != null && interstitialAd.isLoaded()) {
  			interstitialAd.show();
  		} else {
  			loadInterstitial();
  		}
  	}
	  /**
	   * Only called after onCreate has created interstitialAd; an ad that is already loaded is
	   * kept rather than replaced.
	   */
	  final void loadInterstitial() {
  		// Load a new ad unless one is already loaded.
  		if (!interstitialAd.isLoaded()) {
  			AdRequest adRequest = new AdRequest.Builder()
      	    .tagForChildDirectedTreatment(true).build();
  			interstitialAd.loadAd(adRequest);
  		}
  	}
	 
}
