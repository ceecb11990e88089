/*
 * Stands in for the device's native library "native-lib" (loaded by ApplicationClass), which
 * cannot be had. The real keys are hidden in the device binary; none is made here, so
 * stringFromJNI returns an empty String array.
 */
#include <jni.h>

JNIEXPORT jobjectArray JNICALL
Java_photo_video_fullscreenstatus_ApplicationClass_stringFromJNI(JNIEnv *env, jobject thiz)
{
    return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, "java/lang/String"), NULL);
}
