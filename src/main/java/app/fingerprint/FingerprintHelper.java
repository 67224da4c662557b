/*
 * Static helpers that query fingerprint and lock-screen state through system services and open a
 * fingerprint or settings screen chosen by device brand. Each query returns false for a null
 * context or below Android M. The two fingerprint queries also return false when
 * getFingerprintManager yields no manager because the device reports no fingerprint feature.
 */
package app.fingerprint;

import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 指纹解锁辅助类
 */
public class FingerprintHelper {

    /**
     * Lowercase brand names, compared without regard to case by matchesBrand.
     */
    private static final String sonyBrand = "sony";
    private static final String oppoBrand = "oppo";
    private static final String vivoBrand = "vivo";
    private static final String huaweiBrand = "huawei";
    private static final String honorBrand = "honor";
    private static final String onePlusBrand = "oneplus";

    private static boolean matchesBrand(String brand) {
        // Checks whether the constant contains the device brand, not the reverse. For example,
        // Build.BRAND "HONOR" becomes "HONOR", which "HONOR" contains, so it matches honorBrand.
        // An empty brand would be contained in every constant.
        return brand.toUpperCase().contains(Build.BRAND.toUpperCase());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static FingerprintManager getFingerprintManager(@NonNull Context context) {
        // On API 23 exactly, the manager is requested without checking the feature flag. Above
        // that, it is requested only when the package manager reports FEATURE_FINGERPRINT.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            return context.getSystemService(FingerprintManager.class);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                return context.getSystemService(FingerprintManager.class);
            }
        }
        return null;
    }

    /**
     * 判断用户是否在设置中至少录入了一个指纹
     *
     * @return 是否录入了至少一个指纹
     */
    public static boolean hasEnrolledFingerprints(Context context) {
        if(context == null) {
            return false;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager manager = getFingerprintManager(context);
            if(manager != null) {
                return manager.hasEnrolledFingerprints();
            }
        }
        return false;
    }

    /**
     * 判断硬件是否支持指纹
     *
     * @return 是否支持
     */
    public static boolean isFingerprintHardwareDetected(Context context) {
        if(context == null) {
            return false;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager manager = getFingerprintManager(context);
            if(manager != null) {
                return manager.isHardwareDetected();
            }
        }
        return false;
    }

    /**
     * 判断系统是否开启了锁屏验证
     */
    public static boolean isDeviceSecure(Context context) {
        if(context == null) {
            return false;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
            // Reports whether the keyguard is protected by a PIN, pattern or password.
            return keyguardManager.isKeyguardSecure();
        } else {
            return false;
        }
    }

    /**
     * 使用Component启动对应的指纹设置界面
     */
    private static void startActivityByComponent(Context context, String pcgName, String clsName) {
        // Does nothing if the context is null or either name is empty.
        if(context != null && !TextUtils.isEmpty(pcgName) && !TextUtils.isEmpty(clsName)) {
            Intent intent = new Intent();

            ComponentName componentName = new ComponentName(pcgName, clsName);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(componentName);
            // If the component is not installed, startActivity throws ActivityNotFoundException,
            // which is caught here and nothing is opened.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The settings screen is absent on this device.
            }
        }
    }

    /**
     * 打开系统或制造商的指纹或锁屏设置界面
     */
    public static void openFingerprintSettings(Context context) {
        // The defaults point at the stock Settings fingerprint screen, and the branches below
        // replace them by brand.
        String pcgName = "com.android.settings";
        String clsName = "com.android.settings.fingerprint.FingerprintSettingsActivity";
        // Sony keeps the Settings package but uses its enrollment suggestion screen.
        if (matchesBrand(sonyBrand)) {
            clsName = "com.android.settings.Settings$FingerprintEnrollSuggestionActivity";
        } else if (matchesBrand(oppoBrand)) {
            pcgName = "com.coloros.fingerprint";
            clsName = "com.coloros.fingerprint.FingerLockActivity";
        } else if (!matchesBrand(huaweiBrand) && !matchesBrand(honorBrand)) {
            clsName = "com.android.settings.Settings";
        }
        // If the chosen screen is absent, the exception is swallowed, so the caller is not told
        // whether anything opened.
        startActivityByComponent(context, pcgName, clsName);
    }
}
