// Stands in for what the kotlin-android-extensions plugin (not usable with this Kotlin) generated
// for dialog_fragment_user_info_detail_layout, in its .view form: one property per view id the
// code reads, found under the view it is called on.
package kotlinx.android.synthetic.main.dialog_fragment_user_info_detail_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorredor.R
import com.dorredor.views.UserLevelView

val View.at_tv: TextView get() = findViewById<TextView>(R.id.at_tv)
val View.fans_count_tv: TextView get() = findViewById<TextView>(R.id.fans_count_tv)
val View.figure_bg_iv: ImageView get() = findViewById<ImageView>(R.id.figure_bg_iv)
val View.figure_iv: ImageView get() = findViewById<ImageView>(R.id.figure_iv)
val View.focus_btn: TextView get() = findViewById<TextView>(R.id.focus_btn)
val View.focus_count_tv: TextView get() = findViewById<TextView>(R.id.focus_count_tv)
val View.id_tv: TextView get() = findViewById<TextView>(R.id.id_tv)
val View.nick_name_tv: TextView get() = findViewById<TextView>(R.id.nick_name_tv)
val View.userLevelView: UserLevelView get() = findViewById<UserLevelView>(R.id.userLevelView)
val View.user_main_tv: TextView get() = findViewById<TextView>(R.id.user_main_tv)
