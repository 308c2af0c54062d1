package liu.niu.game.combinebird;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
