/*
 * Builds and enqueues Coil image requests for drawable resources and URL strings, either into the
 * receiving ImageView or into a Target supplied by the caller. Disk caching is disabled for every
 * request. Optional placeholder, error, repeat count and target values are applied only when they
 * are non-null. The GIF variants assemble their own loader with a decoder chosen by API level.
 * resolveImageSource turns a BillImg into a string these URL loaders accept.
 */
package com.android.miaoa.achai.utils

import android.os.Build
import android.view.View
import android.widget.ImageView
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.repeatCount
import coil.target.Target
import coil.transform.Transformation
import com.android.miaoa.achai.entity.bill.BillImg
import java.io.File

/**
 * Null receivers become an empty string, so the URL loaders hand Coil "" rather than null when no
 * url is given.
 */
private fun String?.orEmpty(): String = this ?: ""

/**
 * 解析最终图片来源：
 * - 本地文件存在 → "file://path"
 * - 否则回退到远程 URL
 */
fun resolveImageSource(img: BillImg?): String {
    // A null image yields an empty string, which the URL loaders then pass straight to Coil as
    // data.
    if (img == null) return ""
    val localPath = img.local
    if (!localPath.isNullOrEmpty() && File(localPath).exists()) {
        return "file://$localPath"
    }
    // Otherwise the url field is returned in its string form, with no check that it is non-empty.
    return img.url.toString()
}

// -------------------- Drawable 资源加载（通用） --------------------

fun ImageView.loadDrawable(
    resId: Int,
    placeholder: Int? = null,
    error: Int? = null,
    target: Target? = null,
) {
    // Coil.imageLoader returns the app-wide shared loader, so these requests share its memory
    // cache and configuration.
    val imageLoader = coil.Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(resId)
        .target(this)
        .apply {
            placeholder?.let { placeholder(it) }
            error?.let { error(it) }
            // Disk caching is off; memory caching is left at the loader's default.
            diskCachePolicy(CachePolicy.DISABLED)
            // Because this call comes after target(this), the later call wins: with a non-null
            // target, Coil delivers the result to that Target instead of to the ImageView.
            target?.let { target(it) }
        }
        .build()
    imageLoader.enqueue(request)
}

fun ImageView.loadUrl(
    url: String?,
    placeholder: Int? = null,
    error: Int? = null,
    crossfade: Boolean = true,
    target: Target? = null,
    transformations: List<Transformation> = listOf(),
) {
    val image = url.orEmpty()
    val imageLoader = coil.Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(image)
        .target(this)
        .apply {
            placeholder?.let { placeholder(it) }
            error?.let { error(it) }
            crossfade(crossfade)
            // An empty list applies no transformations.
            transformations(transformations)
            diskCachePolicy(CachePolicy.DISABLED)
            target?.let { target(it) }
        }
        .build()
    imageLoader.enqueue(request)
}

fun View.loadDrawableToView(
    resId: Int,
    target: Target? = null
) {
    // The view itself is never passed into this request; only its context is used. The target is
    // passed even when null, unlike the ImageView variants.
    val request = ImageRequest.Builder(context)
        .data(resId)
        .target(target)
        .diskCachePolicy(CachePolicy.DISABLED)
        .build()
    // A new ImageLoader is built on each call instead of using Coil.imageLoader, so this request
    // does not share that loader's memory cache.
    coil.ImageLoader.Builder(context).build().enqueue(request)
}

fun View.loadUrlToView(
    url: String?,
    crossfade: Boolean = true,
    target: Target? = null,
) {
    // Unlike loadUrl, this variant sets no placeholder, error image or transformations.
    val request = ImageRequest.Builder(context)
        .data(url.orEmpty())
        .target(target)
        .crossfade(crossfade)
        .diskCachePolicy(CachePolicy.DISABLED)
        .build()
    coil.ImageLoader.Builder(context).build().enqueue(request)
}

fun ImageView.loadGifDrawable(
    resId: Int,
    placeholder: Int? = null,
    error: Int? = null,
    repeatCount: Int? = null,
    target: Target? = null,
) {
    // Animated images need a decoder registered in the loader, so a dedicated loader is assembled
    // on each call instead of using the shared one.
    val loaderBuilder = coil.ImageLoader.Builder(context)
    val registryBuilder = coil.ComponentRegistry.Builder()
    // 按系统版本选择解码器
    if (Build.VERSION.SDK_INT >= 28) {
        registryBuilder.add(coil.decode.ImageDecoderDecoder(context))
    } else {
        registryBuilder.add(coil.decode.GifDecoder())
    }
    val gifLoader = loaderBuilder.componentRegistry(registryBuilder.build()).build()
    val request = ImageRequest.Builder(context)
        .data(resId)
        .target(this)
        .apply {
            placeholder?.let { placeholder(it) }
            error?.let { error(it) }
            // A null repeatCount leaves the decoder's default repetition in place.
            repeatCount?.let { repeatCount(it) }
            // As in loadDrawable, a non-null target replaces the ImageView set above.
            target?.let { target(it) }
            diskCachePolicy(CachePolicy.DISABLED)
        }
        .build()
    gifLoader.enqueue(request)
}

fun ImageView.loadGifUrl(
    url: String?,
    placeholder: Int? = null,
    error: Int? = null,
    repeatCount: Int? = null,
    crossfade: Boolean = true,
    target: Target? = null,
) {
    val loaderBuilder = coil.ImageLoader.Builder(context)
    val registryBuilder = coil.ComponentRegistry.Builder()
    // 按系统版本选择解码器
    if (Build.VERSION.SDK_INT >= 28) {
        registryBuilder.add(coil.decode.ImageDecoderDecoder(context))
    } else {
        registryBuilder.add(coil.decode.GifDecoder())
    }
    val gifLoader = loaderBuilder.componentRegistry(registryBuilder.build()).build()
    val image = url.orEmpty()
    val request = ImageRequest.Builder(context)
        .data(image)
        .target(this)
        .apply {
            placeholder?.let { placeholder(it) }
            error?.let { error(it) }
            repeatCount?.let { repeatCount(it) }
            // Crossfade can be configured in the ImageView GIF URL variant but not in the ToView
            // GIF variants.
            crossfade(crossfade)
            diskCachePolicy(CachePolicy.DISABLED)
            target?.let { target(it) }
        }
        .build()
    gifLoader.enqueue(request)
}

fun View.loadGifDrawableToView(
    resId: Int,
    repeatCount: Int? = null,
    target: Target? = null,
) {
    val loaderBuilder = coil.ImageLoader.Builder(context)
    val registryBuilder = coil.ComponentRegistry.Builder()
    // 按系统版本选择解码器
    if (Build.VERSION.SDK_INT >= 28) {
        registryBuilder.add(coil.decode.ImageDecoderDecoder(context))
    } else {
        registryBuilder.add(coil.decode.GifDecoder())
    }
    val gifLoader = loaderBuilder.componentRegistry(registryBuilder.build()).build()
    val request = ImageRequest.Builder(context)
        .data(resId)
        .target(target)
        .diskCachePolicy(CachePolicy.DISABLED)
        .apply {
            repeatCount?.let { repeatCount(it) }
        }
        .build()
    gifLoader.enqueue(request)
}

fun View.loadGifUrlToView(
    url: String?,
    repeatCount: Int? = null,
    target: Target? = null,
) {
    val loaderBuilder = coil.ImageLoader.Builder(context)
    val registryBuilder = coil.ComponentRegistry.Builder()
    // 按系统版本选择解码器
    if (Build.VERSION.SDK_INT >= 28) {
        registryBuilder.add(coil.decode.ImageDecoderDecoder(context))
    } else {
        registryBuilder.add(coil.decode.GifDecoder())
    }
    val gifLoader = loaderBuilder.componentRegistry(registryBuilder.build()).build()
    // A null url is sent to Coil as "".
    val request = ImageRequest.Builder(context)
        .data(url.orEmpty())
        .target(target)
        .diskCachePolicy(CachePolicy.DISABLED)
        .apply {
            repeatCount?.let { repeatCount(it) }
        }
        .build()
    gifLoader.enqueue(request)
}
