package com.unionpay;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stands in for UnionPay's payment helper. */
public final class UPPayAssistEx {
    private UPPayAssistEx() {
    }

    /** True when the UnionPay wallet app is installed, as the package manager tells. */
    public static boolean checkWalletInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.unionpay", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
