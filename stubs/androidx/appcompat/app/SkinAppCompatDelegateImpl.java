// Stand-in for skin-support's androidx.appcompat.app.SkinAppCompatDelegateImpl (library not served
// here): the AppCompat delegate of an activity, one per activity, kept until the activity is
// destroyed. Skins change nothing in it here.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {
    private static final Map<Context, SkinAppCompatDelegateImpl> DELEGATES = new HashMap<>();

    private final Context host;

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
        this.host = activity;
    }

    public static synchronized AppCompatDelegate get(Context context, AppCompatCallback callback) {
        SkinAppCompatDelegateImpl delegate = DELEGATES.get(context);
        if (delegate == null) {
            delegate = new SkinAppCompatDelegateImpl((Activity) context, callback);
            DELEGATES.put(context, delegate);
        }
        return delegate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (SkinAppCompatDelegateImpl.class) {
            DELEGATES.remove(host);
        }
    }
}
