/*
 * Stand-in for the game's native library (libmain): the game engine that hosts the com.g5e shell
 * is not rebuilt. It implements the shell's native methods and prints each call with its
 * arguments on System.out, so a run shows what native code was told.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

/* String.valueOf(o), or Arrays.toString(o) for an array, as UTF-8 into buf. */
static const char *text(JNIEnv *env, jobject o, char *buf, size_t size)
{
	jstring s;
	const char *utf;
	if (o == NULL) return "null";
	if ((*env)->IsInstanceOf(env, o, (*env)->FindClass(env, "[Ljava/lang/Object;")))
	{
		jclass arrays = (*env)->FindClass(env, "java/util/Arrays");
		s = (*env)->CallStaticObjectMethod(env, arrays, (*env)->GetStaticMethodID(env, arrays, "toString", "([Ljava/lang/Object;)Ljava/lang/String;"), o);
	}
	else if ((*env)->IsInstanceOf(env, o, (*env)->FindClass(env, "[I")))
	{
		jclass arrays = (*env)->FindClass(env, "java/util/Arrays");
		s = (*env)->CallStaticObjectMethod(env, arrays, (*env)->GetStaticMethodID(env, arrays, "toString", "([I)Ljava/lang/String;"), o);
	}
	else
	{
		jclass string = (*env)->FindClass(env, "java/lang/String");
		s = (*env)->CallStaticObjectMethod(env, string, (*env)->GetStaticMethodID(env, string, "valueOf", "(Ljava/lang/Object;)Ljava/lang/String;"), o);
	}
	utf = (*env)->GetStringUTFChars(env, s, NULL);
	snprintf(buf, size, "%s", utf);
	(*env)->ReleaseStringUTFChars(env, s, utf);
	return buf;
}

static void say(JNIEnv *env, const char *line)
{
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system, (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jclass stream = (*env)->GetObjectClass(env, out);
	char full[2048];
	snprintf(full, sizeof full, "[native] %s", line);
	(*env)->CallVoidMethod(env, out, (*env)->GetMethodID(env, stream, "println", "(Ljava/lang/String;)V"), (*env)->NewStringUTF(env, full));
}

static void say1(JNIEnv *env, const char *name, jobject a)
{
	char buf[1024], line[1536];
	snprintf(line, sizeof line, "%s(%s)", name, text(env, a, buf, sizeof buf));
	say(env, line);
}

/* KDNativeActivity */
JNIEXPORT void JNICALL Java_com_g5e_KDNativeActivity_onCreateNative(JNIEnv *env, jobject self, jobjectArray args) { say1(env, "KDNativeActivity.onCreateNative", args); }
JNIEXPORT void JNICALL Java_com_g5e_KDNativeActivity_onDestroyNative(JNIEnv *env, jobject self) { say(env, "KDNativeActivity.onDestroyNative()"); }
JNIEXPORT void JNICALL Java_com_g5e_KDNativeActivity_onPauseNative(JNIEnv *env, jobject self) { say(env, "KDNativeActivity.onPauseNative()"); }
JNIEXPORT void JNICALL Java_com_g5e_KDNativeActivity_onResumeNative(JNIEnv *env, jobject self) { say(env, "KDNativeActivity.onResumeNative()"); }

/* KDNativeContext */
JNIEXPORT void JNICALL Java_com_g5e_KDNativeContext_startNative(JNIEnv *env, jobject self, jobject activity) { say1(env, "KDNativeContext.start", activity); }
JNIEXPORT void JNICALL Java_com_g5e_KDNativeContext_stopNative(JNIEnv *env, jobject self) { say(env, "KDNativeContext.stop()"); }

JNIEXPORT void JNICALL Java_com_g5e_KDNativeContext_onActivityResultNative(JNIEnv *env, jobject self, jint requestCode, jint resultCode, jobject data)
{
	char buf[1024], line[1536];
	snprintf(line, sizeof line, "KDNativeContext.onActivityResult(%d, %d, %s)", requestCode, resultCode, text(env, data, buf, sizeof buf));
	say(env, line);
}

JNIEXPORT void JNICALL Java_com_g5e_KDNativeContext_onConfigurationChangedNative(JNIEnv *env, jobject self, jobject config) { say1(env, "KDNativeContext.onConfigurationChanged", config); }
JNIEXPORT void JNICALL Java_com_g5e_KDNativeContext_onNewIntentNative(JNIEnv *env, jobject self, jobject activity, jobject intent) { say1(env, "KDNativeContext.onNewIntent", intent); }

JNIEXPORT void JNICALL Java_com_g5e_KDNativeContext_onRequestPermissionsResultNative(JNIEnv *env, jobject self, jint requestCode, jobjectArray permissions, jintArray grantResults)
{
	char buf[512], buf2[512], line[1536];
	snprintf(line, sizeof line, "KDNativeContext.onRequestPermissionsResult(%d, %s, %s)", requestCode,
		text(env, permissions, buf, sizeof buf), text(env, grantResults, buf2, sizeof buf2));
	say(env, line);
}

/* KDDispatchQueue.NativeWorkItem */
JNIEXPORT void JNICALL Java_com_g5e_KDDispatchQueue_00024NativeWorkItem_invoke(JNIEnv *env, jclass cls, jlong firstArg, jlong secondArg)
{
	char line[128];
	snprintf(line, sizeof line, "KDDispatchQueue.NativeWorkItem.invoke(%lld, %lld)", (long long)firstArg, (long long)secondArg);
	say(env, line);
}

/* Fyber wrappers' callbacks */
#define PLACEMENT_CALLBACK(cls, name) \
	JNIEXPORT void JNICALL Java_com_g5e_##cls##_##name(JNIEnv *env, jclass c, jstring placement) { say1(env, #cls "." #name, placement); }
#define EVENT_CALLBACK(cls, name) \
	JNIEXPORT void JNICALL Java_com_g5e_##cls##_##name(JNIEnv *env, jclass c) { say(env, #cls "." #name "()"); }

PLACEMENT_CALLBACK(FyberRewardedWrapper, OnAvailable)
PLACEMENT_CALLBACK(FyberRewardedWrapper, OnUnavailable)
PLACEMENT_CALLBACK(FyberRewardedWrapper, OnComplete)
EVENT_CALLBACK(FyberRewardedWrapper, OnHide)
EVENT_CALLBACK(FyberRewardedWrapper, OnShown)

PLACEMENT_CALLBACK(FyberInterstitialWrapper, OnAvailable)
PLACEMENT_CALLBACK(FyberInterstitialWrapper, OnUnavailable)
EVENT_CALLBACK(FyberInterstitialWrapper, OnHide)
EVENT_CALLBACK(FyberInterstitialWrapper, OnShown)

PLACEMENT_CALLBACK(FyberBannerWrapper, OnAvailable)
PLACEMENT_CALLBACK(FyberBannerWrapper, OnUnavailable)
EVENT_CALLBACK(FyberBannerWrapper, OnShown)
