// Stands in for what the kotlin-android-extensions plugin (not usable with this Kotlin) generated
// for activity_push_preset_image_layout: one property per view id the code reads, found in the
// activity's views.
package kotlinx.android.synthetic.main.activity_push_preset_image_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.R

val Activity.back_iv: ImageView get() = findViewById<ImageView>(R.id.back_iv)
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Activity.selected_iv: ImageView get() = findViewById<ImageView>(R.id.selected_iv)
val Activity.sure_tv: TextView get() = findViewById<TextView>(R.id.sure_tv)
