/*
 * Debug screen that lets a user pick the API environment from a spinner and mark the device as a
 * dev device. onCreate binds views through ButterKnife, which also wires the spinner and checkbox
 * listeners. initData then fills the spinner with environment names and preselects the current
 * one. A new spinner choice is saved to SharePreferenceSetting and the saved token is overwritten.
 */
package com.dorredor.config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.dorredor.R;
import com.dorredor.http.AccountManager;

public class EnvironmentConfigActivity extends AppCompatActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, EnvironmentConfigActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.cb_dev_device)
    CheckBox cb_dev_device;
    @BindView(R.id.cb_force_debug_mode)
    CheckBox cb_force_debug_mode;
    @BindView(R.id.sp_switch_envi)
    Spinner sp_switch_envi;

    private ApiConfig.Environment[] mEnvironmentArr;
    private int mSelectedEnvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environment_config);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {

        mEnvironmentArr = ApiConfig.Environment.values();
        String[] envNameArr = new String[mEnvironmentArr.length];
        for (int index = 0; index < mEnvironmentArr.length; index++) {
            envNameArr[index] = mEnvironmentArr[index].getName();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, envNameArr);

        sp_switch_envi.setAdapter(adapter);
        // Setting mSelectedEnvIndex before setSelection makes onEnvItemSelected ignore a callback
        // for the preselected position.
        mSelectedEnvIndex = getCurrentEnvIndex();
        sp_switch_envi.setSelection(mSelectedEnvIndex);

    }

    /**
     * Returns the position of ApiConfig.mCurrentEnvironment in values() order, for example 2 for
     * PRODUCT, or 0 when no constant matches.
     */
    private int getCurrentEnvIndex() {
        for (int index = 0; index < mEnvironmentArr.length; index++) {
            if (ApiConfig.mCurrentEnvironment == mEnvironmentArr[index]) {
                return index;
            }
        }

        return 0;
    }

    @OnCheckedChanged(R.id.cb_force_debug_mode)
    void onDebugStateChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @OnCheckedChanged(R.id.cb_dev_device)
    void onSetDevDeviceChanged(CompoundButton buttonView, boolean isChecked) {
        SharePreferenceSetting.setIsDevDevice(isChecked);
    }

    void onEnvItemSelected(int position) {
        // Listeners are attached in ButterKnife.bind, before initData creates the array, so a
        // callback that arrives that early returns here.
        if (mEnvironmentArr == null) return;
        if (position < 0 || position >= mEnvironmentArr.length) {
            return;
        }
        if (position != mSelectedEnvIndex) {
            mSelectedEnvIndex = position;
            SharePreferenceSetting.setCurrentEnvironment(
                    mEnvironmentArr[position]);
            // This stores only the new environment; ApiConfig.mCurrentEnvironment and the URLs
            // change only when setServerHostUrl next runs.
            AccountManager.getInstance().saveToken("");
        }
    }
}
