// Stands in for what the kotlin-android-extensions plugin (not usable with this Kotlin) generated
// for activity_cover_selected_layout: one property per view id the code reads, found in the
// activity's views. Views whose own methods the code calls have their own type; the others the
// framework type the code needs.
package kotlinx.android.synthetic.main.activity_cover_selected_layout

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.R
import com.dorredor.views.CoustomBlurredView
import com.dorredor.views.CustomTextTemplateView
import com.dorredor.views.ParagraphBgTextView
import com.veldelor.grab.views.CenterSeekBar

/**
 * The plugin's generated accessors cached each view in a per-activity map after the first lookup;
 * these getters run findViewById on every read, so each access searches the view tree again.
 */
val Activity.alpha_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.alpha_layout)
val Activity.alpha_seekbar: CenterSeekBar get() = findViewById<CenterSeekBar>(R.id.alpha_seekbar)
val Activity.alpha_tv: TextView get() = findViewById<TextView>(R.id.alpha_tv)
val Activity.alpha_value_tv: TextView get() = findViewById<TextView>(R.id.alpha_value_tv)
val Activity.backgrounds_recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.backgrounds_recyclerview)
val Activity.blur_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.blur_layout)
val Activity.blur_seekbar: SeekBar get() = findViewById<SeekBar>(R.id.blur_seekbar)
val Activity.blur_value_tv: TextView get() = findViewById<TextView>(R.id.blur_value_tv)
val Activity.bottom_center_tv: TextView get() = findViewById<TextView>(R.id.bottom_center_tv)
val Activity.choose_iv: ImageView get() = findViewById<ImageView>(R.id.choose_iv)
val Activity.close_iv: ImageView get() = findViewById<ImageView>(R.id.close_iv)
val Activity.close_unbind_match_tip_iv: ImageView get() = findViewById<ImageView>(R.id.close_unbind_match_tip_iv)
val Activity.colors_recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.colors_recyclerview)
val Activity.cover_iv: CoustomBlurredView get() = findViewById<CoustomBlurredView>(R.id.cover_iv)
val Activity.cover_layout: FrameLayout get() = findViewById<FrameLayout>(R.id.cover_layout)
val Activity.customTextTemplateView: CustomTextTemplateView get() = findViewById<CustomTextTemplateView>(R.id.customTextTemplateView)
val Activity.default_tip_tv: TextView get() = findViewById<TextView>(R.id.default_tip_tv)
val Activity.edit_iv: TextView get() = findViewById<TextView>(R.id.edit_iv)
val Activity.edit_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.edit_layout)
val Activity.font_title_edit_text: EditText get() = findViewById<EditText>(R.id.font_title_edit_text)
val Activity.font_title_layout: FrameLayout get() = findViewById<FrameLayout>(R.id.font_title_layout)
val Activity.fonts_tv: TextView get() = findViewById<TextView>(R.id.fonts_tv)
val Activity.next_tv: TextView get() = findViewById<TextView>(R.id.next_tv)
val Activity.paragraphBgTv: ParagraphBgTextView get() = findViewById<ParagraphBgTextView>(R.id.paragraphBgTv)
val Activity.style_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.style_layout)
val Activity.titleBack: ImageView get() = findViewById<ImageView>(R.id.titleBack)
val Activity.tools_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.tools_layout)
val Activity.tools_parent_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.tools_parent_layout)
val Activity.unbind_match_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.unbind_match_layout)
val Activity.vague_tv: TextView get() = findViewById<TextView>(R.id.vague_tv)
