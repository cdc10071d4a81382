// Stand-in for the Google Mobile Ads library's AdView, which is not rebuilt here: it fetches no ad
// and shows a plain grey strip where the banner goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/** Shows the placeholder at the banner's height. */
	public void loadAd(AdRequest request) {
		// The unit id goes unchecked, unlike the real AdView, which throws when it is unset.
		setMinimumHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
		setBackgroundColor(Color.LTGRAY);
	}
}
