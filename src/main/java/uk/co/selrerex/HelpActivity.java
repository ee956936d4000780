/*
 * Shows the bundled help page from the app's assets in a WebView inside the ad-enabled help
 * layout.
 */
package uk.co.selrerex;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

public class HelpActivity extends AdActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		initAds();
		
		WebView webView = (WebView) findViewById(R.id.help_contents);
		webView.loadUrl("file:///android_asset/help_en.html");
		// The layout background shows behind the page.
		webView.setBackgroundColor(Color.TRANSPARENT);
	}

}
