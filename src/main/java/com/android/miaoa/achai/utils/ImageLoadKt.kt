package com.android.miaoa.achai.utils

import android.os.Build
import android.view.View
import android.widget.ImageView
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import com.android.miaoa.achai.entity.bill.BillImg
import java.io.File

/**
 * A null string becomes an empty string, so no request is ever given a null source.
 */
private fun String?.orEmpty(): String = this ?: ""

/**
 * 解析最终图片来源：
 * - 本地文件存在 → "file://path"
 * - 否则回退到远程 URL
 */
fun resolveImageSource(img: BillImg?): String {
    // A null image returns an empty string rather than falling back to any URL.
    if (img == null) return ""
    val localPath = img.local
    if (!localPath.isNullOrEmpty() && File(localPath).exists()) {
        return "file://$localPath"
    }
    return img.url.toString()
}

// -------------------- Drawable 资源加载（通用） --------------------

fun ImageView.loadDrawable(
    resId: Int,
    placeholder: Int? = null,
    error: Int? = null,
    target: Target? = null,
) {
    val imageLoader = coil.a.d(context)
    val request = ImageRequest.Builder(context)
        .i(resId)
        .a0(this)
        .apply {
            placeholder?.let { E(it) }
            error?.let { n(it) }
            B(CachePolicy.DISABLED)
            target?.let { target(it) }
        }
        .e()
    imageLoader.c(request)
}

fun ImageView.loadUrl(
    url: String?,
    placeholder: Int? = null,
    error: Int? = null,
    crossfade: Boolean = true,
    target: Target? = null,
    transformations: List<z.b> = listOf(),
) {
    val image = url.orEmpty()
    val imageLoader = coil.a.d(context)
    val request = ImageRequest.Builder(context)
        .i(image)
        .a0(this)
        .apply {
            placeholder?.let { E(it) }
            error?.let { n(it) }
            b(crossfade)
            e0(transformations)
            B(CachePolicy.DISABLED)
            target?.let { target(it) }
        }
        .e()
    imageLoader.c(request)
}

fun View.loadDrawableToView(
    resId: Int,
    target: Target? = null
) {
    // The view itself is never passed into this request; only its context is used. The target is
    // passed even when null, unlike the ImageView variants.
    val request = ImageRequest.Builder(context)
        .i(resId)
        .target(target)
        .B(CachePolicy.DISABLED)
        .e()
    coil.b.a(context).i().c(request)
}

fun View.loadUrlToView(
    url: String?,
    crossfade: Boolean = true,
    target: Target? = null,
) {
    val request = ImageRequest.Builder(context)
        .i(url.orEmpty())
        .target(target)
        .b(crossfade)
        .B(CachePolicy.DISABLED)
        .e()
    coil.b.a(context).i().c(request)
}

fun ImageView.loadGifDrawable(
    resId: Int,
    placeholder: Int? = null,
    error: Int? = null,
    repeatCount: Int? = null,
    target: Target? = null,
) {
    // A new loader and decoder registry are built on every call and never reused.
    val loaderBuilder = coil.b.a(context)
    val registryBuilder = m.a.a_2()
    // 按系统版本选择解码器
    if (Build.VERSION.SDK_INT >= 28) {
        registryBuilder.a(coil.decode.e_2(context))
    } else {
        registryBuilder.a(coil.decode.d())
    }
    val gifLoader = loaderBuilder.o(registryBuilder.g()).i()
    val request = ImageRequest.Builder(context)
        .i(resId)
        .a0(this)
        .apply {
            placeholder?.let { E(it) }
            error?.let { n(it) }
            // A null repeatCount leaves the request's default repeat setting untouched.
            repeatCount?.let { coil.request.a.g(this, it) }
            target?.let { target(it) }
            B(CachePolicy.DISABLED)
        }
        .e()
    gifLoader.c(request)
}

fun ImageView.loadGifUrl(
    url: String?,
    placeholder: Int? = null,
    error: Int? = null,
    repeatCount: Int? = null,
    crossfade: Boolean = true,
    target: Target? = null,
) {
    val loaderBuilder = coil.b.a(context)
    val registryBuilder = m.a.a_2()
    // 按系统版本选择解码器
    if (Build.VERSION.SDK_INT >= 28) {
        registryBuilder.a(coil.decode.e_2(context))
    } else {
        registryBuilder.a(coil.decode.d())
    }
    val gifLoader = loaderBuilder.o(registryBuilder.g()).i()
    val image = url.orEmpty()
    val request = ImageRequest.Builder(context)
        .i(image)
        .a0(this)
        .apply {
            placeholder?.let { E(it) }
            error?.let { n(it) }
            repeatCount?.let { coil.request.a.g(this, it) }
            b(crossfade)
            B(CachePolicy.DISABLED)
            target?.let { target(it) }
        }
        .e()
    gifLoader.c(request)
}

/**
 * Like loadGifDrawable, this builds its own loader per call, and the view is never passed into the
 * request.
 */
fun View.loadGifDrawableToView(
    resId: Int,
    repeatCount: Int? = null,
    target: Target? = null,
) {
    val loaderBuilder = coil.b.a(context)
    val registryBuilder = m.a.a_2()
    // 按系统版本选择解码器
    if (Build.VERSION.SDK_INT >= 28) {
        registryBuilder.a(coil.decode.e_2(context))
    } else {
        registryBuilder.a(coil.decode.d())
    }
    val gifLoader = loaderBuilder.o(registryBuilder.g()).i()
    val request = ImageRequest.Builder(context)
        .i(resId)
        .target(target)
        .B(CachePolicy.DISABLED)
        .apply {
            repeatCount?.let { coil.request.a.g(this, it) }
        }
        .e()
    gifLoader.c(request)
}

fun View.loadGifUrlToView(
    url: String?,
    repeatCount: Int? = null,
    target: Target? = null,
) {
    val loaderBuilder = coil.b.a(context)
    val registryBuilder = m.a.a_2()
    // 按系统版本选择解码器
    if (Build.VERSION.SDK_INT >= 28) {
        registryBuilder.a(coil.decode.e_2(context))
    } else {
        registryBuilder.a(coil.decode.d())
    }
    val gifLoader = loaderBuilder.o(registryBuilder.g()).i()
    val request = ImageRequest.Builder(context)
        .i(url.orEmpty())
        .target(target)
        .B(CachePolicy.DISABLED)
        .apply {
            repeatCount?.let { coil.request.a.g(this, it) }
        }
        .e()
    gifLoader.c(request)
}
