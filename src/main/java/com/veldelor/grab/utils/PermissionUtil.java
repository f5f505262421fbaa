/*
 * Runtime permission checks that choose a checking call from the device API level and the app's
 * targetSdkVersion, plus a dialog that explains a permission request. checkHasPermission uses
 * Context.checkSelfPermission only when both the device and the app's target are API 23 or higher,
 * and PermissionChecker otherwise, which also consults app-op state. checkIfShowDialog is true in
 * that legacy case. The dialog is inflated from a layout, sized to 75% of screen width, and on OK
 * dismisses and notifies an optional listener.
 */
package com.veldelor.grab.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;

import com.veldelor.grab.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * PermissionUtil
 * 主要为了解决android 6.0 上权限问题
 */
public class PermissionUtil {


    //获取包信息
    public static boolean checkTargetSdkVersion(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True when the app targets API 23 or higher, meaning it uses runtime grants.
        if (info.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否有该权限
     * @param context
     * @param permission
     * @return
     */
    public static boolean checkHasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkTargetSdkVersion(context)) {
                if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            } else {
                // For apps targeting below 23, permissions count as granted at install.
                // PermissionChecker additionally reports denials the user set through app ops.
                if (PermissionChecker.checkSelfPermission(context, permission)
                        == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        } else {
            if (PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否检查(6.0以上)
     * @param context
     * @return
     */
    public static boolean checkIfShowDialog(Context context) {
        // True means the legacy model applies, because either the app targets below 23 or the
        // device runs below 23.
        if (!checkTargetSdkVersion(context) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return false;
    }

    public  static  void  showPermissionDialog(Activity context, String message, final IPermissionDialogDismissListener listener){
        final AlertDialog dlgNotice= new AlertDialog.Builder(context).create();
        View viewPermDlg= LayoutInflater.from(context).inflate(R.layout.dialog_permisson, null);
        // Zero spacing lets the inflated layout fill the dialog edge to edge.
        dlgNotice.setView(viewPermDlg,0,0,0,0);
        TextView descr=(TextView)viewPermDlg.findViewById(R.id.desc);
        TextView ok=(TextView) viewPermDlg.findViewById(R.id.ok);
        descr.setText(message);

        //设置弹窗宽度
        int screenWidth =context.getWindowManager().getDefaultDisplay().getWidth();
        final WindowManager.LayoutParams params = dlgNotice.getWindow().getAttributes();
        // Sets the width to 75% of the default display width in pixels, so 1080 gives 810. It is
        // applied before show().
        params.width = (int) (screenWidth * 0.75);
        dlgNotice.getWindow().setAttributes(params);


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlgNotice.dismiss();
                if(listener!=null){
                    listener.onPermissionDialogDismiss();
                }
                // Reports the click to the analytics SDK after the dialog is dismissed and the
                // listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dlgNotice.show();
    }

    public static interface IPermissionDialogDismissListener{
        void  onPermissionDialogDismiss();
    }


}
