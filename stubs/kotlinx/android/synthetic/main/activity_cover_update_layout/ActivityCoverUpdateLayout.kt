// Stands in for what the kotlin-android-extensions plugin (not usable with this Kotlin) generated
// for activity_cover_update_layout: one property per view id the code reads, found in the
// activity's views.
package kotlinx.android.synthetic.main.activity_cover_update_layout

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.dorredor.R
import net.lucode.hackware.magicindicator.MagicIndicator

val Activity.magicindicator: MagicIndicator get() = findViewById<MagicIndicator>(R.id.magicindicator)
val Activity.viewpager: ViewPager get() = findViewById<ViewPager>(R.id.viewpager)
