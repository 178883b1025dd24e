/*
 * Persists a single UserInfo in SharedPreferences as JSON under the key user_info, using the given
 * Gson for both writing and reading. update, delete and get each wrap their work in a suspend
 * lambda and run it with LazyFactory.withContext on Dispatchers.IO, handing the caller's
 * continuation to that call. The tasks reach the preferences through getPrefs and capture this
 * data source to do so.
 */
package app.userinfo;

import android.content.SharedPreferences;

import app.di.SharedPreferencesDataSource;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.base.userinfo.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import lib.info.LazyFactory;

import app.log.Logger2;

public final class UserInfoDataSource extends SharedPreferencesDataSource<UserInfo> {
    /**
     * UpdateUserInfoTask reads this field to serialize, and get uses the same instance to
     * deserialize, so both sides agree on the JSON shape.
     */
    public final Gson gson;

    public UserInfoDataSource(Gson gson, SharedPreferences preferences) {
        // The preferences reach the superclass wrapped in a PreferencesProvider.
        super(new PreferencesProvider(preferences));
        this.gson = gson;
    }

    @Override
    public Object update(UserInfo info, Continuation<? super Unit> continuation) {
        // The task is built with a null continuation; the caller's continuation goes to
        // withContext instead.
        UpdateUserInfoTask updateUserInfoTask = new UpdateUserInfoTask(info, this, null);
        Object outcome = LazyFactory.withContext(Dispatchers.getIO(), updateUserInfoTask, continuation);
        // COROUTINE_SUSPENDED means the write has not finished yet, and returning it tells the
        // suspending caller to wait to be resumed; any other outcome becomes Unit, because update
        // has no value to report.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object delete(Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "de.zaldelor.dhlpaket.base.userinfo.UserInfoDataSource$delete$2", f = "UserInfoDataSource.kt", l = {}, m = "invokeSuspend")
        final class DeleteUserInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scopeArg, Object contextArg) {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation completion = (Continuation) contextArg;
                return new DeleteUserInfoTask(completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                LazyFactory.throwOnFailure(result);
                Logger2.debug(Logger2.instance, "UserInfoDataSource.delete()", null, null, 6);
                SharedPreferences.Editor editor = UserInfoDataSource.this.getPrefs().edit();
                // Only the user_info key is removed, so other preferences stay; a later get finds
                // no JSON and returns null.
                editor.remove("user_info");
                editor.apply();
                return Unit.INSTANCE;
            }

            public DeleteUserInfoTask(Continuation<? super DeleteUserInfoTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object scopeArg, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DeleteUserInfoTask((Continuation) completion);
            }
        }

        DeleteUserInfoTask deleteUserInfoTask = new DeleteUserInfoTask(null);
        Object outcome = LazyFactory.withContext(Dispatchers.getIO(), deleteUserInfoTask, continuation);
        // Same suspension handling as update: the marker is passed through, and anything else
        // becomes Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object get(Continuation<? super UserInfo> continuation) {

        @DebugMetadata(c = "de.zaldelor.dhlpaket.base.userinfo.UserInfoDataSource$get$2", f = "UserInfoDataSource.kt", l = {}, m = "invokeSuspend")
        final class GetUserInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scopeArg, Object contextArg) {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation completion = (Continuation) contextArg;
                return new GetUserInfoTask(completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                LazyFactory.throwOnFailure(result);
                // A missing key yields null, so get returns null before any update and after a
                // delete.
                String json = UserInfoDataSource.this.getPrefs().getString("user_info", null);
                UserInfo userInfo = null;
                if (json != null) {
                    Object instance = UserInfoDataSource.this.gson.fromJson(json, UserInfo.class);
                    userInfo = (UserInfo) LazyFactory.wrapPrimitive(UserInfo.class).cast(instance);
                }

                // The decoded object, or null, is logged at debug level.
                Logger2.debug(Logger2.instance, "UserInfoDataSource.get() => " + userInfo, null, null, 6);
                return userInfo;
            }

            public GetUserInfoTask(Continuation<? super GetUserInfoTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object scopeArg, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new GetUserInfoTask((Continuation) continuation);
            }
        }

        GetUserInfoTask getUserInfoTask = new GetUserInfoTask(null);
        // Unlike update and delete, the value from withContext is returned as is: the stored
        // UserInfo, null, or the suspension marker.
        return LazyFactory.withContext(Dispatchers.getIO(), getUserInfoTask, continuation);
    }
}
