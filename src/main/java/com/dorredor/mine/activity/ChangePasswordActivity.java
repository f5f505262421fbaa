/*
 * Opens the change-password screen: it inflates the layout, binds its views and hides the title
 * text. The binding is released in onDestroy.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;

public class ChangePasswordActivity extends BaseActivity {
    private Unbinder mBinder;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password_layout);
        // The unbinder is kept so that onDestroy can release the bound views.
        mBinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // INVISIBLE keeps the title's space in the layout, so the rest of the title bar does not
        // move.
        getTitleTextView().setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
    }
}
