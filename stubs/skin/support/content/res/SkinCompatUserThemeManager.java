// Stand-in for skin-support's skin.support.content.res.SkinCompatUserThemeManager (library not
// served here): the colours the user set in place of colour resources.
package skin.support.content.res;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class SkinCompatUserThemeManager {
    private static final SkinCompatUserThemeManager INSTANCE = new SkinCompatUserThemeManager();

    private final Map<Integer, Integer> colors = new HashMap<>();

    private SkinCompatUserThemeManager() {
    }

    public static SkinCompatUserThemeManager get() {
        return INSTANCE;
    }

    /**
     * Sets the colour ("#RRGGBB" or "#AARRGGBB") used for the colour resource; an empty colour
     * removes the user's colour for it.
     */
    public void addColorState(int colorRes, String colorDefault) {
        if (TextUtils.isEmpty(colorDefault)) {
            colors.remove(colorRes);
        } else {
            colors.put(colorRes, Color.parseColor(colorDefault));
        }
    }
}
