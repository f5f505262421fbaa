/*
 * A deprecated panel for adding text to a cover image, in one of two modes: a single styled text
 * view (eight styles, ten colors) or a template with several editable boxes. The visibility of the
 * template view decides the mode. The text watcher copies whatever is typed into the styled view,
 * or into the box last tapped in the template. getDrableSticker renders the visible mode into a
 * sticker, and setCurrentSticker rebuilds the editor from one. setKPSwitchConflictData must be
 * called before the more button does anything, because it is the only place that button gets a
 * click listener.
 */
package com.dorredor.liveroom.push.view.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.dorredor.R;
import com.dorredor.liveroom.push.adapter.CoverTextColorsAdapter;
import com.dorredor.liveroom.push.adapter.CoverTextStylesAdapter;
import com.dorredor.liveroom.push.model.CoverTextColorModel;
import com.dorredor.liveroom.push.model.CoverTextStyleModel;
import com.dorredor.liveroom.push.model.CoverTextTemplateModel;
import com.dorredor.views.CustomDrawableSticker;
import com.dorredor.views.CustomStyleTextView;
import com.dorredor.views.CustomTextTemplateView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.SystemUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 封面编辑输入文字
 */
@Deprecated
public class CoverEditorTxtView extends RelativeLayout {
    /**
     * Context passed to the constructor, used to inflate the layout and read colors while building
     * the color list.
     */
    private Context mContext;

    ImageView mCoverIv, mCloseIv, mSaveIv, mMoreIv;
    RecyclerView mTextColorRecycleview, mTextStyleRecycleview;
    EditText mContentEditview;
    CustomStyleTextView customStyleTextView;
    View empty_view;
    CustomTextTemplateView customTextTemplateView;
    /**
     * The template box last tapped. The text watcher writes typed text into it while the template
     * view is visible.
     */
    private AppCompatTextView currentAppCompatTextView;
    /**
     * Model of the tapped box. Its content is kept equal to the box's text so the template model
     * reflects the user's edits.
     */
    private CoverTextTemplateModel.RoomEditBoxListBean currentEditBoxListBean;
    private KPSwitchPanelFrameLayout mPanelRootLayout;
    private CoverTextColorsAdapter coverTextColorsAdapter;
    private CoverTextStylesAdapter coverTextStylesAdapter;
    /**
     * Filled once by setTextColorData with ids 1 to 10 in list order, so a color's position is its
     * id minus one.
     */
    private List<CoverTextColorModel> colorModels;
    /**
     * Filled once by setTextStyleData with ids 1 to 8 in order. setCurrentSticker searches it by
     * id to find the row to select.
     */
    private List<CoverTextStyleModel> styleModels;

    public CoverEditorTxtView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public CoverEditorTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public CoverEditorTxtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public CoverEditorTxtView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView();
    }

    /**
     * Exposes the more button so the host can reach it, for example to position the keyboard panel
     * against it.
     */
    public ImageView getmMoreIv() {
        return mMoreIv;
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout as this view's children, so view
        // and this share one tree.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_fragment_cover_editor_txt_layout, this);
        mCoverIv = view.findViewById(cn.talrolor.justmi.R.id.cover_iv);
        mCloseIv = view.findViewById(cn.talrolor.justmi.R.id.close_iv);
        mSaveIv = view.findViewById(R.id.save_iv);
        mTextColorRecycleview = view.findViewById(R.id.text_color_recycleview);
        mTextStyleRecycleview = view.findViewById(R.id.text_style_recycleview);
        mMoreIv = view.findViewById(cn.talrolor.justmi.R.id.more_iv);
        mContentEditview = view.findViewById(R.id.edittextview);
        customStyleTextView = view.findViewById(R.id.content_tv);
        customStyleTextView.setBackground(getResources().getDrawable(R.drawable.custom_text_template_imaginary_line_bg));
        empty_view = view.findViewById(R.id.empty_view);
        customTextTemplateView = view.findViewById(cn.talrolor.justmi.R.id.customTextTemplateView);
        colorModels = new ArrayList<>();
        styleModels = new ArrayList<>();
        LinearLayoutManager llm1 = new LinearLayoutManager(getContext());
        llm1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTextColorRecycleview.setLayoutManager(llm1);
        // Single-select mode, so getSelectedItem returns at most one color and selecting a row
        // replaces the previous choice.
        coverTextColorsAdapter = new CoverTextColorsAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mTextColorRecycleview.setAdapter(coverTextColorsAdapter);
        // A color tap marks the row and recolors the styled text according to the currently
        // selected style. setEditorColor accepts a null style.
        coverTextColorsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder viewHolder, View itemView, int position) {
                CoverTextColorModel coverTextColorModel = (CoverTextColorModel) baseRecyclerAdapter.getItem(position);
                if (baseRecyclerAdapter instanceof SelectableBaseAdapter) {
                    ((SelectableBaseAdapter) baseRecyclerAdapter).setItemSelect(true, position);
                }
                // The style adapter is assigned later in initView. By the time any click arrives
                // it is set, so this check only guards against a null adapter.
                if (coverTextStylesAdapter != null) {
                    CoverTextStyleModel coverTextStyleModel = coverTextStylesAdapter.getSelectedItem();
                    setEditorColor(coverTextColorModel, coverTextStyleModel);
                }
            }
        });
        // A tap on a template box opens the keyboard and loads the box's text into the edit field,
        // so later typing goes back into that box.
        customTextTemplateView.setOnItemClicekTextViewListener(new CustomTextTemplateView.OnItemClicekTextViewListener() {
            @Override
            public void onClickView(AppCompatTextView view, CoverTextTemplateModel.RoomEditBoxListBean roomEditBoxListBean) {
                String content = view.getText().toString();
                SystemUtils.showSoftKeyBoard(getContext(), mContentEditview);
                // The box is recorded before setText so that the watcher fired by setText already
                // targets this box.
                currentAppCompatTextView = view;
                currentEditBoxListBean = roomEditBoxListBean;
                // The placeholder is not treated as real text, so the field starts empty. While
                // the template view is visible, the watcher then blanks the box and its model
                // content.
                if (TextUtils.equals("输入文字内容", content)) {
                    mContentEditview.setText("");
                } else {
                    mContentEditview.setText(content);
                }
                if (!TextUtils.isEmpty(content)) {
                    // The length is read from the box after setText, so it reflects whatever the
                    // watcher copied back from the field, placing the cursor at the end.
                    mContentEditview.setSelection(view.getText().toString().length());
                }
            }
        });
        LinearLayoutManager llm2 = new LinearLayoutManager(getContext());
        llm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTextStyleRecycleview.setLayoutManager(llm2);
        coverTextStylesAdapter = new CoverTextStylesAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mTextStyleRecycleview.setAdapter(coverTextStylesAdapter);
        // A style tap switches to the styled-text mode, hides the template and applies the style's
        // own text and background colors.
        coverTextStylesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder viewHolder, View itemView, int position) {
                CoverTextStyleModel coverTextStyleModel = (CoverTextStyleModel) baseRecyclerAdapter.getItem(position);
                if (baseRecyclerAdapter instanceof SelectableBaseAdapter) {
                    ((SelectableBaseAdapter) baseRecyclerAdapter).setItemSelect(true, position);
                }
                // Only styles 1 to 3 react to the color list, so the list is shown for them.
                // INVISIBLE keeps its space in the layout for the other styles.
                if (coverTextStyleModel.id == 1 || coverTextStyleModel.id == 2 || coverTextStyleModel.id == 3) {
                    mTextColorRecycleview.setVisibility(View.VISIBLE);
                } else {
                    mTextColorRecycleview.setVisibility(View.INVISIBLE);
                }
                customTextTemplateView.setVisibility(View.GONE);
                customStyleTextView.setVisibility(View.VISIBLE);
                customStyleTextView.setTextCustomStyle(coverTextStyleModel);
                // The style's own text color is applied first, so a chosen color can override it
                // afterwards for styles 1 to 3.
                customStyleTextView.setTextColor(coverTextStyleModel.textColorId);
                // Style 3 forces the color at position 1 (id 2). setEditorColor then gives white
                // text on that color as background, because id 2 is not one of 1, 5 or 6.
                if (coverTextStyleModel.id == 3) {
                    if (coverTextStylesAdapter != null) {
                        coverTextColorsAdapter.setItemSelect(true, 1);
                        CoverTextColorModel coverTextColorModel = coverTextColorsAdapter.getSelectedItem();
                        setEditorColor(coverTextColorModel, coverTextStyleModel);
                    }
                } else {
                    // For all styles but 3, the background comes from the style model. Any earlier
                    // color choice is not reapplied until a color is tapped again.
                    customStyleTextView.setCtvBackgroundColor(coverTextStyleModel.bgColorId);
                }
            }
        });

        mContentEditview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                    if (customTextTemplateView.getVisibility() == View.VISIBLE) {
                        // Stays null until a template box has been tapped, so typing in template
                        // mode before any tap changes nothing.
                        if (currentAppCompatTextView != null) {
                            currentAppCompatTextView.setText(editable.toString());
                            currentEditBoxListBean.content = editable.toString();
                        }
                    } else {
                        customStyleTextView.setText(editable.toString());
                    }
                } else {
                    if (customTextTemplateView.getVisibility() == View.VISIBLE) {
                        if (currentAppCompatTextView != null) {
                            currentAppCompatTextView.setText("");
                            currentEditBoxListBean.content = "";
                        }
                    } else {
                        customStyleTextView.setText("输入文字内容");
                    }
                }
            }
        });
        // Colors are loaded before styles. Both lists are built here once, and setCurrentSticker
        // later searches them by id.
        setTextColorData();
        setTextStyleData();

    }

    private void setEditorColor(CoverTextColorModel coverTextColorModel, CoverTextStyleModel coverTextStyleModel) {
        if (coverTextColorModel == null) {
            return;
        }
        if (coverTextStyleModel != null) {
            if (coverTextStyleModel.id == 1) {
                customStyleTextView.setTextColor(coverTextColorModel.colorId);
            } else if (coverTextStyleModel.id == 2 || coverTextStyleModel.id == 3) {
                if (coverTextColorModel.id == 1 || coverTextColorModel.id == 5 || coverTextColorModel.id == 6) {
                    customStyleTextView.setTextColor(getColor(R.color.color_222222));
                } else {
                    customStyleTextView.setTextColor(getColor(R.color.white));
                }
                customStyleTextView.setCtvBackgroundColor(coverTextColorModel.colorId);
            }
        } else {
            customStyleTextView.setTextColor(coverTextColorModel.colorId);
        }
    }

    /**
     * Focuses the field and raises the keyboard together, so input goes straight to the edit
     * field. Does nothing if the layout lacked the field.
     */
    public void editViewRequestFocus() {
        if (mContentEditview != null) {
            mContentEditview.requestFocus();
            KeyboardUtil.showKeyboard(mContentEditview);
        }
    }

    /**
     * Drops focus and hides the keyboard. The counterpart of editViewRequestFocus.
     */
    public void editViewClearFocus() {
        if (mContentEditview != null) {
            mContentEditview.clearFocus();
            KeyboardUtil.hideKeyboard(mContentEditview);
        }
    }

    /**
     * The listener captures the parameter. Each call replaces the more button's listener and
     * points it at the new panel.
     */
    public void setKPSwitchConflictData(KPSwitchPanelFrameLayout mPanelRootLayout) {
        this.mPanelRootLayout = mPanelRootLayout;
        mMoreIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A GONE panel means the keyboard side is showing. The tap hides the keyboard and
                // opens the panel, and the next tap does the reverse.
                if (mPanelRootLayout.getVisibility() == View.GONE) {
                    KeyboardUtil.hideKeyboard(mContentEditview);
                    // The panel is shown 50 ms after the keyboard hide request rather than at
                    // once. The color list is hidden while the panel is up.
                    mPanelRootLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mMoreIv != null) {
                                mContentEditview.clearFocus();
                                mPanelRootLayout.setVisibility(VISIBLE);
                                mTextColorRecycleview.setVisibility(View.INVISIBLE);
                                mMoreIv.setImageResource(R.drawable.arrow_pull_up_editor_txt_icon);
                            }
                        }
                    }, 50L);
                } else {
                    // Returning to the keyboard restores the color list by the same rule as a
                    // style tap: shown for styles 1 to 3. Here the others use GONE instead of
                    // INVISIBLE, and the list is shown if no style is selected.
                    mContentEditview.requestFocus();
                    KeyboardUtil.showKeyboard(mContentEditview);
                    mMoreIv.setImageResource(R.drawable.arrow_pull_down_editor_txt_icon);
                    CoverTextStyleModel selectedItem = coverTextStylesAdapter.getSelectedItem();
                    if (selectedItem != null) {
                        mTextColorRecycleview.setVisibility(selectedItem.id == 1 || selectedItem.id == 2 || selectedItem.id == 3 ? View.VISIBLE : View.GONE);
                    } else {
                        mTextColorRecycleview.setVisibility(View.VISIBLE);
                    }
                }
                // Reports the click to the analytics auto-tracking helper after the toggle has
                // run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The sticker most recently built by getDrableSticker. clearData resets it to null.
     */
    private CustomDrawableSticker customDrawableSticker;

    /**
     * Returns null only when the style view is showing and its text is empty or the placeholder.
     * The template branch never returns null. The drawable is rendered from the view at call time,
     * so the text and colors must already be applied. The style and color choices are copied into the sticker and
     * then cleared in both adapters, so the next edit starts with nothing selected.
     */
    public CustomDrawableSticker getDrableSticker() {
        if (customStyleTextView.getVisibility() == View.VISIBLE) {
            String contentString = customStyleTextView.getText().toString();
            if (TextUtils.isEmpty(contentString) || TextUtils.equals("输入文字内容", contentString)) {
                return null;
            }
            // The drawable is captured from the styled view as it looks now, including the colors
            // set by the style and color taps.
            customDrawableSticker = new CustomDrawableSticker(customStyleTextView.convertViewToDrawable());
            customDrawableSticker.content = contentString;
            if (coverTextColorsAdapter != null) {
                customDrawableSticker.coverTextColorModel = coverTextColorsAdapter.getSelectedItem();
                coverTextColorsAdapter.clearSelectedItems();
            }
            if (coverTextStylesAdapter != null) {
                customDrawableSticker.coverTextStyleModel = coverTextStylesAdapter.getSelectedItem();
                coverTextStylesAdapter.clearSelectedItems();
            }
        } else {
            // In template mode, adapter selections are left untouched. The sticker carries the
            // template model, which setCurrentSticker uses to detect this mode.
            customDrawableSticker = new CustomDrawableSticker(customTextTemplateView.convertViewToDrawable());
            customDrawableSticker.coverTextTemplateModel = customTextTemplateView.getTextTemplateModel();
        }
        return customDrawableSticker;
    }

    /**
     * Restores the editor from a sticker: the template mode if it has a template model, otherwise
     * the styled mode with its style and color rows reselected. A null sticker only shows the
     * color list.
     */
    public void setCurrentSticker(CustomDrawableSticker customDrawableSticker) {
        if (customDrawableSticker != null) {
            if (customDrawableSticker.coverTextTemplateModel != null) {//说明是模板
                customTextTemplateView.setVisibility(VISIBLE);
                customStyleTextView.setVisibility(GONE);
                mTextColorRecycleview.setVisibility(GONE);
                customTextTemplateView.setCurrentTextTemplateModel(customDrawableSticker.coverTextTemplateModel);
            } else {
                customTextTemplateView.setVisibility(GONE);
                customStyleTextView.setVisibility(VISIBLE);
                customStyleTextView.setText(customDrawableSticker.content);
                boolean isColor = false;
                if (customDrawableSticker.coverTextStyleModel != null) {
                    if (styleModels != null) {
                        // If the saved style id is not in the list, the first style is selected.
                        // Example: style id 5 is found at index 4.
                        int position = 0;
                        for (int i = 0; i < styleModels.size(); i++) {
                            if (styleModels.get(i).id == customDrawableSticker.coverTextStyleModel.id) {
                                position = i;
                                break;
                            }
                        }
                        // This only marks the row in the list. The style itself is applied to the
                        // view directly below.
                        coverTextStylesAdapter.setItemSelect(true, position);
                    }
                    customStyleTextView.setTextCustomStyle(customDrawableSticker.coverTextStyleModel);
                    if (customDrawableSticker.coverTextStyleModel.id == 1 || customDrawableSticker.coverTextStyleModel.id == 2 || customDrawableSticker.coverTextStyleModel.id == 3) {
                        isColor = true;
                    }
                    mTextColorRecycleview.setVisibility(isColor ? VISIBLE : GONE);
                } else {
                    mTextColorRecycleview.setVisibility(VISIBLE);
                }

                //上面更新了自己的颜色后,这里再一起更新颜色(让它联动)
                if (mTextColorRecycleview.getVisibility() == View.VISIBLE && customDrawableSticker.coverTextColorModel != null) {
                    if (colorModels != null) {
                        int position = 4;
                        for (int i = 0; i < colorModels.size(); i++) {
                            if (colorModels.get(i).id == customDrawableSticker.coverTextColorModel.id) {
                                position = i;
                                break;
                            }
                        }
                        coverTextColorsAdapter.setItemSelect(true, position);
                    }
                    // This sets the plain text color. setEditorColor below may override it: for
                    // styles 2 and 3 the chosen color becomes the background and the text turns
                    // dark or white.
                    customStyleTextView.setTextColor(customDrawableSticker.coverTextColorModel.colorId);
                }
                //联动自己的背景颜色
                setEditorColor(customDrawableSticker.coverTextColorModel, customDrawableSticker.coverTextStyleModel);
            }
            // Setting the field fires the watcher, which copies the same text into whichever mode
            // is now visible.
            mContentEditview.setText(customDrawableSticker.content);
        } else {
            mTextColorRecycleview.setVisibility(VISIBLE);
        }
    }

    /**
     * In styled mode, the watcher fired by the second setText replaces the empty text with the
     * placeholder. Adapter selections are not reset here.
     */
    public void clearData() {
        customStyleTextView.setText("");
        mContentEditview.setText("");
        this.customDrawableSticker = null;
    }

    /**
     * Ten fixed colors with ids 1 to 10 in list order. setEditorColor pairs ids 1, 5 and 6 with
     * dark text and the rest with white when a color is used as background.
     */
    private void setTextColorData() {
        CoverTextColorModel coverTextColorModel = new CoverTextColorModel();
        coverTextColorModel.id = 1;
        coverTextColorModel.colorId = mContext.getResources().getColor(R.color.white);
        colorModels.add(coverTextColorModel);
        coverTextColorModel = new CoverTextColorModel();
        coverTextColorModel.id = 2;
        coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_222222);
        colorModels.add(coverTextColorModel);
        coverTextColorModel = new CoverTextColorModel();
        coverTextColorModel.id = 3;
        coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_FE5353);
        colorModels.add(coverTextColorModel);
        coverTextColorModel = new CoverTextColorModel();
        coverTextColorModel.id = 4;
        coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_FE933D);
        colorModels.add(coverTextColorModel);
        coverTextColorModel = new CoverTextColorModel();
        coverTextColorModel.id = 5;
        coverTextColorModel.colorId = mContext.getResources().getColor(R.color.col_key_01);
        colorModels.add(coverTextColorModel);
        coverTextColorModel = new CoverTextColorModel();
        coverTextColorModel.id = 6;
        coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_9BF334);
        colorModels.add(coverTextColorModel);
        coverTextColorModel = new CoverTextColorModel();
        coverTextColorModel.id = 7;
        coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_3198F6);
        colorModels.add(coverTextColorModel);
        coverTextColorModel = new CoverTextColorModel();
        coverTextColorModel.id = 8;
        coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_5855D7);
        colorModels.add(coverTextColorModel);
        coverTextColorModel = new CoverTextColorModel();
        coverTextColorModel.id = 9;
        coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_BF17D8);
        colorModels.add(coverTextColorModel);
        coverTextColorModel = new CoverTextColorModel();
        coverTextColorModel.id = 10;
        coverTextColorModel.colorId = mContext.getResources().getColor(R.color.color_FD68B1);
        colorModels.add(coverTextColorModel);
        coverTextColorsAdapter.bindData(true, colorModels);
    }

    /**
     * Resolves a color resource through the view's context, the same resources as mContext.
     */
    private int getColor(int resId) {
        return getContext().getResources().getColor(resId);
    }

    /**
     * Eight fixed styles with ids 1 to 8. Only ids 1 to 3 respond to the color list. Each model's
     * textColorId and bgColorId are what a style tap applies.
     */
    private void setTextStyleData() {
        CoverTextStyleModel coverTextStyleModel = new CoverTextStyleModel(1, R.drawable.text_style_icon_01, getColor(R.color.col_key_01), getColor(R.color.translucent), getColor(R.color.translucent), 0, getColor(R.color.translucent), 0, 0, 0, getColor(R.color.translucent), 0);

        styleModels.add(coverTextStyleModel);
        coverTextStyleModel = new CoverTextStyleModel(2, R.drawable.text_style_icon_02, getColor(R.color.color_222222), getColor(R.color.col_key_01), getColor(R.color.translucent), 0, getColor(R.color.translucent), 0, 0, 0, getColor(R.color.translucent), 0);
        styleModels.add(coverTextStyleModel);
        coverTextStyleModel = new CoverTextStyleModel(3, R.drawable.text_style_icon_03, getColor(R.color.white), getColor(R.color.color_e6252429), getColor(R.color.translucent), 0, getColor(R.color.translucent), 0, 0, 0, getColor(R.color.translucent), 0);
        styleModels.add(coverTextStyleModel);
        coverTextStyleModel = new CoverTextStyleModel(4, R.drawable.text_style_icon_04, getColor(R.color.white), getColor(R.color.translucent), getColor(R.color.black), 3, getColor(R.color.translucent), 0, 0, 0, getColor(R.color.col_key_01), 6);
        styleModels.add(coverTextStyleModel);
        coverTextStyleModel = new CoverTextStyleModel(5, R.drawable.text_style_icon_05, getColor(R.color.color_FF8040), getColor(R.color.translucent), getColor(R.color.color_A04035), 3, getColor(R.color.translucent), 0, 0, 0, getColor(R.color.white), 6);
        styleModels.add(coverTextStyleModel);
        coverTextStyleModel = new CoverTextStyleModel(6, R.drawable.text_style_icon_06, getColor(R.color.color_5DCFFF), getColor(R.color.translucent), getColor(R.color.color_003175), 3, getColor(R.color.white), 0, 0, 4, getColor(R.color.translucent), 0);
        styleModels.add(coverTextStyleModel);
        coverTextStyleModel = new CoverTextStyleModel(7, R.drawable.text_style_icon_07, getColor(R.color.color_DCFF56), getColor(R.color.translucent), getColor(R.color.color_4B4F18), 3, getColor(R.color.white), 0, 0, 4, getColor(R.color.translucent), 0);
        styleModels.add(coverTextStyleModel);
        coverTextStyleModel = new CoverTextStyleModel(8, R.drawable.text_style_icon_08, getColor(R.color.white), getColor(R.color.translucent), getColor(R.color.translucent), 3, getColor(R.color.color_FF4700), 0, 0, 8, getColor(R.color.translucent), 0);
        styleModels.add(coverTextStyleModel);
        coverTextStylesAdapter.bindData(true, styleModels);
    }

    /**
     * A null model is ignored. The caller's model is changed in place when typed text is carried
     * over.
     */
    public void setCoverTextTemplateModel(CoverTextTemplateModel coverTextTemplateModel) {
        if (coverTextTemplateModel == null) {
            return;
        }
        String content = mContentEditview.getText().toString();
        // Typed text is carried into the template only when it has exactly one box. Multi-box
        // templates, or an empty field, keep the template's own contents.
        if (!TextUtils.isEmpty(content) && coverTextTemplateModel.roomEditBoxList != null && coverTextTemplateModel.roomEditBoxList.size() == 1) {
            for (CoverTextTemplateModel.RoomEditBoxListBean bean : coverTextTemplateModel.roomEditBoxList) {
                bean.content = content;
            }
        }
        customTextTemplateView.setCurrentTextTemplateModel(coverTextTemplateModel);
        // Switches to template mode. From now on the watcher writes into a box only after the user
        // taps one, because currentAppCompatTextView is set by that tap.
        customTextTemplateView.setVisibility(View.VISIBLE);
        customStyleTextView.setVisibility(View.GONE);

    }

}
