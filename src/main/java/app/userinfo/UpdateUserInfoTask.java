/*
 * Coroutine body that logs one UserInfo at debug level and then writes it to the data source's
 * SharedPreferences as Gson JSON under the key user_info. UserInfoDataSource.update runs it on the
 * IO dispatcher, and UserInfoDataSource.get reads the same key back with the same Gson instance.
 */
package app.userinfo;

import android.content.SharedPreferences;

import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lib.info.LazyFactory;
import app.util.text.TextBuilderKt;

import app.log.Logger2;

@DebugMetadata(c = "de.zaldelor.dhlpaket.base.userinfo.UserInfoDataSource$update$2", f = "UserInfoDataSource.kt", l = {}, m = "invokeSuspend")
public final class UpdateUserInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfo info;
    public final UserInfoDataSource dataSource;

    @Override
    public Object invoke(Object scopeArg, Object contextArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) contextArg;
        // Builds a fresh task bound to the given continuation and runs its body immediately, with
        // Unit as the resume value.
        return new UpdateUserInfoTask(this.info, this.dataSource, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LazyFactory.throwOnFailure(result);
        StringBuilder message = TextBuilderKt.newBuilder("UserInfoDataSource.update() => ");
        // The UserInfo's toString text is what appears in the debug log.
        message.append(this.info);
        Logger2.debug(Logger2.instance, message.toString(), null, null, 6);
        SharedPreferences preferences = this.dataSource.getPrefs();
        UserInfoDataSource updateUserInfoTask = this.dataSource;
        UserInfo userInfo = this.info;
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background, so a later get on the same preferences sees the new value even before the
        // disk write finishes.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user_info", updateUserInfoTask.gson.toJson(userInfo));
        editor.apply();
        return Unit.INSTANCE;
    }

    public UpdateUserInfoTask(UserInfo info, UserInfoDataSource userInfoDataSource, Continuation<? super UpdateUserInfoTask> continuation) {
        super(2, (Continuation) continuation);
        this.info = info;
        this.dataSource = userInfoDataSource;
    }

    @Override
    public final Continuation<Unit> create(Object scopeArg, Continuation<?> continuation) {
        // Each start gets its own task carrying the same info and data source.
        return (Continuation<Unit>) (Continuation) new UpdateUserInfoTask(this.info, this.dataSource, (Continuation) continuation);
    }
}
