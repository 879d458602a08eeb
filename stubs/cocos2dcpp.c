/* Stand-in for the game's native library libcocos2dcpp: it keeps the player's coins, bombers and
   friendly tanks, adds what each purchase grants and logs the new totals with android.util.Log. */
#include <jni.h>
#include <stdio.h>

static int coins, bombers, tanks;

static void report(JNIEnv *env) {
	char text[64];
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	snprintf(text, sizeof text, "coins=%d bombers=%d tanks=%d", coins, bombers, tanks);
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_evdelia_zjaz_MainActivity_buy300Coin1PlaneSuccess(JNIEnv *env, jclass c) {
	coins += 300;
	bombers++;
	report(env);
}

JNIEXPORT void JNICALL Java_com_evdelia_zjaz_MainActivity_buy300Coin1FriendSuccess(JNIEnv *env, jclass c) {
	coins += 300;
	tanks++;
	report(env);
}

JNIEXPORT void JNICALL Java_com_evdelia_zjaz_MainActivity_buyCoinSuccess(JNIEnv *env, jclass c, jint coin) {
	coins += coin;
	report(env);
}
