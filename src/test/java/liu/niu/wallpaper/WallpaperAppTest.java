/*
 * Robolectric tests drive the launcher, settings and game activities and the wallpaper service,
 * and check how WallpaperJNIUtils.getPreference answers from the saved preferences. The bridge
 * keeps its preferences and context in static fields, so each test first clears them.
 * Interstitials are detected from "Ads" log lines, read only after the main looper has run what
 * was posted to it.
 */
package liu.niu.wallpaper;

import static liu.niu.wallpaper.WallpaperJNIUtils.getPreference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.gms.ads.AdView;

import liu.niu.game.combinebird.MyActivity;
import liu.niu.game.combinebird.R;
import liu.niu.game.combinebird.SettingActivity;
import liu.niu.game.combinebird.SimpleGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAppTest {
    /**
     * JUnit makes a new instance for each test, so these fields are fetched again for every test;
     * sp is the default preferences that onCreateEngine hands to the bridge.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Without this reset, a bridge set by an earlier test would stay in the static fields, and the
     * -1 expected when no preferences are set could not be seen.
     */
    @Before
    public void startWithoutBridge() {
        WallpaperJNIUtils.sp = null;
        WallpaperJNIUtils.context = null;
    }

    private static boolean interstitialShown() {
        // The interstitial's loadAd posts onAdLoaded to the main queue, so the looper must run
        // first or a show() reached from that callback would not be logged yet.
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
            if (item.msg.startsWith("show interstitial"))
                return true;
        return false;
    }

    @Test
    public void launcherOpensSettingsAndChooserWithAds() {
        MyActivity launcher = Robolectric.buildActivity(MyActivity.class).setup().get();
        ViewGroup ads = launcher.findViewById(R.id.AdLinearLayout);
        assertTrue(ads.getChildAt(0) instanceof AdView);
        assertTrue(interstitialShown());

        launcher.findViewById(R.id.setting_btn).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        launcher.findViewById(R.id.use_btn).performClick();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
                shadowOf(launcher).getNextStartedActivity().getAction());
        // Opening the chooser also finishes the launcher.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void settingsStoresTemplateTellsNativeAndChecksItOnReopen() {
        // Creating the engine gives the bridge its preferences; without it getPreference below
        // would return -1 instead of 0.
        Robolectric.setupService(GameWallpaperService.class).onCreateEngine();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((RadioButton) settings.findViewById(R.id.tubine_template)).isChecked());
        assertTrue(interstitialShown());

        settings.findViewById(R.id.plain_template).performClick();
        // The saved value is the RadioButton's view id, which the bridge turns into 0 for
        // TAG_WING.
        assertEquals(R.id.plain_template, sp.getInt(WallpaperJNIUtils.KEY_WING_TYPE, 0));
        assertEquals(0, getPreference(WallpaperJNIUtils.TAG_WING));

        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((RadioButton) reopened.findViewById(R.id.plain_template)).isChecked());

        // An id saved by an older build that names no RadioButton now: the default is checked.
        sp.edit().putInt(WallpaperJNIUtils.KEY_WING_TYPE, R.id.setting_btn).commit();
        SettingActivity updated = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((RadioButton) updated.findViewById(R.id.tubine_template)).isChecked());
    }

    @Test
    public void gameLayersBannerAndShowsInterstitialWhenNativeAsks() {
        ActivityController<SimpleGame> controller = Robolectric.buildActivity(SimpleGame.class);
        SimpleGame game = controller.setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        // Child 0 is the game view set by the base onCreate; the banner added over it comes
        // second.
        assertEquals(2, content.getChildCount());
        assertTrue(content.getChildAt(1) instanceof AdView);
        assertFalse(interstitialShown());

        // Tag 100 makes the bridge broadcast ACTION_SHOW_AD, which the game answers by showing an
        // interstitial.
        getPreference(100);
        assertTrue(interstitialShown());

        controller.destroy();
        // Destroying the game unregisters its broadcast receiver.
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void bridgeAnswersEachTagFromTheSavedTemplate() {
        assertEquals(-1, getPreference(WallpaperJNIUtils.TAG_WING));
        WallpaperJNIUtils.setSp(sp, app);
        // With nothing saved, the answers are 1 for wing, 0 for background and 3 for foreground.
        assertEquals(1, getPreference(WallpaperJNIUtils.TAG_WING));
        assertEquals(0, getPreference(WallpaperJNIUtils.TAG_BG));
        assertEquals(3, getPreference(WallpaperJNIUtils.TAG_FG));

        sp.edit().putInt(WallpaperJNIUtils.KEY_WING_TYPE, R.id.tubine_template)
                .putInt(WallpaperJNIUtils.KEY_BG, 5).commit();
        // With tubine_template and KEY_BG 5 saved, TAG_BG gives 1 and the saved 5 comes back under
        // TAG_FG.
        assertEquals(1, getPreference(WallpaperJNIUtils.TAG_WING));
        assertEquals(1, getPreference(WallpaperJNIUtils.TAG_BG));
        assertEquals(5, getPreference(WallpaperJNIUtils.TAG_FG));

        sp.edit().putInt(WallpaperJNIUtils.KEY_WING_TYPE, R.id.plain_template).commit();
        assertEquals(0, getPreference(WallpaperJNIUtils.TAG_WING));
        assertEquals(0, getPreference(WallpaperJNIUtils.TAG_BG));
        // Tag 100 also returns the saved 5 and sends the first broadcast recorded in this test.
        assertEquals(5, getPreference(100));
        assertEquals(WallpaperJNIUtils.ACTION_SHOW_AD,
                shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void wallpaperEngineHandsSavedTemplateToNative() {
        sp.edit().putInt(WallpaperJNIUtils.KEY_WING_TYPE, R.id.plain_template).commit();
        WallpaperService.Engine engine =
                Robolectric.setupService(GameWallpaperService.class).onCreateEngine();
        assertEquals(0, getPreference(WallpaperJNIUtils.TAG_WING));
        // Offsets are passed straight to the bridge; the test only checks that the call completes.
        engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -540, 0);
    }
}
