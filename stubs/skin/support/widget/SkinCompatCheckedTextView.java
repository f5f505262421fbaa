// Stand-in for skin-support's skin.support.widget.SkinCompatCheckedTextView (library not served here): the app uses it
// as a CheckedTextView; skins recolour nothing here.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class SkinCompatCheckedTextView extends AppCompatCheckedTextView {

    public SkinCompatCheckedTextView(Context context) {
        super(context);
    }

    public SkinCompatCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCompatCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
