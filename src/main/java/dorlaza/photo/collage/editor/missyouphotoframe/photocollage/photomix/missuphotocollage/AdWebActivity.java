/*
 * Shows a web page in a WebView under two image buttons, each given a click listener built with
 * this activity. The page address is the decrypted AdConfig.encryptedValueB followed by the
 * package name and ".html". It is loaded only when AdConfig reports a network; otherwise the
 * WebView is hidden.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;

public class AdWebActivity extends Activity {
	
	private WebView adWebView;
	ImageView closeButton, homeButton;
	private int screenWidth;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loadxasdy1);
		
		closeButton = (ImageView)findViewById(R.id.adacansels);
		homeButton = (ImageView)findViewById(R.id.adsbacks);
		
		closeButton.setOnClickListener(new FinishActivityListener(AdWebActivity.this));
		homeButton.setOnClickListener(new OpenHomeActivityListener(AdWebActivity.this));
		
		// Any exception during WebView setup is caught and ignored; the button listeners are
		// attached before this block, so they stay set either way.
		try{

			adWebView = (WebView)findViewById(R.id.adswebpoints);
			screenWidth = getWindowManager().getDefaultDisplay().getWidth();

			if(AdConfig.isNetworkAvailable(getApplicationContext())){

				ViewGroup.LayoutParams lp = adWebView.getLayoutParams();
				adWebView.setLayoutParams(lp);
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);
				// If decrypt hits one of its caught exceptions it returns its input unchanged, and
				// that text becomes the address prefix.
				adWebView.loadUrl(SharePhotoActivity.decrypt(AdConfig.encryptedValueB) + getPackageName() + ".html");
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			}

			else{
				adWebView.setVisibility(View.GONE);
			}

		}
		catch(Exception e){
		}
	}
}
