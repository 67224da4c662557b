/*
 * Helpers for resource lookup, ad gating and launching screens. Resource names resolve to ids, and
 * canShowAd combines VIP status, splash state and time spent in background. launchModuleByName
 * turns a module string into either a store page or a class, then hands the class to
 * startActivityWithParams, which turns a JSON string into intent extras. Most failures become a
 * false or 0 result rather than an exception.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.miaoa.achai.R
import com.android.miaoa.achai.utils.ForegroundMonitor
import com.android.miaoa.achai.utils.RegexUtils
import org.json.JSONObject

/**
 * 实现一些工具方法
 */
object AppUtils {

    /**
     * Returns 0 for a null context or an empty name, and getIdentifier also yields 0 when this
     * package has no drawable of that name; getMipmapId does the same for mipmaps.
     */
    fun getDrawableId(context: Context?, drawable: String?): Int {
        return if (!drawable.isNullOrEmpty() && context != null) {
            return context.resources.getIdentifier(
                drawable, "drawable", context.packageName
            )
        } else {
            0
        }
    }

    fun getMipmapId(context: Context?, mipmap: String?): Int {
        return if (!mipmap.isNullOrEmpty() && context != null) {
            return context.resources.getIdentifier(
                mipmap, "mipmap", context.packageName
            )
        } else {
            0
        }
    }

    /**
     * An ad is allowed only for a non-VIP user, while no splash screen is showing (unless told to
     * ignore it), and once enough time has passed since the app last went to background. For
     * example, going to background at 1,000,000 ms and checking at 1,030,000 ms with an interval
     * of 60,000 ms gives 30,000 < 60,000, so the result is false.
     */
    @JvmOverloads
    fun canShowAd(context: Context?, ignoreSplashActivity: Boolean = false): Boolean {
        if (context == null) {
            return false
        }
        if (!ignoreSplashActivity && ForegroundMonitor.isSplashActivityShowing()) {
            return false
        }
        return !AppPreferences.isVip && (System.currentTimeMillis() - ForegroundMonitor.getLastBackgroundTime()) >= getSplashAdIntervalMillis() && isHotSplashEnabled()
    }

    /**
     * 打开微博主页
     */
    fun openWeiboProfile(activity: Activity?) {
        if (activity == null) {
            return
        }
        // Tries the app's custom URI scheme first. If nothing handles it, startActivity throws and
        // the web profile opens in a browser instead, with a toast if that also fails.
        val success = runCatching {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("sinaweibo://userinfo?uid=1000000000")
            activity.startActivity(intent)
            true
        }.getOrDefault(false)
        if (!success) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://weibo.com/u/1000000000")
                activity.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.showToastRes(activity, (R.string.open_browser_failed))
            }
        }
    }

    /**
     * 打开指定activity，并将JSON参数作为附加数据传递
     */
    fun startActivityWithParams(context: Context?, cls: Class<*>?, params: String?): Boolean {
        if (context == null || cls == null) {
            return false
        }
        val intent = Intent(context, cls)
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and drops the
        // activities above it instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // NEW_TASK lets a non-Activity context start the activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        //传递附加数据
        if (!params.isNullOrEmpty()) {
            try {
                val obj = JSONObject(params)
                // JSONObject.get yields Integer, Long, Double, Boolean or String for scalars.
                // Nested objects, arrays and JSON null fall through every branch and are not
                // added.
                for (key in obj.keys()) {
                    val value = obj.get(key)
                    if (value is Int) {
                        intent.putExtra(key, value)
                    } else if (value is Long) {
                        intent.putExtra(key, value)
                    } else if (value is Boolean) {
                        intent.putExtra(key, value)
                    } else if (value is Double) {
                        intent.putExtra(key, value)
                    } else if (value is Float) {
                        intent.putExtra(key, value)
                    } else if (value is Byte) {
                        intent.putExtra(key, value)
                    } else if (value is Short) {
                        intent.putExtra(key, value)
                    } else if (value is Char) {
                        intent.putExtra(key, value)
                    } else if (value is String) {
                        // Strings can carry typed numbers: "123L" becomes Long 123 and "1.5f"
                        // becomes Float 1.5. Any other string is passed unchanged.
                        if (RegexUtils.isMatch("[0-9]+L", value)) {
                            intent.putExtra(key, value.replace("L", "").toLongOrNull() ?: 0L)
                        } else if (RegexUtils.isMatch(
                                "[0-9]+(\\.[0-9]+)?f", value
                            )
                        ) {
                            intent.putExtra(key, value.replace("f", "").toFloatOrNull() ?: 0f)
                        } else {
                            intent.putExtra(key, value)
                        }
                    }
                }
            } catch (e: Exception) {
                // A parse error stops adding extras, but the activity still starts with whatever
                // was added before it.
                e.printStackTrace()
            }
        }
        context.startActivity(intent)
        return true
    }

    /**
     * 根据菜单模块名，跳转对应页面
     *
     * @param context
     * @param module
     */
    fun launchModuleByName(context: Context?, module: String?, params: String?): Boolean {
        if (context == null || module.isNullOrEmpty()) {
            return false
        }
        // Opens this package's store page. With no store app installed, startActivity throws and
        // false is returned.
        if (module == "application_mall") {
            //打开商店
            try {
                val uri = Uri.parse("market://details?id=" + context.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                return false
            }
        }
        var cls: Class<*>? = null
        try {
            // Any other module is taken as a fully qualified class name. Catching Throwable also
            // covers class loading errors, which leave cls null and give false.
            cls = Class.forName(module)
        } catch (_: Throwable) {
        }
        return if (cls == null) {
            false
        } else {
            startActivityWithParams(context, cls, params)
        }
    }
}
