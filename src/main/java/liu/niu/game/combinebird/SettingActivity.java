/*
 * Lets the user pick the wallpaper template from a radio group and saves the choice in the default
 * shared preferences. It then calls WallpaperJNIUtils.onPreferenceChanged so the native wallpaper
 * code rereads the setting. The saved value is the chosen RadioButton's view id, which
 * WallpaperJNIUtils.getPreference later compares against tubine_template. A banner and a
 * self-showing interstitial are loaded the same way as on the main screen.
 */
package liu.niu.game.combinebird;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import liu.niu.wallpaper.WallpaperJNIUtils;

public class SettingActivity extends Activity implements CompoundButton.OnCheckedChangeListener {

	LinearLayout moreWallOne;
	LinearLayout moreWallTwo;
	SharedPreferences sp;
	CheckBox touchEffectCHK;
	CheckBox hasFallCHK;
	private AdView adView;
	private InterstitialAd mInterstitial;  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_layout);

		sp = PreferenceManager.getDefaultSharedPreferences(this);
		RadioGroup radioGroup = findViewById(R.id.template_type);
		// The stored value is the checked RadioButton's view id, not an index. It defaults to
		// tubine_template, as does an id from an older build that names no RadioButton here.
		int checkedId = sp.getInt(WallpaperJNIUtils.KEY_WING_TYPE,
				R.id.tubine_template);
		// findViewById returns null for an id that is not in this layout, and instanceof is false
		// for null, so a stale id falls back here instead of failing at setChecked.
		if (!(findViewById(checkedId) instanceof RadioButton))
			checkedId = R.id.tubine_template;
		RadioButton rb = findViewById(checkedId);
		// The saved choice is restored before the listener is attached, so restoring it neither
		// writes it back nor notifies native code.
		rb.setChecked(true);
		radioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// The id is read from the group, not from the callback argument. commit()
						// writes synchronously, so the new value is in place before the native
						// side is told to reread it.
						int radioButtonId = group.getCheckedRadioButtonId();
						sp.edit().putInt(WallpaperJNIUtils.KEY_WING_TYPE, radioButtonId).commit();
						WallpaperJNIUtils.onPreferenceChanged();
					}
				});
		
		LinearLayout layout = findViewById(R.id.ad_layout);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		adView.setAdSize(AdSize.BANNER);
		layout.addView(adView);
		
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
        		// As on the main screen, the interstitial is shown the moment it loads, so opening
        		// the settings can bring one up.
        		mInterstitial.show();
        	}
        	
        	@Override
        	public void onAdFailedToLoad(int errorCode) {
        		super.onAdFailedToLoad(errorCode);
        	}
        });
		
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SharedPreferences.Editor edit = sp.edit();
		edit.putBoolean(WallpaperJNIUtils.KEY_WING_TYPE, touchEffectCHK.isChecked());
		edit.putBoolean(WallpaperJNIUtils.KEY_BG, hasFallCHK.isChecked());
		edit.commit();
	}
}
