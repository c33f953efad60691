/*
 * The app's native library ("library", loaded by App's static block). Each getter returns the
 * value of a setting given to the process as an environment variable (see README), or null when
 * the setting is absent. No value is held here.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
  const char *value = getenv(name);
  return value == NULL ? NULL : (*env)->NewStringUTF(env, value);
}

JNIEXPORT jstring JNICALL Java_com_zenrezo_asman_App_getDatabaseName(JNIEnv *env, jclass cls) {
  return setting(env, "ASMAN_DB_NAME");
}

JNIEXPORT jstring JNICALL Java_com_zenrezo_asman_App_getDatabaseSecret(JNIEnv *env, jclass cls) {
  return setting(env, "ASMAN_DB_SECRET");
}

JNIEXPORT jstring JNICALL Java_com_zenrezo_asman_App_getSinchKey(JNIEnv *env, jclass cls) {
  return setting(env, "ASMAN_SINCH_KEY");
}

JNIEXPORT jstring JNICALL Java_com_zenrezo_asman_App_getSinchSecret(JNIEnv *env, jclass cls) {
  return setting(env, "ASMAN_SINCH_SECRET");
}

JNIEXPORT jstring JNICALL Java_com_zenrezo_asman_App_getAPIUserName(JNIEnv *env, jclass cls) {
  return setting(env, "ASMAN_API_USER");
}

JNIEXPORT jstring JNICALL Java_com_zenrezo_asman_App_getAPIUserPassword(JNIEnv *env, jclass cls) {
  return setting(env, "ASMAN_API_PASSWORD");
}
