/*
 * Stand-in for libnative-lib, the app's JNI library, which the source does not hold.
 * SplashActivity loads it at class load; stringOrangeJNIPrivacy hands out a blank page here.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_black_orange_hindi_keyboard_corner_ui_activity_SplashActivity_stringOrangeJNIPrivacy(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "about:blank");
}
