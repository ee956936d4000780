package uk.co.selrerex;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Base of the screens that show a banner in their layout's adView.
 */
public class AdActivity extends Activity {

	protected void initAds() {
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
	}
}
