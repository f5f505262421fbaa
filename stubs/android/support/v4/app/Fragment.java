// Compile-only stand-in for the support library's android.support.v4.app.Fragment. AndPermission
// 2.0.0-rc4 has a with(android.support.v4.app.Fragment) overload, so javac must see the type;
// the app uses AndroidX fragments and never calls that overload.
package android.support.v4.app;

public class Fragment {
}
