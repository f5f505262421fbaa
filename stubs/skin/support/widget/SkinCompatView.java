// Stand-in for skin-support's skin.support.widget.SkinCompatView (library not served here): the app uses it
// as a View; skins recolour nothing here.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SkinCompatView extends View {

    public SkinCompatView(Context context) {
        super(context);
    }

    public SkinCompatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCompatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
