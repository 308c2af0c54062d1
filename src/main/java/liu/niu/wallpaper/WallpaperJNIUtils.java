/*
 * Bridges Java and the native wallpaper library. The native methods let Java report preference
 * changes, preview mode and scroll offsets, and getPreference lets native code read settings by
 * integer tag. setSp must supply the preferences and a context first; until then getPreference
 * returns -1.
 */
package liu.niu.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import liu.niu.game.combinebird.R;

public class WallpaperJNIUtils {

    static {
        System.loadLibrary("game");
    }

    public static native void onPreferenceChanged();

    public static native void setPreview(boolean isPreview);

    public static native void offsetChanged(float xOffset, float yOffset,
            float xOffsetStep, float yOffsetStep, int xPixelOffset,
            int yPixelOffset);

    static SharedPreferences sp = null;
    static Context context = null;
    
    public static final String KEY_WING_TYPE = "wing_type";
    public static final String KEY_BG = "bg";
    
    /**
     * getPreference broadcasts this for tag 100, and it is received by the activity that
     * registered for it.
     */
    public static final String ACTION_SHOW_AD = "liu.niu.game.combinegirl.show_AD";

    public static void setSp(SharedPreferences s, Context c) {
        sp = s;
        context = c;
    }

    static final int TAG_BG = 1;
    static final int TAG_FG = 2;
    static final int TAG_COLOR_RED = 3;
    static final int TAG_COLOR_GREEN = 4;
    static final int TAG_COLOR_BLUE = 5;
    static final int TAG_TOUCH_EFFECT = 6;
    static final int TAG_SNOW_FALL = 7;
    static final int TAG_WING = 8;

    public static int getPreference(int tag) {

        int result = -1;
        if (sp == null) {
            return result;
        }
        // Tag 100 is the native side's request to show an interstitial ad
        if(tag == 100 && context!=null){
        	context.sendBroadcast(new Intent(ACTION_SHOW_AD));
        }
        
        if (tag == TAG_WING) {
        	
            int checkId = sp.getInt(KEY_WING_TYPE,R.id.tubine_template);
            // Maps the stored RadioButton id to a flag: 1 when tubine_template is chosen or
            // nothing is stored yet, 0 for any other id.
            result = checkId == R.id.tubine_template?1:0;
        } else {
        	if(tag == TAG_BG){
        		int checkId = sp.getInt(KEY_WING_TYPE,0);
        		result = checkId == R.id.tubine_template?1:0;
        	}else{
        		// Every other tag, including 100 after its broadcast, returns the int stored under
        		// KEY_BG, or 3 when none is stored.
        		Log.d("Ai","java getPreference");
	            result = sp.getInt(KEY_BG, 3);
        	}
        }
        return result;
    }
}
