/*
 * SecurityException naming a missing permission; for example CAMERA gives the message "Permission
 * CAMERA is required.".
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequiredException extends SecurityException {
		public final String permission;

		public PermissionRequiredException(String permission) {
			super("Permission " + permission + " is required.", null);
			Intrinsics.checkNotNullParameter(permission, "permission");
			this.permission = permission;
		}
	}
