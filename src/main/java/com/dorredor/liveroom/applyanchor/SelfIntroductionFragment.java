/*
 * A form step where the user writes a self-introduction and picks any number of live categories
 * from a four-column grid, then submits them together with identity and bank values passed in as
 * fragment arguments. The category list is requested in onCreate, before the view exists, and the
 * adapter made in initView reads it through the shared mLiveCategoryModels field, so either order
 * of arrival fills the grid. Tapping a cell toggles the isSelect flag on its model and keeps
 * mSelectList in the order the user picked. A successful submission tells the host activity to go
 * to step 3.
 */
package com.dorredor.liveroom.applyanchor;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.applyanchor.mode.LiveCategoryModel;
import com.dorredor.util.SensitiveWordUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelfIntroductionFragment extends BaseFragment {
    /**
     * Keys for the string values expected in the arguments bundle; applyAnchor reads all of them
     * except QQWX_ACCOUNT into the request.
     */
    public static final String IDENTITY_A = "identityA";
    public static final String IDENTITY_B = "identityB";
    public static final String IDENTITY_HOLD = "identityHold";
    public static final String IDENTITY_NUM = "identityNum";
    public static final String BANK_NUM = "bankNum";
    public static final String TRUTH_NAME = "truthName";
    public static final String QQWX_ACCOUNT = "qqwxAccount";
    @BindView(R.id.edit_self_introdu)
    EditText edit_self_introdu;
    @BindView(R.id.length_count_tv)
    TextView length_count_tv;
    @BindView(R.id.next_step_tv)
    TextView next_step_tv;
    @BindView(R.id.category_listview)
    RecyclerView category_listview;
    /**
     * Arguments bundle; applyAnchor reads every submitted identity and bank value from it, so
     * newInstance must be given a bundle holding those keys.
     */
    private Bundle mBundle;
    private FragmentInteractionListener mListener;
    /**
     * Categories from the server; null until a response arrives, which getItemCount treats as an
     * empty grid.
     */
    private List<LiveCategoryModel> mLiveCategoryModels;
    private CategoryAdapter mCategoryAdapter;
    /**
     * Selected categories in tap order; created only if null in initView, so picks survive when
     * the view is recreated.
     */
    private List<LiveCategoryModel> mSelectList;
    Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;

    public static SelfIntroductionFragment newInstance(Bundle bundle) {
        SelfIntroductionFragment fragment = new SelfIntroductionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public SelfIntroductionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBundle = getArguments();
        }
        // Runs before the view exists; the result handler copes with the adapter not having been
        // made yet.
        getCategoryIfo();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_self_introduction, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void getCategoryIfo() {
        sendObservableSimple(getGrabMealService().getLiveSecondCategory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // On an OK response the list is stored even when null; the adapter is notified
                    // only for a non-null list and only if initView has already made it, otherwise
                    // the adapter reads the list when first attached. Non-OK responses and errors
                    // leave the field unchanged.
                    if (resEntity.isOk()) {
                        mLiveCategoryModels = resEntity.result;
                        if (mLiveCategoryModels == null) {
                            return;
                        }
                        if (mCategoryAdapter != null) {
                            mCategoryAdapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initView() {
        // Four categories per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        category_listview.setLayoutManager(gridLayoutManager);
        mCategoryAdapter = new CategoryAdapter();
        category_listview.setAdapter(mCategoryAdapter);
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }

        edit_self_introdu.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the trimmed length against 200, e.g. "  hi " gives "2/200"; this watcher
                // only displays the count and does not cut the text.
                String s = editable.toString().trim();
                if (TextUtils.isEmpty(s)) {
                    length_count_tv.setText("0/" + "200");
                } else {
                    int length = s.length();
                    length_count_tv.setText(length + "/" + "200");
                }
            }
        });
    }

    @OnClick({R.id.next_step_tv})
    @Override
    public void onClick(View view) {
        // Only next_step_tv is bound here; the tracking call runs after the switch.
        switch (view.getId()) {
            case R.id.next_step_tv:
                applyAnchor();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * An empty trimmed introduction or one containing a word from SensitiveWordUtils stops with a
     * centered toast, and a missing user returns silently. The loading dialog is shown only after
     * these checks, so every early return leaves it hidden.
     */
    public void applyAnchor() {
        String txtSelfIntroduction = edit_self_introdu.getText().toString().trim();
        if (TextUtils.isEmpty(txtSelfIntroduction)) {
            ToastUtils.showCenterToast(getContext(),"请输入自我介绍");
            return;
        }
        if (SensitiveWordUtils.getInstance().isContains(txtSelfIntroduction)) {
            ToastUtils.showCenterToast(getContext(),"自我介绍不可包含敏感词汇");
            return;
        }
        User user = AccountManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), "提交申请中...", false, false);
        }
        mLoadingDialog.show();
        // Builds the id array and a slash-joined name string in selection order, e.g. picks with
        // ids 3 then 7 named A and B give [3, 7] and "A/B"; with nothing selected both are empty
        // and the request still goes out.
        int size = mSelectList.size();
        int[] ids = new int[size];
        StringBuilder stringBuilder= new StringBuilder();
        for (int i = 0; i < size; i++) {
            ids[i] = mSelectList.get(i).id;
            stringBuilder.append(mSelectList.get(i).name);
            if (i + 1 < size){
                stringBuilder.append("/");
            }
        }
        SensorsPageClickConfig.anchorApplyClick("提交","自我介绍",stringBuilder.toString());
        // Gson turns the int array into a JSON array such as [3,7] for the categories field.
        JsonElement mJsonElement = new Gson().toJsonTree(ids);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bankCardNo", mBundle.getString(BANK_NUM));
        jsonObject.add("categories", mJsonElement);
        jsonObject.addProperty("desc", txtSelfIntroduction);
        jsonObject.addProperty("idCardNo", mBundle.getString(IDENTITY_NUM));
        // The phone comes from the cached user, which the phone step updates after a successful
        // bind, not from the arguments.
        jsonObject.addProperty("phone", user.phone);
        jsonObject.addProperty("photoFront", mBundle.getString(IDENTITY_A));
        jsonObject.addProperty("photoBack", mBundle.getString(IDENTITY_B));
        jsonObject.addProperty("photoHand",mBundle.getString(IDENTITY_HOLD));
        jsonObject.addProperty("realName", mBundle.getString(TRUTH_NAME));
        sendObservableSimple(getGrabMealService().applyAnchor(RequestUtils.createJsonBody(jsonObject.toString())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // Closed before any branching, so it is hidden on every response outcome.
                    mLoadingDialog.dismiss();
                    // Only an OK result advances, to the submitted view.
                    if (resEntity.isOk()) {
                        if (mListener != null) {
                            mListener.onNextClick(3, null);
                        }
                    }else{
                        // Code "1100" shows the server message and also closes the host activity,
                        // ending the flow; other failure codes only show the message.
                        if (TextUtils.equals(resEntity.code,"1100")){
                            ToastUtils.showToast(getContext(),resEntity.message);
                            if (getActivity() != null){
                                getActivity().finish();
                            }
                        }else{
                            ToastUtils.showToast(getContext(),resEntity.message);
                        }
                    }
                    //提交申请后 更新基本信息里面的数据
                    AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(),null);
                }, throwable -> {
                    // Errors close the dialog and show a message; user info is not
                    // refreshed.
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), "提交失败，请稍后重试");
                });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener cleared, a response arriving after detach no longer advances the flow;
        // every use checks it for null first.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Grid adapter over mLiveCategoryModels; selection lives in each model's isSelect, not in the
     * holder, so recycled cells are redrawn with the right check mark.
     */
    class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_apply_anchor_category_item, viewGroup, false);
            return new CategoryViewHolder(view);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            LiveCategoryModel listBean = mLiveCategoryModels.get(position);
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
            categoryViewHolder.categaroyName.setText(listBean.name);
            categoryViewHolder.categaroyName.setChecked(listBean.isSelect);

            // A new listener is set on every bind and captures the model at this position, so a
            // recycled cell toggles the model it currently shows. Each tap flips the check mark,
            // the model's flag and its membership in mSelectList together.
            categoryViewHolder.categaroyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listBean.isSelect) {
                        categoryViewHolder.categaroyName.setChecked(false);
                        listBean.isSelect = false;
                        mSelectList.remove(listBean);
                    } else {
                        categoryViewHolder.categaroyName.setChecked(true);
                        listBean.isSelect = true;
                        mSelectList.add(listBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero items, so the grid stays empty until categories arrive.
            return mLiveCategoryModels == null ? 0 : mLiveCategoryModels.size();
        }
    }


    /**
     * Holds the single CheckedTextView that shows a category's name and checked state.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView categaroyName;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categaroyName = itemView.findViewById(R.id.checked_tv);
        }
    }
}
