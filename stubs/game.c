/*
 * Stand-in for the native game library (a Windows DLL that can't be had here): it only says which
 * client handed itself to startGame, and returns. run.sh --game builds it and hands it to the JVM
 * with -agentpath:, so the clients' startGame natives bind to it.
 */
#include <stdio.h>
#include <jni.h>

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved)
{
    return 0;
}

static void startGame(JNIEnv *env, jobject client)
{
    jclass type = (*env)->GetObjectClass(env, client);
    jmethodID getName = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, type), "getName", "()Ljava/lang/String;");
    jstring name = (jstring) (*env)->CallObjectMethod(env, type, getName);
    const char *text = (*env)->GetStringUTFChars(env, name, NULL);
    printf("startGame: %s\n", text);
    fflush(stdout);
    (*env)->ReleaseStringUTFChars(env, name, text);
}

#define CLIENT(package) \
    JNIEXPORT void JNICALL Java_##package##_BeatdzClient_startGame(JNIEnv *env, jobject self, jobject client) \
    { \
        startGame(env, client); \
    }

CLIENT(main)
CLIENT(b_main)
CLIENT(c_main)
CLIENT(d_main)
CLIENT(e_main)
CLIENT(f_main)
CLIENT(g_main)
CLIENT(h_main)
CLIENT(i_main)
CLIENT(j_main)
