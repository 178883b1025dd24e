/*
 * Serializes and parses JSON through one shared Gson instance, serving both the base and the
 * welrario JsonConverter interfaces; Gson syntax and I/O failures during parsing are rethrown as
 * JsonParseFailure.
 */
package app.di;

import com.google.gson.Gson;

import de.zaldelor.dhlpaket.base.JsonConverter;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

	public final class GsonJsonConverter implements JsonConverter, de.zaldelor.dhlpaket.welrario.WelrarioModule.JsonConverter {
		public final Gson gson;

		@Override
		public String toJson(final Object from) {
			// Gson writes a null input as the JSON literal null rather than failing.
			String json = this.gson.toJson(from);
			Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(from)");
			return json;
		}

		@Override
		public <T> T fromJson(final String json, final Type typeOf) {
			Intrinsics.checkNotNullParameter(json, "json");
			Intrinsics.checkNotNullParameter(typeOf, "typeOf");
			try {
				return this.gson.fromJson(json, typeOf);
			} catch (com.google.gson.JsonSyntaxException gsonFailure) {
				throw new JsonParseFailure(gsonFailure.getMessage());
			} catch (com.google.gson.JsonIOException gsonFailure) {
				throw new JsonParseFailure(gsonFailure.getMessage());
			}
		}

		@Override
		public <T> T fromJson(final String json, final Class<T> classOfT) {
			Intrinsics.checkNotNullParameter(json, "json");
			Intrinsics.checkNotNullParameter(classOfT, "classOfT");
			try {
				Object parsed = this.gson.fromJson(json, classOfT);
				// The parsed object goes through the cast method of the value g0.i.e.u.p.X4 gives
				// for classOfT; exceptions other than the two caught below propagate unwrapped.
				return g0.i.e.u.p.X4(classOfT).cast(parsed);
			} catch (com.google.gson.JsonSyntaxException gsonFailure) {
				throw new JsonParseFailure(gsonFailure.getMessage());
			} catch (com.google.gson.JsonIOException gsonFailure) {
				throw new JsonParseFailure(gsonFailure.getMessage());
			}
		}

		public GsonJsonConverter(final Gson gson) {
			super();
			Intrinsics.checkNotNullParameter(gson, "gson");
			this.gson = gson;
		}
	}
