/*
 * Stands in for the app's native library libnative-lib.so, whose functions
 * com.android.miaoa.achai.utils.NativeUtil declares as external. The real library's cipher is not
 * here, so encrypt and decrypt hand the text back unchanged; the server stand-in reads and writes
 * the same plain text.
 *
 * Build (x86_64 or arm64 alike):
 *   gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *       -o target/libnative-lib.so stubs/native/native-lib.c
 */
#include <jni.h>

/* NativeUtil is a Kotlin object, so its external functions are instance methods. */
JNIEXPORT jstring JNICALL
Java_com_android_miaoa_achai_utils_NativeUtil_encrypt(JNIEnv *env, jobject thiz, jstring origin) {
    (void) env;
    (void) thiz;
    return origin;
}

JNIEXPORT jstring JNICALL
Java_com_android_miaoa_achai_utils_NativeUtil_decrypt(JNIEnv *env, jobject thiz, jstring encrypted) {
    (void) env;
    (void) thiz;
    return encrypted;
}
