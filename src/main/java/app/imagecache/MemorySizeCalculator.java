/*
 * Captures the context, the activity manager and the display metrics. It also sets how many
 * screens of bitmaps the pool targets: 4 below API 26, 1 from API 26 on, and 0 on a low-RAM device
 * at API 26 or later.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemorySizeCalculator {
  public static final int BITMAP_POOL_TARGET_SCREENS = Build.VERSION.SDK_INT < 26 ? 4 : 1;

  public final Context context;
  public final ActivityManager activityManager;
  public final support.CompositeHandler screenDimensions;
  public float bitmapPoolScreens = BITMAP_POOL_TARGET_SCREENS;

  public MemorySizeCalculator(Context context) {
    this.context = context;
    activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    screenDimensions = new support.CompositeHandler(11, context.getResources().getDisplayMetrics());

    if (Build.VERSION.SDK_INT >= 26) {
      if (activityManager.isLowRamDevice()) {
        bitmapPoolScreens = 0.0f;
      }
    }
  }
}
