/*
 * Koin factory that points the LogFile singleton at local.log inside the app's cache directory,
 * using the Android context registered with Koin.
 */
package app.logging.di;

import android.content.Context;

import app.logging.LogFile;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class LogFileFactory extends Lambda implements Function2 {
    public static final LogFileFactory INSTANCE = new LogFileFactory();

    @Override
    public Object invoke(Object scope, Object parameters) {
        Context appContext = ModuleExtKt.androidContext((Scope) scope);
        // Android may clear this directory when storage runs low, so the log can vanish between
        // runs.
        File cacheDir = appContext.getCacheDir();
        File localLog = new File(cacheDir, "local.log");
        return new LogFile(localLog);
    }

    public LogFileFactory() {
        super(2);
    }
}
