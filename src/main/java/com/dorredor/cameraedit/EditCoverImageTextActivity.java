/*
 * Opened through launchForResult with the current text, the screen fills the edit box, puts the
 * cursor at the end and tints the box with the chosen swatch colour. Tapping a swatch in the
 * horizontal list changes both selectedColor and the box tint. Finish returns the trimmed text and
 * the colour with RESULT_OK. Cancel only closes the screen, so the caller gets the activity's
 * default cancelled result. Both exits hide the soft keyboard first.
 */
package com.dorredor.cameraedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.SystemUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Text input for a text sticker of PhotoStickerActivity: the text and the background colour picked
 * from the swatches go back as "content" and "selectedColorId".
 */
public class EditCoverImageTextActivity extends BaseActivity implements OnItemClickListener {

    /**
     * One key carries the text in and the text back, so the caller reads the same key it wrote.
     */
    private static final String KEY_CONTENT = "content";
    private static final String KEY_SELECTED_COLOR = "selectedColorId";

    @BindView(R.id.cancle_tv)
    TextView mCancleTv;
    @BindView(R.id.finish_tv)
    TextView mFinishTv;
    @BindView(R.id.edit_view)
    EditText mEditView;
    @BindView(R.id.txt_tags_recyclerview)
    RecyclerView mTxtTagsRecyclerview;

    /**
     * The same swatches as the sticker screen's text tags; the first one is chosen until another
     * is tapped.
     */
    private final List<Integer> colors = Arrays.asList(0xffff0000, Color.parseColor("#FF7F00"),
            Color.parseColor("#871F78"), Color.GRAY, Color.BLUE, Color.YELLOW);
    /**
     * This holds a colour value, not a position, and it is what goes back under selectedColorId.
     */
    private int selectedColor = colors.get(0);

    /**
     * The result arrives in the caller's onActivityResult under requestCode. A null text leaves
     * the box empty.
     */
    public static void launchForResult(Activity activity, int requestCode, String text) {
        Intent intent = new Intent(activity, EditCoverImageTextActivity.class);
        intent.putExtra(KEY_CONTENT, text);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_cover_image_text_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        String text = getIntent().getStringExtra(KEY_CONTENT);
        mEditView.setText(text);
        // The cursor goes after the existing text, so typing adds to it instead of starting at the
        // front.
        mEditView.setSelection(mEditView.getText().length());
        mEditView.setBackgroundColor(selectedColor);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The swatches scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTxtTagsRecyclerview.setLayoutManager(layoutManager);
        CoverTxtTagsAdapter adapter = new CoverTxtTagsAdapter();
        mTxtTagsRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.bindData(true, colors);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // position indexes the same list that was bound to the adapter, so it always falls inside
        // colors. For example, position 3 gives Color.GRAY.
        selectedColor = colors.get(position);
        mEditView.setBackgroundColor(selectedColor);
    }

    /**
     * root_view comes from another package's R class. Tapping the background only hides the
     * keyboard and leaves the screen open.
     */
    @OnClick({R.id.cancle_tv, R.id.finish_tv, cn.talrolor.justmi.R.id.root_view})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv:
                SystemUtils.hideSoftKeyBoard(this);
                finish();
                break;
            case R.id.finish_tv:
                Intent data = new Intent();
                // The text is trimmed, so input of only spaces comes back as an empty string.
                data.putExtra(KEY_CONTENT, mEditView.getText().toString().trim());
                data.putExtra(KEY_SELECTED_COLOR, selectedColor);
                setResult(RESULT_OK, data);
                // The keyboard is hidden before finish so it does not stay up over the screen that
                // the result returns to.
                SystemUtils.hideSoftKeyBoard(this);
                finish();
                break;
            case cn.talrolor.justmi.R.id.root_view:
                SystemUtils.hideSoftKeyBoard(this);
                break;
            default:
                super.onClick(view);
                break;
        }
    }
}
