/*
 * Wraps PermissionHelper with a fixed reason about picking and saving pictures. The cast means the
 * context must be a FragmentActivity, or it throws ClassCastException. On denial only a toast
 * shows and onGranted does not run.
 */
package bear.notes.qten.util;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.quexin.pickmedialib.util.permission.PermissionHelper;

/**
 * Asks for permissions, then runs the action once they are granted.
 */
public class PermissionUtils {

    public static void requestPermission(Context context, Runnable onGranted, String... permissions) {
        PermissionHelper.requestPermissions((FragmentActivity) context, "用于选择和保存图片",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        onGranted.run();
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(context, "未获得权限", Toast.LENGTH_SHORT).show();
                    }
                }, permissions);
    }
}
