/*
 * Empty class with no fields or methods.
 */
package app.userinfo;

public class UserInfoMarker {

}
