/*
 * Sends a type string and a list of image files as one multipart form to the data source's upload
 * service and returns the raw Retrofit response.
 */
package com.android.miaoa.achai.api

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

class UploadImagesLambda(
    private val type: String,
    private val files: List<File>,
    private val dataSource: DataApiDataSource,
) {

    suspend operator fun invoke(): Response<List<String>> {
        val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .apply {
                addFormDataPart("type", type)
                files.forEach {
                    val body = it.asRequestBody("image/*".toMediaTypeOrNull())
                    // The part name and the file name are both the file's name, so two files with
                    // the same name give duplicate part names.
                    this.addFormDataPart(it.name, it.name, body)
                }
            }
            .build()
        return dataSource.service.uploadImages(formBody)
    }
}
