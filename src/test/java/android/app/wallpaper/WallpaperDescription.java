// Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its
// method signatures, and android-all for SDK 35 lacks it, so WallpaperManager could not load. As with
// a newer compile SDK on the test class path, the name alone is enough: nothing here is called.
package android.app.wallpaper;

public final class WallpaperDescription {
}
