/*
 * Stand-in for the app's "native-lib", the JNI library that com.lanvivex.utilities.Keys loads and whose source the
 * tree lacks. The keys it hides stay hidden: like MUAppConfig's service keys, each key is a setting of the run,
 * the JVM system property keys.<name> (e.g. -Dkeys.prodApiKey=...), and empty when the run sets none.
 * The build compiles it for the machine it runs on (target/native/libnative-lib.so).
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL Java_com_lanvivex_utilities_Keys_qaStgApiKey(JNIEnv *env, jobject keys) {
    return setting(env, "keys.qaStgApiKey");
}

JNIEXPORT jstring JNICALL Java_com_lanvivex_utilities_Keys_prodApiKey(JNIEnv *env, jobject keys) {
    return setting(env, "keys.prodApiKey");
}
