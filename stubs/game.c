/* Stand-in for the native library "game" (the cocos2d-x game and its renderer are not rebuilt):
 * it takes the calls of liu.niu.wallpaper.WallpaperJNIUtils and prints what it got. */
#include <jni.h>
#include <stdio.h>

#define TAG_WING 8

JNIEXPORT void JNICALL Java_liu_niu_wallpaper_WallpaperJNIUtils_onPreferenceChanged(JNIEnv *env, jclass cls)
{
    /* Re-reads the template choice, as the Java side saves it before calling here. */
    jmethodID getPreference = (*env)->GetStaticMethodID(env, cls, "getPreference", "(I)I");
    fprintf(stderr, "game: preference changed, wing %d\n", (*env)->CallStaticIntMethod(env, cls, getPreference, TAG_WING));
}

JNIEXPORT void JNICALL Java_liu_niu_wallpaper_WallpaperJNIUtils_setPreview(JNIEnv *env, jclass cls, jboolean isPreview)
{
    fprintf(stderr, "game: preview %d\n", isPreview);
}

JNIEXPORT void JNICALL Java_liu_niu_wallpaper_WallpaperJNIUtils_offsetChanged(JNIEnv *env, jclass cls,
        jfloat xOffset, jfloat yOffset, jfloat xOffsetStep, jfloat yOffsetStep, jint xPixelOffset, jint yPixelOffset)
{
    fprintf(stderr, "game: offsets %g %g, steps %g %g, pixels %d %d\n",
            xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
}
