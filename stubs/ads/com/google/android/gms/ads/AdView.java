// Stand-in for the ads SDK's banner view: the ad service is not rebuilt. Loading an ad shows a
// plain grey "Ad" strip where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setBackgroundColor(0xFFCCCCCC);
		setTextColor(0xFF000000);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
