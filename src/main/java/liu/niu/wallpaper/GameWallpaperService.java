package liu.niu.wallpaper;

import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper. Its engine joins the wallpaper to the native library through
 * WallpaperJNIUtils; the drawing is the native engine's.
 */
public class GameWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        // Must run before native code calls getPreference, which returns -1 until then.
        WallpaperJNIUtils.setSp(PreferenceManager.getDefaultSharedPreferences(this), this);
        return new Engine() {
            @Override
            public void onCreate(SurfaceHolder surfaceHolder) {
                super.onCreate(surfaceHolder);
                WallpaperJNIUtils.setPreview(isPreview());
            }

            @Override
            public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
                    float yOffsetStep, int xPixelOffset, int yPixelOffset) {
                WallpaperJNIUtils.offsetChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
                        xPixelOffset, yPixelOffset);
            }
        };
    }
}
