/*
 * Stand-in for the native part of the barcode scanner SDK (libscanbotsdkbarcode, libtflite),
 * which no package serves for this machine: the JNI functions that the SDK's Java classes in the
 * tree declare. The licence part refuses every key, so the SDK's licence check stays in force:
 * without a key the status is NotSet, with any key it is Corrupted, and no feature is enabled.
 * The TensorFlow switches have nothing to switch.
 */
#include <jni.h>

enum { STATUS_CORRUPTED = 3, STATUS_NOT_SET = 5 };

static int status = STATUS_NOT_SET;

JNIEXPORT void JNICALL Java_io_gallero_sap_SapManager_install(JNIEnv *env, jobject self, jobject context, jbyteArray token) {
    status = STATUS_CORRUPTED;
}

JNIEXPORT void JNICALL Java_io_gallero_sap_SapManager_setLicenseFailureHandler(JNIEnv *env, jobject self, jobject handler) {
}

JNIEXPORT jboolean JNICALL Java_io_gallero_sap_SapManager_active(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_io_gallero_sap_SapManager_getLicenseErrorMessage(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, status == STATUS_NOT_SET ? "No licence installed" : "Licence not valid");
}

JNIEXPORT jint JNICALL Java_io_gallero_sap_SapManager_getStatusOfLicense(JNIEnv *env, jobject self) {
    return status;
}

JNIEXPORT jlong JNICALL Java_io_gallero_sap_SapManager_getLicenseExpiration(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT jboolean JNICALL Java_io_gallero_sap_SapManager_enabled(JNIEnv *env, jobject self, jint feature) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_io_gallero_common_util_TensorFlowUtils_00024Companion_precompilePrograms(JNIEnv *env, jobject self, jstring dir) {
}

JNIEXPORT void JNICALL Java_io_gallero_common_util_TensorFlowUtils_00024Companion_allowGpuAcceleration(JNIEnv *env, jobject self, jboolean enable) {
}

JNIEXPORT void JNICALL Java_io_gallero_common_util_TensorFlowUtils_00024Companion_allowXnnpackAcceleration(JNIEnv *env, jobject self, jboolean enable) {
}

JNIEXPORT void JNICALL Java_io_gallero_common_util_TensorFlowUtils_precompilePrograms(JNIEnv *env, jclass cls, jstring dir) {
}

JNIEXPORT void JNICALL Java_io_gallero_common_util_TensorFlowUtils_allowGpuAcceleration(JNIEnv *env, jclass cls, jboolean enable) {
}

JNIEXPORT void JNICALL Java_io_gallero_common_util_TensorFlowUtils_allowXnnpackAcceleration(JNIEnv *env, jclass cls, jboolean enable) {
}
