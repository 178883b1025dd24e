/*
 * Koin singleton factory that builds UserInfoDataSource from the scope's Gson instance and a
 * SharedPreferences file named userInfoTest. The file is opened through a Context obtained from
 * the scope.
 */
package app.di.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.userinfo.UserInfoDataSource;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserInfoStoreProvider extends Lambda<UserInfoDataSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, UserInfoDataSource> {
    public static final UserInfoStoreProvider INSTANCE = new UserInfoStoreProvider();

    public UserInfoStoreProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public UserInfoDataSource invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        // The Context is the result of g0.c.b.a.a_2.c, which receives both Koin arguments, their
        // labels and Context.class.
        Context context = (Context) g0.c.b.a.a_2.c(scope, "$this$single", definitionParameters, "it", Context.class, null, null);
        Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfoTest", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026PRIVATE\n                )");
        return new UserInfoDataSource(gson, sharedPreferences);
    }
}
