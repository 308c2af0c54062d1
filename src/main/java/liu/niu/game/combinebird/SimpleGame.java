package liu.niu.game.combinebird;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import liu.niu.wallpaper.WallpaperJNIUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Cocos2d-x game activity that overlays a banner and keeps an interstitial ready for the native
 * code to request.
 */
public class SimpleGame extends Cocos2dxActivity {  
   
    static {
        // Loads libgame before any native call. WallpaperJNIUtils loads the same library, and the
        // runtime ignores a repeat load.
        System.loadLibrary("game");
    }
    
    private AdView adView;
	private InterstitialAd mInterstitial;  
    /**
     * Set by the ad callback. The receiver checks it so that show() is never called before an
     * ad has loaded, and clears it when it shows the ad and loads the next one.
     */
    private boolean isInterAdLoaded = false;
    
    // Shows the interstitial when the native side asks for an ad
    private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(isInterAdLoaded) {
				mInterstitial.show();
				isInterAdLoaded = false;
				mInterstitial.loadAd(new AdRequest.Builder().build());
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		adView.setAdSize(AdSize.BANNER);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// addContentView layers the banner over the game view instead of replacing it.
		addContentView(adView, lp);
		
		AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
		adView.loadAd(builder.build());
	    
		// Create an interstitial ad and load it.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitial.loadAd(new AdRequest.Builder().build());
        mInterstitial.setAdListener(new AdListener() {
        	@Override
        	public void onAdLoaded() {
        		super.onAdLoaded();
        		isInterAdLoaded = true;
        	}
        	
        	@Override
        	public void onAdFailedToLoad(int errorCode) {
        		super.onAdFailedToLoad(errorCode);
        	}
        });
        
        // Must run before native code calls getPreference, which returns -1 until then. The
        // application context sends the show-ad broadcast, so the static field holds no activity.
        WallpaperJNIUtils.setSp(PreferenceManager.getDefaultSharedPreferences(this),getApplicationContext());
        // Receives the broadcast sent from getPreference(100).
        registerReceiver(receiver, new IntentFilter(WallpaperJNIUtils.ACTION_SHOW_AD));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
