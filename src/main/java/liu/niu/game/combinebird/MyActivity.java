/*
 * Runs the entry screen. One button opens SettingActivity, and the other opens the system
 * live-wallpaper chooser and closes this screen. A banner and an interstitial ad are loaded when
 * the activity is created. The interstitial shows itself as soon as it finishes loading, and the
 * banner is destroyed together with the activity.
 */
package liu.niu.game.combinebird;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MyActivity extends Activity {
	public static final String PUBID = "YOUR_PUBLISHER_ID";
	private AdView mAdView;
	private InterstitialAd mInterstitial;  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_layout);
        Button btnSetting = findViewById(R.id.setting_btn);
        btnSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 startActivity(new Intent(MyActivity.this,SettingActivity.class));
			}
		});
        Button btnUse = findViewById(R.id.use_btn);
        btnUse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the system picker rather than setting a wallpaper directly; finish() then
				// drops this screen from the back stack, so leaving the chooser does not return
				// here.
				startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
				finish();
			}
		});
        
        LinearLayout container = findViewById(R.id.AdLinearLayout);
        mAdView = new AdView(this);
        // The banner is attached to the container first, but its unit id and size still have to be
        // set before any loadAd call.
        container.addView(mAdView);
        mAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        mAdView.setAdSize(AdSize.BANNER);
         mAdView.loadAd(new AdRequest.Builder().build());
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        mAdView.loadAd(builder.build());
          
        // Create an interstitial ad and load it.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitial.loadAd(new AdRequest.Builder().build());
        // The ad is shown straight from the load callback, so it appears over this screen as soon
        // as it arrives; a failed load only reaches the superclass and shows nothing.
        mInterstitial.setAdListener(new AdListener() {
        	@Override
        	public void onAdLoaded() {
        		super.onAdLoaded();
        		mInterstitial.show();
        	}
        	
        	@Override
        	public void onAdFailedToLoad(int errorCode) {
        		super.onAdFailedToLoad(errorCode);
        	}
        });
    }
    
	@Override
	public void onDestroy() {
		// Releases the banner's resources before the activity goes; the interstitial gets no
		// cleanup here.
		if(mAdView != null)
			mAdView.destroy();
		super.onDestroy();
	}
}
